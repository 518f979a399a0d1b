/*
 * Sends a question, its answer and a URL through an Android Parcel. The nested question and answer
 * write themselves inline, and createFromParcel reads them back with their CREATORs in the same
 * order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundMainQa(val questions: FundQuestion, val questionAnswer: FundAnswer, val questionUrl: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        questions.writeToParcel(parcel, flags)
        questionAnswer.writeToParcel(parcel, flags)
        parcel.writeString(questionUrl)
    }

    companion object CREATOR : Parcelable.Creator<FundMainQa> {
        override fun createFromParcel(parcel: Parcel): FundMainQa {
            // The !! throws if the parcel holds a null string for the URL.
            return FundMainQa(FundQuestion.CREATOR.createFromParcel(parcel), FundAnswer.CREATOR.createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FundMainQa?> {
            return arrayOfNulls(size)
        }
    }

}
