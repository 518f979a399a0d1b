/*
 * Describes one ranked banner entry with a title, a link and an optional icon, tag and position,
 * parcelled in field order. Each nullable non-string field is preceded by an Int flag, 0 for null
 * and 1 for present, which the Parcel constructor checks before it reads the value.
 */
package cn.com.talbetec.common.model.news

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BannerRankItem(
    val title:String
    , val link:String
    , val icon:String?
    , val show_tag:ArticleColorTag?
    , val index:Int?
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ArticleColorTag>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(icon)
        // The flag has to come before the tag's own fields so the reader knows whether to call the
        // ArticleColorTag creator.
        if (show_tag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            show_tag.writeToParcel(parcel, flags)
        }
        if (index == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(index)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerRankItem> {
        override fun createFromParcel(parcel: Parcel): BannerRankItem {
            return BannerRankItem(parcel)
        }

        override fun newArray(size: Int): Array<BannerRankItem?> {
            return arrayOfNulls(size)
        }
    }
}
