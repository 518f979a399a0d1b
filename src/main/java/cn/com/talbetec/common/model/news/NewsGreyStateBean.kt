/*
 * Holds whether grayscale mode is on, and parcels that flag as a single int.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * 灰度模式状态
 */
data class NewsGreyStateBean(val isGrayscaleMode: Boolean) : Parcelable {
    /**
     * Any nonzero int reads as true, which matches the 1 or 0 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isGrayscaleMode.let { if (it) 1 else 0 })
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR lets Android rebuild the bean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NewsGreyStateBean> {
        override fun createFromParcel(parcel: Parcel): NewsGreyStateBean {
            return NewsGreyStateBean(parcel)
        }

        override fun newArray(size: Int): Array<NewsGreyStateBean?> {
            return arrayOfNulls(size)
        }
    }
}
