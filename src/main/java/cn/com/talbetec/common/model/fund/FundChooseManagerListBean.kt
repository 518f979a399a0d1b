/*
 * Holds one fund-manager entry for a fund selection list and lets it pass between Android
 * components as a Parcelable. writeToParcel flattens the fourteen fields in declaration order, and
 * CREATOR rebuilds the object by reading them back in that same order, so the two lists must
 * always change together.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundChooseManagerListBean(
    var appManagerDetailUrl: String,
    var companyCode: String,
    var companyName: String,
    var fundCode: String,
    var fundName: String,
    var fundSecIssuerId: String,
    var insertTime: String,
    var managerCode: String,
    var managerId: String,
    var managerName: String,
    var nvgOty: Float,
    var serviceYear: String,
    var totalScale: String,
    var yearEarn: Int
): Parcelable {

    /**
     * A Parcel stores only a sequence of typed values, with no field names, so adding, removing or
     * reordering a write here without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(appManagerDetailUrl)
            writeString(companyCode)
            writeString(companyName)
            writeString(fundCode)
            writeString(fundName)
            writeString(fundSecIssuerId)
            writeString(insertTime)
            writeString(managerCode)
            writeString(managerId)
            writeString(managerName)
            // nvgOty is the eleventh value and the only float, sitting between the strings
            // managerName and serviceYear, so a read of another type at this position would
            // misread the rest of the stream.
            writeFloat(nvgOty)
            writeString(serviceYear)
            writeString(totalScale)
            writeInt(yearEarn)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundChooseManagerListBean> {
        override fun createFromParcel(parcel: Parcel): FundChooseManagerListBean {
            // Arguments follow the constructor's positional order, which matches the write order
            // above. Each !! throws if a null string comes back, and writeToParcel never writes
            // one because every string field is non-null.
            return FundChooseManagerListBean(
                parcel.readString()!!,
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

        override fun newArray(size: Int): Array<FundChooseManagerListBean?> {
            return arrayOfNulls(size)
        }
    }
}
