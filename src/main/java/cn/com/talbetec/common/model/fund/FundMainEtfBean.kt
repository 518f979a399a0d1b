/*
 * Holds a link and an image string and moves them through a Parcel, writing link before image.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundMainEtfBean(var link: String, var image: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(link)
            writeString(image)
        }
    }

    companion object CREATOR : Parcelable.Creator<FundMainEtfBean> {
        override fun createFromParcel(parcel: Parcel): FundMainEtfBean {
            parcel.apply {
                // Reads link and then image to match writeToParcel; a null for either string in
                // the parcel throws at the assertion.
                return FundMainEtfBean(readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<FundMainEtfBean?> {
            return arrayOfNulls(size)
        }

    }
}
