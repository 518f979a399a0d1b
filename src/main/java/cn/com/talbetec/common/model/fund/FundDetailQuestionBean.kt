/*
 * Writes a question with its answer list, title and count into a Parcel and rebuilds it through
 * CREATOR. The answers go first, with a length prefix, then the title, then the count, and reading
 * must follow that exact order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FundDetailQuestionBean(var answers: ArrayList<Answers>,
                                  var title: String,
                                  var careNum: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size tells the reader how many answers to read back. For an empty list only 0 is
        // written.
        dest.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeInt(careNum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundDetailQuestionBean> = object : Parcelable.Creator<FundDetailQuestionBean> {
            override fun createFromParcel(source: Parcel): FundDetailQuestionBean {
                val size = source.readInt()
                val answers = ArrayList<Answers>(size)
                (0 until size).forEach { _ ->
                    answers.add(Answers.CREATOR.createFromParcel(source))
                }
                // Kotlin evaluates arguments left to right, so the title is read before careNum,
                // which matches the write order.
                return FundDetailQuestionBean(answers, source.readString()!!, source.readInt())
            }

            override fun newArray(size: Int): Array<FundDetailQuestionBean?> = arrayOfNulls(size)
        }
    }
}
