/*
 * Holds three int counters and a sign flag, and parcels them as four ints in the order myPoints,
 * allTask, doneTask, hasSign.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcel
import android.os.Parcelable

data class UserPointsBean(var myPoints: Int, var allTask: Int, var doneTask: Int, var hasSign: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(myPoints)
        dest.writeInt(allTask)
        dest.writeInt(doneTask)
        // The flag goes out through writeInt, so true is stored as 1 and false as 0.
        dest.writeInt((if (hasSign) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPointsBean> = object : Parcelable.Creator<UserPointsBean> {
            // Reads follow the write order, and any nonzero fourth int, not only 1, becomes
            // hasSign = true.
            override fun createFromParcel(source: Parcel): UserPointsBean = UserPointsBean(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0
            )
            override fun newArray(size: Int): Array<UserPointsBean?> = arrayOfNulls(size)
        }
    }
}
