/*
 * A video column detail (视频专栏) with its id, name, optional avatar, description and ip_home, plus
 * its articles, written to and restored from an Android Parcel. The write and read sides walk the
 * same order: id, name, the three optional strings, then a count and that many ArticleInfo
 * records. Only name is forced non-null when read, so null avatar, desc or ip_home survive the
 * round trip as null.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * * = 视频专栏 详情，包含专栏的视频
 */
data class VideoColumnWithArticleBean(
    val id: Int,
    val name: String,
    val avatar: String?,
    val desc: String?,
    val ip_home: String?,
    val articles: ArrayList<ArticleInfo>

) : Parcelable{
    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(desc)
        parcel.writeString(ip_home)
        // The size prefix lets createFromParcel know when the article records end.
        parcel.writeInt(articles.size)
        articles.forEach {
            it.writeToParcel(parcel, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<VideoColumnWithArticleBean> {
        override fun createFromParcel(parcel: Parcel): VideoColumnWithArticleBean {
            val id = parcel.readInt()
            // Throws if name was stored as null.
            val name = parcel.readString()!!
            // No !! here: these three properties are nullable, so a written null reads back as
            // null.
            val avatar = parcel.readString()
            val desc = parcel.readString()
            val ip_home = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<ArticleInfo>().apply {
                // Reads one ArticleInfo per counted entry, so 0 yields an empty list.
                repeat(size){
                    add(ArticleInfo.CREATOR.createFromParcel(parcel))
                }
            }
            return VideoColumnWithArticleBean(id, name, avatar, desc, ip_home, list)
        }

        override fun newArray(size: Int): Array<VideoColumnWithArticleBean?> = arrayOfNulls(size)
    }

}
