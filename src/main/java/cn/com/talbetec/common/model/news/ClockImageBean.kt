/*
 * Holds one image's URL, optional source, and pixel height and width, and flattens them to a
 * Parcel as two strings then two ints, read back in the same order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class ClockImageBean(val img_url:String,//  图片url
                          val img_source:String?,//  图片来源  financialtimes   可无
                          val img_height:Int,
                          val img_width:Int):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img_url)
        parcel.writeString(img_source)
        parcel.writeInt(img_height)
        parcel.writeInt(img_width)
    }

    /**
     * Naming the companion CREATOR makes the companion itself the creator, so callers such as
     * ClockItemBean call ClockImageBean.createFromParcel directly.
     */
    companion object CREATOR : Parcelable.Creator<ClockImageBean> {
        override fun createFromParcel(parcel: Parcel): ClockImageBean {
            return ClockImageBean(parcel)
        }

        override fun newArray(size: Int): Array<ClockImageBean?> {
            return arrayOfNulls(size)
        }
    }


}
