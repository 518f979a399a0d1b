/*
 * Carries a manager's record as a Parcel: six strings, a float yearEarn, then one more string.
 * Because the float sits between strings, createFromParcel must read in exactly the order
 * writeToParcel writes.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class DoubleTenManagerBean(
    var managerCode: String,
    var managerName: String,
    var companyCode: String,
    var companyName: String,
    var serviceYear: String,
    var totalScale: String,
    var yearEarn: Float,
    var appManagerDetailUrl: String
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(managerCode)
        parcel.writeString(managerName)
        parcel.writeString(companyCode)
        parcel.writeString(companyName)
        parcel.writeString(serviceYear)
        parcel.writeString(totalScale)
        parcel.writeFloat(yearEarn)
        parcel.writeString(appManagerDetailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is itself the Creator. Kotlin exposes it to Java as the static CREATOR
     * field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<DoubleTenManagerBean> {
        /**
         * A null string in the parcel makes the matching !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DoubleTenManagerBean {
            return DoubleTenManagerBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DoubleTenManagerBean?> {
            return arrayOfNulls(size)
        }
    }
}
