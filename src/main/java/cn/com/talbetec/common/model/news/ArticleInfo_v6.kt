/*
 * Holds one news article's data and flattens it into an Android Parcel and back by hand, so the
 * record can be passed between components. writeToParcel writes the fields in declaration order,
 * and CREATOR.createFromParcel reads them back in that same order, handing them to the constructor
 * by position. The two sequences must stay in lockstep, or every later field is read from the
 * wrong bytes. Nullable nested objects and local_id carry an int presence flag before their
 * payload, and booleans travel as ints.
 */
package cn.com.talbetec.common.model.news

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ArticleInfo_v6(

    var article_id: Int,        //文章id

    var id: Int,                //文章id

    var title: String,          //标题

    var digest: String,         //简介

    var pos: Int,               //位置

    var url: String?,           //跳转链接

    var list_show_control: ArticleShowControl?,

    var access_control: ArticleJumpControl?,

    var tag: ArticleTag?,

    var columnType: Int,        //栏目/频道类型

    var audio_play: Boolean,    //是否有音频

    var created_at: String? = null,     //创建时间

    var isHeadTime: String? = null,      //是否headTime

    var isHeadPos: Boolean = false,         //是否headPos

    var article_plain_text: String? = null,     //正文

    var isShowTypeOpen: Boolean = false,

    var published_at: String? = null,

    var content_images: ArrayList<String>? = null,     //配图

    var live_link: String? = null,      //直播链接

    var cover_img: String? = null,      //封面

    var type: String? = null,       //文章类型

    var type_text: String? = null,      //自定义tag

    var featureTitle: String? = null,   //特稿标题

    var user_article_info: ArticleUserInfo? = null,   //用户文章信息

    var share_url: String? = null,          //分享链接

    var share_image: String? = null,

    var share_title: String? = null,

    var share_digest: String? = null,

    var local_id: Int? = null,


    var rewrite_url: String? = null,

    var tencent_video_id: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleInfo_v6> = object : Parcelable.Creator<ArticleInfo_v6> {
            override fun createFromParcel(parcel: Parcel): ArticleInfo_v6 {

                // Each argument is read in the exact order writeToParcel wrote it. title and
                // digest are asserted non-null with !!, so a parcel carrying null in either slot
                // throws NullPointerException here.
                return ArticleInfo_v6(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else  ArticleShowControl.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else  parcelableCreator<ArticleJumpControl>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else  ArticleTag.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else  ArticleUserInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else  parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns an array of nulls of the requested size, which the platform fills when it
            // unparcels an array of articles.
            override fun newArray(size: Int): Array<ArticleInfo_v6?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(article_id)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(digest)
        parcel.writeInt(pos)
        parcel.writeString(url)
        // A nullable nested object is written as flag 1 followed by the object's own
        // writeToParcel, or as flag 0 alone. For example, a null tag writes just 0, and the reader
        // then sets tag to null without consuming any more bytes.
        list_show_control?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: let { parcel.writeInt(0) }
        // On reading, access_control is rebuilt through parcelableCreator<ArticleJumpControl>()
        // rather than a CREATOR field, so that creator must accept exactly what this writeToParcel
        // call writes.
        access_control?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: let { parcel.writeInt(0) }
        tag?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: let { parcel.writeInt(0) }
        parcel.writeInt(columnType)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (audio_play) 1 else 0)
        parcel.writeString(created_at)
        parcel.writeString(isHeadTime)
        parcel.writeInt(if (isHeadPos) 1 else 0)
        parcel.writeString(article_plain_text)
        parcel.writeInt(if (isShowTypeOpen) 1 else 0)
        parcel.writeString(published_at)
        // A null list is written as length -1, and createStringArrayList turns that back into
        // null, so no separate flag is needed.
        parcel.writeStringList(content_images)
        parcel.writeString(live_link)
        parcel.writeString(cover_img)
        parcel.writeString(type)
        parcel.writeString(type_text)
        parcel.writeString(featureTitle)
        user_article_info?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: let { parcel.writeInt(0) }
        parcel.writeString(share_url)
        parcel.writeString(share_image)
        parcel.writeString(share_title)
        parcel.writeString(share_digest)
        // local_id = 5 writes 1 then 5, while null writes only 0. The reader checks the flag
        // before reading the value.
        local_id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: let { parcel.writeInt(0) }
        parcel.writeString(rewrite_url)
        // This is the last field read. A new field must be appended both here and at the end of
        // createFromParcel.
        parcel.writeString(tencent_video_id)
    }

    /**
     * Returning 0 declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int = 0

}
