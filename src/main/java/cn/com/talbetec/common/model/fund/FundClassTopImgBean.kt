/*
 * Holds a banner's background image URL and jump URL as a Parcelable, and FundClassHead writes it
 * after its presence flag.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundClassTopImgBean(
    var bgUrl: String,
    var jumpUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(bgUrl)
            writeString(jumpUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundClassTopImgBean> {
        /**
         * Reads bgUrl and then jumpUrl, matching the write order, so swapping either side swaps
         * the two values.
         */
        override fun createFromParcel(parcel: Parcel): FundClassTopImgBean {
            return FundClassTopImgBean(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FundClassTopImgBean?> {
            return arrayOfNulls(size)
        }
    }
}
