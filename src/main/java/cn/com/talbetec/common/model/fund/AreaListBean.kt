/*
 * Lets an area travel in a Bundle or Intent as a single string.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/** One area listed under an index letter. */
data class AreaListBean(val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaListBean> = object : Parcelable.Creator<AreaListBean> {
            // name is non-null, so a null read back from the parcel becomes the empty text instead
            // of failing.
            override fun createFromParcel(source: Parcel): AreaListBean = AreaListBean(source.readString() ?: "")

            override fun newArray(size: Int): Array<AreaListBean?> = arrayOfNulls(size)
        }
    }
}
