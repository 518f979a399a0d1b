/*
 * Flattens a fund manager's profile into an Android Parcel and rebuilds it. Strings and doubles
 * are written field by field, then the nested stock-hold object inline, then the managed-funds
 * list as a count followed by each entry. createFromParcel must read every value in exactly this
 * order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundManagerDetailBean(
        var managerCode: String, var managerName: String,
        var headImgUrl: String, var companyCode: String, var companyName: String,
        var serviceYear: String, var totalScale: String,
        var yearEarn: Double, var maxEarn: Double,
        var maxRetra: Double, var education: String, var profile: String,
        var managerStockHold: ManagerStockHoldBean, var managedFundsList: ArrayList<ManagedFundsBean>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in the fixed order that createFromParcel reads them. Adding or moving a field
     * needs the same change on both sides, or every later value is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(managerCode)
        parcel.writeString(managerName)
        parcel.writeString(headImgUrl)
        parcel.writeString(companyCode)
        parcel.writeString(companyName)
        parcel.writeString(serviceYear)
        parcel.writeString(totalScale)
        parcel.writeDouble(yearEarn)
        parcel.writeDouble(maxEarn)
        parcel.writeDouble(maxRetra)
        parcel.writeString(education)
        parcel.writeString(profile)
        managerStockHold.writeToParcel(parcel, flags)
        // The size prefix tells the reader how many entries follow. An empty list writes 0 and no
        // entries.
        parcel.writeInt(managedFundsList.size)
        managedFundsList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FundManagerDetailBean> {
        override fun createFromParcel(parcel: Parcel): FundManagerDetailBean {
            // Each !! throws if the parcel holds a null string at that position.
            val managerCode = parcel.readString()!!
            val managerName = parcel.readString()!!
            val headImgUrl = parcel.readString()!!
            val companyCode = parcel.readString()!!
            val companyName = parcel.readString()!!
            val serviceYear = parcel.readString()!!
            val totalScale = parcel.readString()!!
            val yearEarn = parcel.readDouble()
            val maxEarn = parcel.readDouble()
            val maxRetra = parcel.readDouble()
            val education = parcel.readString()!!
            val profile = parcel.readString()!!
            val managerStockHold = ManagerStockHoldBean.CREATOR.createFromParcel(parcel)
            val len = parcel.readInt()
            // Capacity is set from the count read just before. For example, a count of 3 reads
            // three ManagedFundsBean records before returning.
            val list: ArrayList<ManagedFundsBean> = ArrayList(len)
            for (i in 0 until len) {
                list.add(ManagedFundsBean.CREATOR.createFromParcel(parcel))
            }
            return FundManagerDetailBean(managerCode, managerName, headImgUrl, companyCode, companyName, serviceYear, totalScale, yearEarn, maxEarn, maxRetra, education, profile, managerStockHold, list)
        }

        override fun newArray(size: Int): Array<FundManagerDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
