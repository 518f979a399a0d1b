/*
 * Holds one source's profile, a mutable follow flag and its article list, and lets the whole
 * object pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: the id, four strings, the follow flag as an int, the article count, then each
 * article.
 */
package cn.com.talbetec.stock.model

import android.os.Parcel
import android.os.Parcelable
import cn.com.talbetec.common.model.news.ArticleInfo

data class KolBeanV2(
    val source_id : Int,
    val source_name : String,
    val avatar : String,
    val desc : String,
    val url : String,
    var has_user_followed : Boolean,
    val articles : ArrayList<ArticleInfo>
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KolBeanV2> = object : Parcelable.Creator<KolBeanV2> {
            override fun createFromParcel(source: Parcel): KolBeanV2 {
                val source_id = source.readInt()
                // Each !! throws if the parcel holds a null string at this position.
                val source_name = source.readString()!!
                val avatar = source.readString()!!
                val desc = source.readString()!!
                val url = source.readString()!!
                val has_user_followed = source.readInt() != 0
                // The count prefix says how many articles follow, so 3 means exactly three
                // readParcelable calls.
                val size = source.readInt()
                // Items are added as read, null entries included
                val articles = ArrayList<ArticleInfo?>(size)
                for (i in 0 until size) {
                    val temp = source.readParcelable<ArticleInfo>(KolBeanV2::class.java.classLoader)
                    articles.add(temp)
                }
                // The cast only changes the declared element type, so any null read above stays in
                // the list.
                @Suppress("UNCHECKED_CAST")
                return KolBeanV2(source_id, source_name, avatar, desc, url, has_user_followed, articles as ArrayList<ArticleInfo>)
            }

            override fun newArray(size: Int): Array<KolBeanV2?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(source_id)
        dest.writeString(source_name)
        dest.writeString(avatar)
        dest.writeString(desc)
        dest.writeString(url)
        dest.writeInt(if (has_user_followed) 1 else 0)
        dest.writeInt(articles.size)
        for (info in articles) {
            dest.writeParcelable(info, flags)
        }
    }
}
