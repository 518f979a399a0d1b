/*
 * Lets an answer travel in a Bundle or Intent: its one nullable string is written and read back
 * unchanged.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/** One answer to a fund question. */
data class Answers(val content: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answers> = object : Parcelable.Creator<Answers> {
            // readString can return null, which the nullable content accepts as it is.
            override fun createFromParcel(source: Parcel): Answers = Answers(source.readString())

            override fun newArray(size: Int): Array<Answers?> = arrayOfNulls(size)
        }
    }
}
