/*
 * Carries a fund manager's summary and serializes it to a Parcel, with writeToParcel and CREATOR
 * writing and reading three strings and one float in the same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * 基金经理
 * @param cumulativeTime 任职总时间
 * @param manageReturn 管理期现在收益率
 */
data class ManagerBean(
    var cumulativeTime: String,
    var manageReturn: Float,
    var managerCode: String,
    var managerName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagerBean> {
            // The order must stay string, float, string, string to match writeToParcel, or every
            // later field is read from the wrong slot.
            override fun createFromParcel(parcel: Parcel): ManagerBean {
                return ManagerBean(
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Called by the Parcel framework to size arrays of this type, and every slot starts as
            // null.
            override fun newArray(size: Int): Array<ManagerBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cumulativeTime)
        parcel.writeFloat(manageReturn)
        parcel.writeString(managerCode)
        parcel.writeString(managerName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
