/*
 * Carries an answer text with its like count. It is parcelled as the Int first and then the
 * String, and createFromParcel reads them in that same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundAnswer(var like: Int, var answer: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(like)
        parcel.writeString(answer)
    }


    companion object CREATOR : Parcelable.Creator<FundAnswer> {
        /**
         * A null answer string in the parcel makes the !! throw on read.
         */
        override fun createFromParcel(parcel: Parcel): FundAnswer {
            return FundAnswer(
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FundAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
