/*
 * Holds a sub-column heading (title, color, button type, column id, link and two optional
 * pictures) so it can pass between Android components as a Parcel. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances from
 * that stream.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ArticleSubColumnTitle(
    val title:String
    ,val color:String
    ,val button_type:String
    ,val column_id:Int
    ,val url:String
    ,val banner_pic:String?
    ,val title_pic:String?
) : Parcelable {
    /**
     * Reads the fields back in write order. The four non-null strings use !!, so a null in any of
     * those slots throws instead of building an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(color)
        parcel.writeString(button_type)
        parcel.writeInt(column_id)
        parcel.writeString(url)
        parcel.writeString(banner_pic)
        parcel.writeString(title_pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleSubColumnTitle> {
        override fun createFromParcel(parcel: Parcel): ArticleSubColumnTitle {
            return ArticleSubColumnTitle(parcel)
        }

        override fun newArray(size: Int): Array<ArticleSubColumnTitle?> {
            return arrayOfNulls(size)
        }
    }

}
