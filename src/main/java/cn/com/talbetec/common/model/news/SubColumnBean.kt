/*
 * Carries a sub-column's title and column ids string through an Android Parcel, written and read
 * back in the same order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class SubColumnBean(
    val title:String,
    val column_ids:String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(column_ids)
    }

    companion object CREATOR : Parcelable.Creator<SubColumnBean> {
        override fun createFromParcel(parcel: Parcel): SubColumnBean {
            return SubColumnBean(parcel)
        }

        override fun newArray(size: Int): Array<SubColumnBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! assertions throw if a null string is read back, so both fields must hold real strings
     * when the bean is written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!
    )

}
