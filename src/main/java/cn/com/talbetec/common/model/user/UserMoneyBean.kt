/*
 * Holds two Float cash amounts and the can_out_now flag as a Parcelable. writeToParcel and
 * createFromParcel use the same three-field order because a Parcel is read back positionally.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcel
import android.os.Parcelable

data class UserMoneyBean(
    var all_cash: Float,
    var can_out_cash: Float,
    var can_out_now: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(all_cash)
        parcel.writeFloat(can_out_cash)
        // The flag travels as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (can_out_now) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMoneyBean> {
        override fun createFromParcel(parcel: Parcel): UserMoneyBean {
            return UserMoneyBean(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserMoneyBean?> {
            return arrayOfNulls(size)
        }
    }
}
