/*
 * Groups a more link with a list of BannerRankItem entries. It parcels the string, then the item
 * count, then each item inline, and the Parcel constructor reverses this layout.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class BannerRankBean(
    val more_url:String
    ,val ranks:ArrayList<BannerRankItem>
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<BannerRankItem>().apply {
            // The count must come before the items so reading stays aligned. A count of 0 gives an
            // empty list, and a count of 3 reads three items in the order they were written.
            val size = parcel.readInt()
            for (i in 0 until size){
                add(BannerRankItem.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(more_url)
        parcel.writeInt(ranks.size)
        ranks.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerRankBean> {
        override fun createFromParcel(parcel: Parcel): BannerRankBean {
            return BannerRankBean(parcel)
        }

        override fun newArray(size: Int): Array<BannerRankBean?> {
            return arrayOfNulls(size)
        }
    }
}
