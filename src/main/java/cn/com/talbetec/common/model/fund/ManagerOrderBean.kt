/*
 * Holds one row of a fund-manager ranking table as immutable values and round-trips it through a
 * Parcel as one string name followed by three floats.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * 基金经理排序表
 * @param name 基金经理name
 * @param work_year 基金经理从业年化
 * @param money_size 基金经理管理资产
 * @param year_income 任期回报
 */
data class ManagerOrderBean(
    val name: String,
    val work_year: Float,
    val money_size: Float,
    val year_income: Float
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagerOrderBean> {
            // Reads name first, then work_year, money_size and year_income, the same order
            // writeToParcel uses. The three floats share a type, so swapping two of them would not
            // fail but would silently mix up the values.
            override fun createFromParcel(parcel: Parcel): ManagerOrderBean {
                return ManagerOrderBean(
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<ManagerOrderBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeFloat(work_year)
        parcel.writeFloat(money_size)
        parcel.writeFloat(year_income)
    }

    override fun describeContents(): Int {
        return 0
    }
}
