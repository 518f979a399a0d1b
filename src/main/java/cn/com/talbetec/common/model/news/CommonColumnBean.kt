/*
 * Holds a feature column as an integer type and a name, and passes it through an Android Parcel.
 * It writes the int and then the string, and reads them back in that same order.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class CommonColumnBean(
    val feature_type: Int,
    val name: String
) : Parcelable {
    /**
     * Reads the int before the string. A null name in the parcel makes readString()!! throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(feature_type)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ColumnConfig calls createFromParcel here once for each feature entry it reads.
     */
    companion object CREATOR : Parcelable.Creator<CommonColumnBean> {
        override fun createFromParcel(parcel: Parcel): CommonColumnBean {
            return CommonColumnBean(parcel)
        }

        override fun newArray(size: Int): Array<CommonColumnBean?> {
            return arrayOfNulls(size)
        }
    }
}
