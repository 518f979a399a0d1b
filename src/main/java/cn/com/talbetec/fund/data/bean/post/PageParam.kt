/*
 * Carries paging settings, a page index and a page size, and parcels them as two ints.
 */
package cn.com.talbetec.fund.data.bean.post

import android.os.Parcel
import android.os.Parcelable

data class PageParam(var pageIndex: Int, val pageSize: Int) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * The write order, index then size, must match the read order in the Parcel constructor, or
     * the two values come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageParam> {
        override fun createFromParcel(parcel: Parcel): PageParam {
            return PageParam(parcel)
        }

        override fun newArray(size: Int): Array<PageParam?> {
            return arrayOfNulls(size)
        }
    }

}
