/*
 * Carries a question's title, a beTop flag and its tag strings through a Parcel, with
 * writeToParcel and createFromParcel keeping the same field order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundQuestion(
        var title: String,
        var beTop:Boolean,
        val tags:ArrayList<String>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // beTop is stored as int 1 or 0 and read back as true for any nonzero value.
        writeInt((if (beTop) 1 else 0))
        writeStringList(tags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundQuestion> = object : Parcelable.Creator<FundQuestion> {
            // createStringArrayList rebuilds tags as a list, and the !! throws if a null list is
            // read.
            override fun createFromParcel(source: Parcel): FundQuestion = FundQuestion(
                    source.readString()!!,
                    source.readInt() != 0,
                    source.createStringArrayList()!!
            )
            override fun newArray(size: Int): Array<FundQuestion?> = arrayOfNulls(size)
        }
    }
}
