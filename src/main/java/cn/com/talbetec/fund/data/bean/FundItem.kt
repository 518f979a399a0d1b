/*
 * Describes one fund entry that Android can pass between components as a Parcelable or store as
 * Serializable; writeToParcel and CREATOR must handle the fields in the same order, or reading
 * shifts every later value.
 */
package cn.com.talbetec.fund.data.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class FundItem(
    val fundType: String? = null,
    val nvgOty: Double? = null,
    val secCode: String? = null,
    val secIssuerId: String,
    val secShortNameCn: String
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fundType)
        // A nullable Double has no direct parcel form, so an int flag (0 for null, 1 for present)
        // comes first, and createFromParcel reads that flag to decide whether a double follows.
        if (nvgOty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(nvgOty!!)
        }
        parcel.writeString(secCode)
        parcel.writeString(secIssuerId)
        parcel.writeString(secShortNameCn)
    }
    companion object CREATOR : Parcelable.Creator<FundItem> {
        override fun createFromParcel(parcel: Parcel): FundItem {
            // Reads type, flagged value, code, issuer id and short name in write order; the last
            // two are non-null, so !! throws if the parcel holds null.
            return FundItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FundItem?> {
            return arrayOfNulls(size)
        }
    }
}
