/*
 * Holds a selectable entry, a code and a name with a mutable checked flag, and writes it to and
 * rebuilds it from an Android Parcel.
 */
package cn.com.talbetec.fund.data.bean

import android.os.Parcel
import android.os.Parcelable

data class ChooseItem(val code: String, var isChecked: Boolean, val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(if (isChecked) 1 else 0)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ChooseItem> {
        override fun createFromParcel(parcel: Parcel): ChooseItem {
            // Reads in the same order writeToParcel writes: code, then the flag as an int where
            // nonzero means checked, then name.
            return ChooseItem(parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChooseItem?> {
            return arrayOfNulls(size)
        }
    }
}
