/*
 * Parcels a fund chart snapshot: quote fields, time labels, plotted points and an optional
 * trade-info object. The parcel carries no field names, so writeToParcel and createFromParcel must
 * keep the same order. Points are written inline by FundChartviewPointData.writeToParcel and read
 * back by its CREATOR, so a change to either class's field order must be made on both sides.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundChartviewFullBean(
    val symbol: String,
    val tradePrice: Float,
    val preClosePx: Float,
    val fluctuation: Float,
    val fluctuationRange: Float,
    val time: ArrayList<String>,
    val trendDataVos: ArrayList<FundChartviewPointData>,
    val tradeInfoVo: FundChartLineChangeInfo?//本条bean在接口中对应tradeInfoVo字段，一般情况下点坐标没有交易数据，返回null。有交易数据才返回里面的内容
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundChartviewFullBean> =
            object : Parcelable.Creator<FundChartviewFullBean> {
                override fun createFromParcel(source: Parcel): FundChartviewFullBean {
                    // The constructor needs a non-null symbol, so !! turns a null string in the
                    // parcel into an exception instead of a null field.
                    val symbol = source.readString()!!
                    val tradePrice = source.readFloat()
                    val preClosePx = source.readFloat()
                    val fluctuation = source.readFloat()
                    val fluctuationRange = source.readFloat()
                    val time = source.createStringArrayList()!!
                    // count followed by the items, without per-item null markers
                    val count = source.readInt()
                    // Presizing with the count read above avoids growth while the loop appends
                    // exactly count points; a count of 0 yields an empty list.
                    val trendDataVos = ArrayList<FundChartviewPointData>(count)
                    repeat(count) {
                        trendDataVos.add(FundChartviewPointData.CREATOR.createFromParcel(source))
                    }
                    // Reads the presence flag written by writeToParcel: 0 means null and nothing
                    // more to read, and any other value means an object follows.
                    val tradeInfoVo = if (source.readInt() == 0) null
                    else FundChartLineChangeInfo.CREATOR.createFromParcel(source)
                    return FundChartviewFullBean(
                        symbol, tradePrice, preClosePx, fluctuation, fluctuationRange, time, trendDataVos, tradeInfoVo)
                }

                override fun newArray(size: Int): Array<FundChartviewFullBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeFloat(tradePrice)
        dest.writeFloat(preClosePx)
        dest.writeFloat(fluctuation)
        dest.writeFloat(fluctuationRange)
        dest.writeStringList(time)
        dest.writeInt(trendDataVos.size)
        for (data in trendDataVos) {
            data.writeToParcel(dest, flags)
        }
        // Writes 1 only when an object follows, so the flag check in createFromParcel stays in
        // step with what was written.
        dest.writeInt(if (tradeInfoVo == null) 0 else 1)
        tradeInfoVo?.writeToParcel(dest, flags)
    }
}
