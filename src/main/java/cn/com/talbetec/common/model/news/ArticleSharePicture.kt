/*
 * Describes a picture used for sharing: a required source and an optional description. Both are
 * parcelled as two strings in the order src, then desc.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ArticleSharePicture(
        val src:String,
        val desc:String?
):Parcelable{
        companion object CREATOR : Parcelable.Creator<ArticleSharePicture> {
                override fun createFromParcel(parcel: Parcel): ArticleSharePicture {
                        // Reads the strings in the same order writeToParcel wrote them; a null
                        // desc written by writeString comes back as null.
                        return ArticleSharePicture(
                                parcel.readString(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<ArticleSharePicture?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(src)
                parcel.writeString(desc)
        }
}
