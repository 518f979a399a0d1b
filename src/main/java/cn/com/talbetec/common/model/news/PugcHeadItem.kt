/*
 * Holds a source's id, name, avatar, description, url and follow flag, and copies them to and from
 * a Parcel in one fixed field order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class PugcHeadItem(
    var source_id: Int,
    var source_name: String = "",
    var avatar: String = "",
    var desc: String = "",
    var url: String = "",
    var has_user_followed: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(source_id)
            it.writeString(source_name)
            it.writeString(avatar)
            it.writeString(desc)
            it.writeString(url)
            // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
            it.writeInt(if (has_user_followed) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PugcHeadItem> {
        override fun createFromParcel(parcel: Parcel): PugcHeadItem {
            // Arguments are positional, so their order must match writeToParcel exactly, or fields
            // of the same type get swapped silently.
            return PugcHeadItem(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PugcHeadItem?> {
            return arrayOfNulls(size)
        }
    }
}
