/*
 * Bundles a PageParam and a list of stock codes, and parcels both into one Parcel: the PageParam's
 * two ints go first, then the string list.
 */
package cn.com.talbetec.fund.data.bean.post

import android.os.Parcel
import android.os.Parcelable

data class PostFundListByStockRequest(val pageParam: PageParam, val stockCodeList: ArrayList<String>) :
    Parcelable {
    /**
     * Reads the nested PageParam from the same parcel with no marker, so writeToParcel must write
     * it first; the !! throws if a null list is read.
     */
    constructor(parcel: Parcel) : this(
        PageParam.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pageParam.writeToParcel(parcel, flags)
        parcel.writeStringList(stockCodeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostFundListByStockRequest> {
        override fun createFromParcel(parcel: Parcel): PostFundListByStockRequest {
            return PostFundListByStockRequest(parcel)
        }

        override fun newArray(size: Int): Array<PostFundListByStockRequest?> {
            return arrayOfNulls(size)
        }
    }

}
