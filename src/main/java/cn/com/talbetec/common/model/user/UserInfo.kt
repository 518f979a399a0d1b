/*
 * Carries one user's profile, login token and social-account bindings between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel work as a pair: a Parcel is read
 * back strictly in the order it was written, so adding or reordering a field means changing both
 * methods in the same way.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var user_id: Int,
    var phone_no: String,
    var nickname: String,
    var avatar: String,
    var access_token: String,
    var has_bind_weichat: Boolean,
    var has_bind_QQ: Boolean,
    var has_bind_weibo: Boolean,
    var ip_home: String,
    var regist_time: String,

    var nickname_status: Int,
    var avatar_status: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(user_id)
        parcel.writeString(phone_no)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(access_token)
        // Booleans are stored as ints, and createFromParcel maps 0 to false and any other value to
        // true.
        parcel.writeInt(if (has_bind_weichat) {1} else {0})
        parcel.writeInt(if (has_bind_QQ) 1 else 0)
        parcel.writeInt(if (has_bind_weibo) 1 else 0)
        parcel.writeString(ip_home)
        parcel.writeString(regist_time)
        parcel.writeInt(nickname_status)
        parcel.writeInt(avatar_status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments follow the constructor order, which matches writeToParcel. The !! on each
            // readString throws NullPointerException if that string slot holds null, as happens
            // when reading a Parcel written some other way.
            return UserInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
