/*
 * Holds an account entry together with its articles, and parcels it for Android. The writer and
 * CREATOR walk the fields in the same order. The article list is sent as a count followed by each
 * ArticleInfo written inline, so the reader learns how many records to read before it reads any of
 * them.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class NbdAccount(
    val name: String,
    val subName: String, //副标题
    val icon: String,
    val type: Int,
    val followed: Boolean,
    val articles: List<ArticleInfo>,
    val pos: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(subName)
        parcel.writeString(icon)
        parcel.writeInt(type)
        parcel.writeInt(if(followed) 1 else 0)
        // The size prefix tells the reader how many ArticleInfo records follow; an empty list
        // writes just 0.
        parcel.writeInt(articles.size)
        articles.forEach {
            it.writeToParcel(parcel,flags)
        }
        // pos follows the articles, so it is read only after every article has been consumed.
        parcel.writeInt(pos)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<NbdAccount> {
        override fun createFromParcel(parcel: Parcel): NbdAccount {
            val name = parcel.readString()!!
            val subName = parcel.readString()!!
            val icon = parcel.readString()!!
            val type = parcel.readInt()
            val followed = parcel.readInt() != 0

            val articleSize = parcel.readInt()
            val articles = ArrayList<ArticleInfo>(articleSize)
            for (i in 0 until articleSize) {
                articles.add(ArticleInfo.CREATOR.createFromParcel(parcel))
            }
            val pos = parcel.readInt()
            return NbdAccount(name, subName, icon, type, followed, articles,pos)
        }

        override fun newArray(size: Int): Array<NbdAccount?> {
            return arrayOfNulls(size)
        }

    }
}
