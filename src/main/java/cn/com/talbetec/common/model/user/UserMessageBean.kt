/*
 * Holds one user message as a Parcelable: a numeric type, a title, a body and a creation time.
 * writeToParcel and createFromParcel must keep the same four-field order.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcel
import android.os.Parcelable

data class UserMessageBean(
    var msg_type: Int,
    var title: String,
    var content: String,
    var created_at: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(msg_type)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMessageBean> {
        override fun createFromParcel(parcel: Parcel): UserMessageBean {
            // Reads the int and then the three strings in write order. A null string from the
            // Parcel makes !! throw.
            return UserMessageBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserMessageBean?> {
            return arrayOfNulls(size)
        }
    }
}
