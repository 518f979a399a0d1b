/*
 * Holds one fund manager's profile strings and three Double figures, and moves them across Android
 * Parcels. writeToParcel writes the twelve fields in declaration order and
 * CREATOR.createFromParcel reads them back in that same order, so the two lists must change
 * together.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundDetailManagerBean(
    var managerName: String,
    var companyName: String,
    var position: String,
    var resume: String,
    var managedFundTotalScale: String,
    var cumulativeTime: String,
    var maxRetra: Double,
    var yearEarn: Double,
    var maxEarn: Double,
    var headImgUrl: String,
    var renzhi: String,
    var personId: String
):Parcelable{
    /**
     * Strings and doubles go in a fixed sequence with no field tags, so dropping or reordering one
     * value shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(managerName)
        parcel.writeString(companyName)
        parcel.writeString(position)
        parcel.writeString(resume)
        parcel.writeString(managedFundTotalScale)
        parcel.writeString(cumulativeTime)
        parcel.writeDouble(maxRetra)
        parcel.writeDouble(yearEarn)
        parcel.writeDouble(maxEarn)
        parcel.writeString(headImgUrl)
        parcel.writeString(renzhi)
        parcel.writeString(personId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundDetailManagerBean> {
        override fun createFromParcel(parcel: Parcel): FundDetailManagerBean {
            // Reads mirror the write order exactly. The !! makes a null string in the parcel throw
            // NullPointerException instead of reaching a non-null property.
            return FundDetailManagerBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FundDetailManagerBean?> {
            return arrayOfNulls(size)
        }
    }

}
