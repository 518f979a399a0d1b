/*
 * Pairs a question text with an optional link and parcels them as two strings, question then url.
 * ArticleModelBean embeds this layout in its own parcel, so changing these fields changes that
 * parcel too.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ArticleModelQusBean(
        val question:String,
        val url:String?
):Parcelable{
        companion object CREATOR : Parcelable.Creator<ArticleModelQusBean> {
                override fun createFromParcel(parcel: Parcel): ArticleModelQusBean {
                        // Reads question then url, the same order writeToParcel uses.
                        return ArticleModelQusBean(parcel.readString(),parcel.readString())
                }

                override fun newArray(size: Int): Array<ArticleModelQusBean?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(question)
                parcel.writeString(url)
        }
}
