/*
 * A single entry of title, cash and time, parcelled as string, float, string; UserMoneyChangeBean
 * writes and reads these inline inside its lists.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcel
import android.os.Parcelable

data class UserMoneyListBean(var title: String, var cash: Float, var time: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeFloat(cash)
        dest.writeString(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMoneyListBean> = object : Parcelable.Creator<UserMoneyListBean> {
            // Reads in the same string, float, string order as writeToParcel, and either string
            // being null fails the !! check.
            override fun createFromParcel(source: Parcel): UserMoneyListBean = UserMoneyListBean(
                    source.readString()!!,
                    source.readFloat(),
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<UserMoneyListBean?> = arrayOfNulls(size)
        }
    }
}
