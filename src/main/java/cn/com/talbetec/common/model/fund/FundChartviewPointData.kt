/*
 * Holds one chart point and parcels it as two floats, six nullable strings and then the x and y
 * coordinates. FundChartviewFullBean writes points back to back with no per-item length.
 * createFromParcel must therefore read exactly these ten values in the order writeToParcel writes
 * them, or every later point is misread.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundChartviewPointData(
    val price: Float, //价格
    val range: Float, //涨跌幅=(现值-开盘价)/开盘价*100。
    val colorStr: String?, //rise：涨，fall：跌，平：fair。用于折线图着色
    val color: String?, //线条颜色
    val resourceId: String?, //图片ID
    val resourceUrl: String?, //图片url
    val secName: String?, //现货id
    val codeWithSuffix: String?, //期货id
    var xPos: Float = 0f, //在chartview中的x坐标
    var yPos: Float = 0f//在chartview中的y坐标
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundChartviewPointData> =
            object : Parcelable.Creator<FundChartviewPointData> {
                override fun createFromParcel(source: Parcel): FundChartviewPointData =
                    FundChartviewPointData(
                        source.readFloat(),
                        source.readFloat(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readFloat(),
                        source.readFloat()
                    )

                override fun newArray(size: Int): Array<FundChartviewPointData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(price)
        dest.writeFloat(range)
        dest.writeString(colorStr)
        dest.writeString(color)
        dest.writeString(resourceId)
        dest.writeString(resourceUrl)
        dest.writeString(secName)
        dest.writeString(codeWithSuffix)
        dest.writeFloat(xPos)
        dest.writeFloat(yPos)
    }
}
