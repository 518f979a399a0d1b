/*
 * Holds an article tag with its type, value and optional link, flattened into a Parcel and rebuilt
 * through CREATOR in the same field order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ArticleTag(
    val tag_type:String
    ,val value:String
    ,val url:String?
) : Parcelable{
    /**
     * The order must match writeToParcel. tag_type and value use !! and throw if they read back as
     * null, while url may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag_type)
        parcel.writeString(value)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleTag> {
        override fun createFromParcel(parcel: Parcel): ArticleTag {
            return ArticleTag(parcel)
        }

        override fun newArray(size: Int): Array<ArticleTag?> {
            return arrayOfNulls(size)
        }
    }
}
