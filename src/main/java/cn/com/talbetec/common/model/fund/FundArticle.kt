/*
 * Holds an article entry with an id, two links, a title and a display type. It is parcelled field
 * by field in declaration order, and the creator reads it back in that order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundArticle(val articleId: Int, val url: String, val thumbnailUrl: String,
                       var titleAnalyzer: String, var showType: Int = -1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleId)
        parcel.writeString(url)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(titleAnalyzer)
        // showType is always written, so a default of -1 comes back as -1 instead of being
        // reapplied by the constructor.
        parcel.writeInt(showType)
    }

    companion object CREATOR : Parcelable.Creator<FundArticle> {
        /**
         * The three strings are read with !!, so any null string in the parcel throws on read.
         */
        override fun createFromParcel(parcel: Parcel): FundArticle {
            return FundArticle(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<FundArticle?> {
            return arrayOfNulls(size)
        }
    }

}
