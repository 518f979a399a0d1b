/*
 * Holds the n_index, page and section strings plus a list of ArticleInfo. It parcels the three
 * strings first, then an article count, then each article in sequence.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class NewsPaperDailyBean(val n_index: String, val page: String, val section: String, val articles: ArrayList<ArticleInfo>) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.let {
                val articles: ArrayList<ArticleInfo>
                // Reads the article count written by writeToParcel, then rebuilds that many
                // ArticleInfo entries through its createFromParcel. A count of zero gives an empty
                // list.
                val articleSize = it.readInt()
                articles = ArrayList(articleSize)
                for (i in 0 until articleSize) {
                    articles.add(ArticleInfo.createFromParcel(it))
                }
                articles
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(n_index)
        parcel.writeString(page)
        parcel.writeString(section)
        // Writing the size before the articles tells the reader where the list ends.
        parcel.writeInt(articles.size)
        for (item in articles) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsPaperDailyBean> {
        override fun createFromParcel(parcel: Parcel): NewsPaperDailyBean {
            return NewsPaperDailyBean(parcel)
        }

        override fun newArray(size: Int): Array<NewsPaperDailyBean?> {
            return arrayOfNulls(size)
        }
    }


}
