/*
 * Holds a fund manager's record with company, fund and growth and drawdown figures, and passes it
 * across Android Parcel boundaries. writeToParcel writes the fields in a fixed order, and
 * createFromParcel reads them back in exactly that order, so the two must change together. The
 * nested manager list is written as a count, followed by each ManagerBean's own parcel form.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

//基金经理
data class FixedPlusManagerBean(
        var id: String,
        var managerCode: String,
        var managerName: String,
        var managerList: ArrayList<ManagerBean>,

        var companyCode: String,
        var companyName: String,

        var fundCode: String,
        var fundName: String,
        var oneYearGrowth: Float,//收益
        var retrace1: Double,//1年回撤：
        var retrace3: Double,//3年回撤
        var threeYearGrowth: Float) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(managerCode)
        parcel.writeString(managerName)
        // The count goes before the items so the reader knows how many ManagerBean entries to
        // rebuild. An empty list writes 0 and no items.
        parcel.writeInt(managerList.size)
        managerList.forEach {
            // Each ManagerBean appends its own fields inline, so companyCode lands right after the
            // last manager's data.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(companyCode)
        parcel.writeString(companyName)
        parcel.writeString(fundCode)
        parcel.writeString(fundName)
        parcel.writeFloat(oneYearGrowth)
        parcel.writeDouble(retrace1)
        parcel.writeDouble(retrace3)
        parcel.writeFloat(threeYearGrowth)
    }

    companion object CREATOR : Parcelable.Creator<FixedPlusManagerBean> {
        /**
         * Every string is read with !!, so a null string in the parcel throws here instead of
         * producing a bean.
         */
        override fun createFromParcel(parcel: Parcel): FixedPlusManagerBean {
            return FixedPlusManagerBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ArrayList<ManagerBean>().apply {
                        // Reads the count written before the items. For example, 2 makes two
                        // ManagerBean.CREATOR calls, and each consumes its fields before
                        // companyCode is read.
                        val size = parcel.readInt()
                        repeat(size) {
                            add(ManagerBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readFloat())
        }

        override fun newArray(size: Int): Array<FixedPlusManagerBean?> {
            return arrayOfNulls(size)
        }
    }

}
