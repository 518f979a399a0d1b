/*
 * Lets a chart's rise and fall counts, with their trade lines, travel in a Bundle or Intent.
 * Writes and reads go in the same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/** The trade record of a chart: how many rose and fell, and the trade lines. */
data class FundChartLineChangeInfo(
    val upNum: Int,
    val downNum: Int,
    val tradeInfo: ArrayList<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(upNum)
        parcel.writeInt(downNum)
        parcel.writeStringList(tradeInfo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FundChartLineChangeInfo> {
        /**
         * createStringArrayList gives null for a list written as null. The fallback to an empty
         * list keeps tradeInfo non-null.
         */
        override fun createFromParcel(parcel: Parcel): FundChartLineChangeInfo =
            FundChartLineChangeInfo(parcel.readInt(), parcel.readInt(), parcel.createStringArrayList() ?: arrayListOf())

        override fun newArray(size: Int): Array<FundChartLineChangeInfo?> = arrayOfNulls(size)
    }
}
