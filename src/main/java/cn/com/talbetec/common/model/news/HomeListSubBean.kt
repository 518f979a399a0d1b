/*
 * Stores an ArticleInfo list and a column id in a Parcel as a count, then the items, then the id,
 * and reads them back in that same order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class HomeListSubBean(
        val articles: ArrayList<ArticleInfo>,
        val column_id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two articles the layout is int 2, article, article, then column_id; the reader needs
        // the count to know where the list ends.
        val size = articles.size
        parcel.writeInt(size)
        articles.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(column_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeListSubBean> {
        override fun createFromParcel(parcel: Parcel): HomeListSubBean {
            return HomeListSubBean(
                    arrayListOf<ArticleInfo>().apply {
                        // A count of zero yields an empty list, not null, and column_id is read
                        // right after it.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(ArticleInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<HomeListSubBean?> {
            return arrayOfNulls(size)
        }
    }
}
