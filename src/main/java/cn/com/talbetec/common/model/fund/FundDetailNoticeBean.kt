/*
 * Carries an announcement's link, title and date as three strings through Android Parcels.
 * writeToParcel writes them and CREATOR reads them back in that order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundDetailNoticeBean(
    var announcementOriginalLink: String,
    var title: String,
    var date: String
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(announcementOriginalLink)
        parcel.writeString(title)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundDetailNoticeBean> {
        override fun createFromParcel(parcel: Parcel): FundDetailNoticeBean {
            // The read order must match writeToParcel: link, title, date. A null string read here
            // throws at the !!.
            return FundDetailNoticeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FundDetailNoticeBean?> {
            return arrayOfNulls(size)
        }
    }
}
