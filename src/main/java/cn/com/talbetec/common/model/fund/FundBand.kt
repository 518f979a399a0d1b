/*
 * Lets a ranking entry travel in a Bundle or Intent. writeToParcel and createFromParcel mirror
 * each other field by field, so a field that is added or moved must be changed in both places.
 * Otherwise every later value lands in the wrong property.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the fund home rankings: a manager (hot managers, double-ten managers) or a fund
 * company (corp band). Written and read in constructor order.
 */
data class FundBand(
    val managerName: String?,
    val companyName: String?,
    val fundName: String?,
    val fundCode: String?,
    val nvgOty: Float,
    val yearEarn: Float,
    val serviceYear: String?,
    val totalScale: String?,
    val orgName: String?,
    val assetSize: String?,
    val scaleRanking: String?,
    val numberOfFunds: String?,
    val appManagerDetailUrl: String? = null,
    val managerCode: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(managerName)
        parcel.writeString(companyName)
        parcel.writeString(fundName)
        parcel.writeString(fundCode)
        // The two Floats are non-null primitives written raw, so 0 comes back as 0 and never as an
        // absent value.
        parcel.writeFloat(nvgOty)
        parcel.writeFloat(yearEarn)
        parcel.writeString(serviceYear)
        parcel.writeString(totalScale)
        parcel.writeString(orgName)
        parcel.writeString(assetSize)
        parcel.writeString(scaleRanking)
        parcel.writeString(numberOfFunds)
        // The two defaulted fields go last. An entry built without them still round-trips, with
        // its nulls written as null strings.
        parcel.writeString(appManagerDetailUrl)
        parcel.writeString(managerCode)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion object is itself named CREATOR, which gives the class the static CREATOR field
     * that Android looks up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<FundBand> {
        /**
         * The reads follow writeToParcel step for step: four strings, two floats, then eight
         * strings.
         */
        override fun createFromParcel(parcel: Parcel): FundBand = FundBand(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<FundBand?> = arrayOfNulls(size)
    }
}
