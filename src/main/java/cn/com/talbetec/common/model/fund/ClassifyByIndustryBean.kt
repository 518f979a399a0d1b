/*
 * Holds a named amount and its ratio to the fund's net value, and lets it pass between Android
 * components as a Parcel. writeToParcel and CREATOR.createFromParcel must agree on field order:
 * one string, then two doubles.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class ClassifyByIndustryBean(
        var name: String,
        var value: Double,
        var toFundNetValueRatio: Double) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(value)
        parcel.writeDouble(toFundNetValueRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassifyByIndustryBean> {
            // Reads fields back in the order writeToParcel wrote them. The !! throws if a null
            // name was written.
            override fun createFromParcel(parcel: Parcel): ClassifyByIndustryBean {
                return ClassifyByIndustryBean(
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<ClassifyByIndustryBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
