/*
 * Holds a nullable title and description, and writes both to a Parcel as strings that
 * createFromParcel reads back in the same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundTipsInfo(val title: String?, val description: String?) :Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(title)
                writeString(description)

            }
    }

    override fun describeContents(): Int =0

    companion object CREATOR : Parcelable.Creator<FundTipsInfo> {
        override fun createFromParcel(parcel: Parcel): FundTipsInfo =
            FundTipsInfo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<FundTipsInfo?> =arrayOfNulls(size)
    }
}
