/*
 * Describes a skin configuration by id, optional image URL and grayscale flag. It parcels those
 * three values in a fixed order and defines equality over them.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * 皮肤包换肤配置
 */
data class NewsHeadSkinBg(val id: String, val imgUrl: String?, val isGrayscaleMode: Boolean) : Parcelable {
    /**
     * id is read with !!, so a null id in the parcel throws, while imgUrl may stay null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeInt(isGrayscaleMode.let { if (it) 1 else 0 })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsHeadSkinBg> {
        override fun createFromParcel(parcel: Parcel): NewsHeadSkinBg {
            return NewsHeadSkinBg(parcel)
        }

        override fun newArray(size: Int): Array<NewsHeadSkinBg?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Two skins are equal when id, imgUrl and the grayscale flag all match. Anything that is not a
     * NewsHeadSkinBg, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NewsHeadSkinBg) {
            return false
        } else return imgUrl == other.imgUrl
                && id == other.id
                && isGrayscaleMode == other.isGrayscaleMode
    }

    /**
     * Combines the same three fields by multiplying by 31 at each step, so equal skins get equal
     * hashes. A null imgUrl contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (if (isGrayscaleMode) 1 else 0)
        return result
    }
}
