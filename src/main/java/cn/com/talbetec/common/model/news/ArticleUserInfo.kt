/*
 * Carries the user's mutable favorite flag for an article as a Parcelable, written as an Int and
 * rebuilt through CREATOR.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ArticleUserInfo(
    var favorite:Boolean
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt()!=0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the constructor maps any non-zero value back to true.
        parcel.writeInt(if (favorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleUserInfo> {
        override fun createFromParcel(parcel: Parcel): ArticleUserInfo {
            return ArticleUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<ArticleUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
