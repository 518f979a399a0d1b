/*
 * Parcels a home-page banner entry as one int and four strings, written and read in declaration
 * order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页banner数据
 */
data class HomeBannerBean(
        var id:Int,
        var live_link:String,
        var cover_img:String,
        var type:String,
        var url:String
):android.os.Parcelable{
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HomeBannerBean>{
            // Parcel entries carry no names, so reads must follow the write order exactly: id,
            // live_link, cover_img, type, then url. A mismatch would shift every later value.
            override fun createFromParcel(parcel: Parcel): HomeBannerBean {
                return HomeBannerBean(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int)=arrayOfNulls<HomeBannerBean>(size)
        }
    }

    override fun describeContents()=0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // run makes the parcel the receiver, so the writes below need no prefix.
        parcel.run {
            writeInt(id)
            writeString(live_link)
            writeString(cover_img)
            writeString(type)
            writeString(url)
        }
    }
}
