/*
 * Pairs a fund's manager and name with a nested UserFundBean and parcels all three. The nested
 * bean is written inline through its own writeToParcel without a class name, so it must be read
 * back through UserFundBean.CREATOR.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class UserFundNetBean(
    val fundManager: String,
    val fundName: String,
    val fundNetValuePerf: UserFundBean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fundManager)
        parcel.writeString(fundName)
        fundNetValuePerf.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserFundNetBean> {
            override fun createFromParcel(parcel: Parcel): UserFundNetBean {
                return UserFundNetBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    UserFundBean.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserFundNetBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
