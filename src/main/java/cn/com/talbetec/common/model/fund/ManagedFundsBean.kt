/*
 * Holds one fund run by a fund manager and flattens it into an Android Parcel so it can pass
 * between components. writeToParcel and CREATOR.createFromParcel mirror each other, writing and
 * reading the nine fields in the same fixed order: seven strings and two doubles.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * 基金经理的管理基金
 * @param fundCode 基金代码
 * @param type 基金类型
 * @param totalScale 总规模
 * @param totalValue 总市值
 * @param mangeTime 管理开始时间
 * @param mangeDays 管理天数
 * @param manageReturn  管理期内收益率
 * @param manageReturnPct 管理期年化收益率
 */
data class ManagedFundsBean(
    var fundCode: String,
    var fundName: String,
    var type: String,
    var totalScale: String,
    var totalValue: Double,
    var mangeTime: String,
    var mangeDays: String,
    var manageReturn: String,
    var manageReturnPct: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagedFundsBean> {
            // Reads the fields in exactly the order writeToParcel writes them, so swapping any two
            // reads would misassign values or shift every later slot. Each !! throws if that slot
            // holds a null string.
            override fun createFromParcel(parcel: Parcel): ManagedFundsBean {
                return ManagedFundsBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<ManagedFundsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fundCode)
        parcel.writeString(fundName)
        parcel.writeString(type)
        parcel.writeString(totalScale)
        parcel.writeDouble(totalValue)
        parcel.writeString(mangeTime)
        parcel.writeString(mangeDays)
        parcel.writeString(manageReturn)
        parcel.writeDouble(manageReturnPct)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
