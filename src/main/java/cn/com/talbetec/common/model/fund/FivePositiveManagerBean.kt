/*
 * Holds one fund manager's record, with company, fund, one- and five-year growth figures and a
 * positiveYear count, and makes it Parcelable so Android can pass it between components.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FivePositiveManagerBean(
    var id: String,
    var managerCode: String,
    var managerName: String,
    var companyCode: String,
    var companyName: String,
    var fundCode: String,
    var fundName: String,
    var fundYear1Growth: Float,
    var fundYear5Growth: Float,
    var positiveYear: Int
) : Parcelable {
    /**
     * Reads seven strings, two floats and one int in the same order that writeToParcel writes
     * them. Changing the order or types on only one side would shift every later field, and a null
     * string read makes the !! throw.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(managerCode)
        parcel.writeString(managerName)
        parcel.writeString(companyCode)
        parcel.writeString(companyName)
        parcel.writeString(fundCode)
        parcel.writeString(fundName)
        parcel.writeFloat(fundYear1Growth)
        parcel.writeFloat(fundYear5Growth)
        parcel.writeInt(positiveYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reads the static CREATOR field to rebuild this type from a Parcel. newArray returns
     * an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<FivePositiveManagerBean> {
        override fun createFromParcel(parcel: Parcel): FivePositiveManagerBean {
            return FivePositiveManagerBean(parcel)
        }

        override fun newArray(size: Int): Array<FivePositiveManagerBean?> {
            return arrayOfNulls(size)
        }
    }
}
