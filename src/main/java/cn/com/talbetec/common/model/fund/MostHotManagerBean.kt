/*
 * Holds one manager record with fund, company and earnings fields so Android can pass it between
 * components as a Parcelable. writeToParcel writes the thirteen fields in constructor order, and
 * CREATOR reads them back in that same order, so both lists must change together because any added
 * or reordered field shifts every later read.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class MostHotManagerBean(
    var appManagerDetailUrl: String,
    var companyCode: String,
    var companyName: String,
    var fundCode: String,
    var fundName: String,
    var fundSecIssuerId: String,
    var managerCode: String,
    var managerId: String,
    var managerName: String,
    var nvgOty: Float,
    var serviceYear: String,
    var totalScale: String,
    var yearEarn: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appManagerDetailUrl)
        parcel.writeString(companyCode)
        parcel.writeString(companyName)
        parcel.writeString(fundCode)
        parcel.writeString(fundName)
        parcel.writeString(fundSecIssuerId)
        parcel.writeString(managerCode)
        parcel.writeString(managerId)
        parcel.writeString(managerName)
        // The float here and the int at the end must be read with readFloat and readInt at the
        // same positions, or every value after them is misread.
        parcel.writeFloat(nvgOty)
        parcel.writeString(serviceYear)
        parcel.writeString(totalScale)
        parcel.writeInt(yearEarn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MostHotManagerBean> {
        override fun createFromParcel(parcel: Parcel): MostHotManagerBean {
            // Each string read is forced non-null with !!, so a null string slot throws
            // NullPointerException instead of building the bean.
            return MostHotManagerBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MostHotManagerBean?> {
            return arrayOfNulls(size)
        }
    }

}
