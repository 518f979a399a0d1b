/*
 * Represents one page section with its articles and moves it across Android Parcel boundaries;
 * writeToParcel and the CREATOR must read and write fields in the same order, with the article
 * list sent as a count followed by each article's own record.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class NewsPaperImage(
    val page: String,
    val section: String,
    val n_index: String,
    val section_avatar: String,
    val articles: ArrayList<ArticleInfo>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(page)
            it.writeString(section)
            it.writeString(n_index)
            it.writeString(section_avatar)
            // The count tells createFromParcel how many article records follow; two articles give
            // the int 2 and then two records.
            it.writeInt(articles.size)
            articles.forEach { info ->
                info.writeToParcel(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsPaperImage> {
        override fun createFromParcel(parcel: Parcel): NewsPaperImage {
            // Each !! throws if the parcel holds a null at this position.
            val page = parcel.readString()!!
            val section = parcel.readString()!!
            val n_index = parcel.readString()!!
            val section_avatar = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<ArticleInfo>(size)
            for (i in 0 until size) {
                list.add(ArticleInfo.CREATOR.createFromParcel(parcel))
            }
            return NewsPaperImage(page, section, n_index, section_avatar, list)

        }

        override fun newArray(size: Int): Array<NewsPaperImage?> {
            return arrayOfNulls(size)
        }
    }
}
