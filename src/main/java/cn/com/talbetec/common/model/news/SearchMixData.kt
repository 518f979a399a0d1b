/*
 * Groups search results into four article lists and passes them through a Parcel. Each list is
 * written as its size followed by that many ArticleInfo records, in the order normal_article,
 * real_news, video, app_feature. createFromParcel reads the four blocks back in that same order to
 * rebuild the lists.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class SearchMixData(
    val normal_article: ArrayList<ArticleInfo>,
    val real_news: ArrayList<ArticleInfo>,
    val video: ArrayList<ArticleInfo>,
    val app_feature: ArrayList<ArticleInfo>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            // An empty list writes only 0, and the reader then creates an empty list; sizes 1, 0,
            // 2, 0 give the stream 1, article, 0, 2, article, article, 0.
            it.writeInt(normal_article.size)
            normal_article.forEach { article ->
                article.writeToParcel(it, flags)
            }
            it.writeInt(real_news.size)
            real_news.forEach { article ->
                article.writeToParcel(it, flags)
            }
            it.writeInt(video.size)
            video.forEach { article ->
                article.writeToParcel(it, flags)
            }
            it.writeInt(app_feature.size)
            app_feature.forEach { article ->
                article.writeToParcel(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchMixData> {
        override fun createFromParcel(parcel: Parcel): SearchMixData {
            // Reading the blocks in another order would put articles in the wrong list or read
            // counts from inside article records.
            val size1 = parcel.readInt()
            var list1 = ArrayList<ArticleInfo>(size1)
            for (i in 0 until size1) {
                val article = ArticleInfo.CREATOR.createFromParcel(parcel)
                list1.add(article)
            }
            val size2 = parcel.readInt()
            var list2 = ArrayList<ArticleInfo>(size2)
            for (i in 0 until size2) {
                val article = ArticleInfo.CREATOR.createFromParcel(parcel)
                list2.add(article)
            }
            val size3 = parcel.readInt()
            var list3 = ArrayList<ArticleInfo>(size3)
            for (i in 0 until size3) {
                val article = ArticleInfo.CREATOR.createFromParcel(parcel)
                list3.add(article)
            }
            val size4 = parcel.readInt()
            var list4 = ArrayList<ArticleInfo>(size4)
            for (i in 0 until size4) {
                val article = ArticleInfo.CREATOR.createFromParcel(parcel)
                list4.add(article)
            }
            return SearchMixData(list1, list2, list3, list4)
        }

        /**
         * Creator needs this to build typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<SearchMixData?> {
            return arrayOfNulls(size)
        }
    }
}
