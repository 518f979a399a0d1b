/*
 * Holds a named amount and its ratio to the fund's net value, and is parcelled the same way as
 * ClassifyByIndustryBean. Writing and reading must use the same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class ClassifyByTypeBean(
        var name: String,
        var value: Double,
        var toFundNetValueRatio: Double) : Parcelable {

    /**
     * Writes the fields in a fixed order: name, value, ratio.
     */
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
        val CREATOR = object : Parcelable.Creator<ClassifyByTypeBean> {
            // Any field added later must be read here at the same position it is written.
            override fun createFromParcel(parcel: Parcel): ClassifyByTypeBean {
                return ClassifyByTypeBean(
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<ClassifyByTypeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
