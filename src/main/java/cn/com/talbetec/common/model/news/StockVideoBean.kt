/*
 * Carries a stock video's title, key, publish time and cover image, and turns them into an Android
 * Parcel and back.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class StockVideoBean(
    val title: String?,
    val key: String?,
    val pubTime:String?,
    val img_cover:String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeString(pubTime)
        parcel.writeString(img_cover)
    }

    companion object CREATOR : Parcelable.Creator<StockVideoBean> {
        override fun createFromParcel(parcel: Parcel): StockVideoBean {
            return StockVideoBean(parcel)
        }

        override fun newArray(size: Int): Array<StockVideoBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; a null written for any field
     * reads back as null, which the nullable fields accept.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

}
