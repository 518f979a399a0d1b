/*
 * Wraps one optional thumbnail address in xx_large so it can travel as a Parcel, and CREATOR
 * rebuilds it from the single string that writeToParcel writes.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ArticleThumbnail(
    val xx_large:String?
) : Parcelable{
    /**
     * There is no !! here, so a null written for xx_large comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(xx_large)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleThumbnail> {
        override fun createFromParcel(parcel: Parcel): ArticleThumbnail {
            return ArticleThumbnail(parcel)
        }

        override fun newArray(size: Int): Array<ArticleThumbnail?> {
            return arrayOfNulls(size)
        }
    }
}
