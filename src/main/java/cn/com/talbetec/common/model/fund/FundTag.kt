/*
 * Represents a selectable fund tag and writes its six values to a Parcel one by one, and
 * createFromParcel reads them back in the same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundTag(
    val groupId: String?,
    val code: String?,
    val name: String,
    val defaultChoose: Int,
    var user_choose: Int = 0,
    var still_exist_flag: Boolean = false
) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(groupId)
            writeString(code)
            writeString(name)
            writeInt(defaultChoose)
            writeInt(user_choose)
            // The Boolean is stored as the int 1 or 0; on reading, any nonzero value becomes true.
            writeInt(if(still_exist_flag)1 else 0)
        }
    }

    override fun describeContents(): Int =0

    companion object CREATOR : Parcelable.Creator<FundTag> {
        override fun createFromParcel(parcel: Parcel): FundTag =
            FundTag(parcel.readString(), parcel.readString(),parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt()!=0)

        override fun newArray(size: Int): Array<FundTag?> =arrayOfNulls(size)
    }
}
