/*
 * Carries one ETF list change entry (name, optional range, resource link, suffixed code, time text
 * and color) and makes it Parcelable so Android can pass it between components.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class EtfListChangeBean(var secName: String,
                             var range: Float?,
                             var resourceUrl: String,
                             val codeWithSuffix: String,
                             val timeStr: String,
                             val color: String) : Parcelable {
    /**
     * Reads fields back in the same order that writeToParcel writes them, and a null string makes
     * the !! throw. The range is stored as a flag int: 0 gives null, and any other value makes it
     * read the float that follows.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else it.let { parcel.readFloat() } },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secName)
        range.let {
            if (it == null) {
                // Writing only the flag keeps reader and writer in step, so the reader knows not
                // to read a float.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.let { parcel.writeFloat(it) }
            }
        }
        parcel.writeString(resourceUrl)
        parcel.writeString(codeWithSuffix)
        parcel.writeString(timeStr)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EtfListChangeBean> {
        override fun createFromParcel(parcel: Parcel): EtfListChangeBean {
            return EtfListChangeBean(parcel)
        }

        override fun newArray(size: Int): Array<EtfListChangeBean?> {
            return arrayOfNulls(size)
        }
    }
}
