/*
 * Carries a list of video columns and parcels it as a count followed by each element, written in
 * list order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * 说吧视频，所有子栏目
 */
data class NetVideoSubColumn(val sources: ArrayList<VideoColumnWithArticleBean>) : Parcelable {
    /**
     * Reads the count first, then calls VideoColumnWithArticleBean.createFromParcel that many
     * times. A count of zero yields an empty list.
     */
    constructor(parcel: Parcel) : this(parcel.readInt().let { size ->
        ArrayList<VideoColumnWithArticleBean>(size).apply {
            for (i in 0 until size) {
                add(VideoColumnWithArticleBean.createFromParcel(parcel))
            }
        }
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come before the elements so the reader knows how many to read.
        parcel.writeInt(sources.size)
        sources.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetVideoSubColumn> {
        override fun createFromParcel(parcel: Parcel): NetVideoSubColumn {
            return NetVideoSubColumn(parcel)
        }

        override fun newArray(size: Int): Array<NetVideoSubColumn?> {
            return arrayOfNulls(size)
        }
    }


}
