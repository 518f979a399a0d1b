/*
 * A video column (专栏) made of a name, cover, description, id, logo and a list of articles,
 * flattened into an Android Parcel and rebuilt from one. writeToParcel and
 * CREATOR.createFromParcel must move fields in the same order, because a Parcel stores values by
 * position and not by name.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * * = 专栏
 */
data class VideoColumnBean(
    val name: String,
    val cover: String,
    val desc: String,
    val column_id: Int,
    val logo: String,
    val videos: java.util.ArrayList<ArticleInfo>

) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format: name, cover, desc, column_id, logo, then the video
     * count, then each video.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cover)
        parcel.writeString(desc)
        parcel.writeInt(column_id)
        parcel.writeString(logo)
        // The count comes first so the reader knows how many ArticleInfo records follow; an empty
        // list writes just 0.
        parcel.writeInt(videos.size)
        videos.forEach {
            // Each article is written inline through its own writeToParcel and read back with
            // ArticleInfo.CREATOR, so the two must stay in step.
            it.writeToParcel(parcel, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<VideoColumnBean> {
        override fun createFromParcel(parcel: Parcel): VideoColumnBean {
            // Throws if a null string was stored, since the properties are non-null.
            val name = parcel.readString()!!
            val cover = parcel.readString()!!
            val desc = parcel.readString()!!
            val column_id = parcel.readInt()
            val logo = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<ArticleInfo>().apply {
                // Reads exactly the stored count, for example 3 gives three ArticleInfo records in
                // their written order.
                repeat(size) {
                    add(ArticleInfo.CREATOR.createFromParcel(parcel))
                }
            }

            return VideoColumnBean(name, cover, desc, column_id, logo, list)
        }

        override fun newArray(size: Int): Array<VideoColumnBean?> = arrayOfNulls(size)
    }

}
