/*
 * Lets a followed fund travel in a Bundle or Intent even when its numbers are missing. Strings go
 * through writeString, and nullable Floats go through writeValue and are read back by the private
 * readFloatOrNull, so an absent value stays null instead of turning into 0.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * A fund the user follows, with its net value and its changes (percent) over each period.
 * Written and read in constructor order.
 */
data class UserFundBean(
    val fund: String?,
    val code: String?,
    val manager: String?,
    val unitValue: Float?,
    val unitTime: String?,
    val estTime: String?,
    val dayChange: Float?,
    val weekChange: Float?,
    val monthChange: Float?,
    val threeMonthChange: Float?,
    val halfYearChange: Float?,
    val yearChange: Float?,
    val threeYearChange: Float?,
    val fiveYearChange: Float?,
    val allChange: Float?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fund)
        parcel.writeString(code)
        parcel.writeString(manager)
        parcel.writeValue(unitValue)
        parcel.writeString(unitTime)
        parcel.writeString(estTime)
        // The nine period changes are written in this loop's order: day, week, month, three
        // months, half year, year, three years, five years, all. createFromParcel must read them
        // back in exactly that order.
        for (value in arrayOf(dayChange, weekChange, monthChange, threeMonthChange, halfYearChange,
            yearChange, threeYearChange, fiveYearChange, allChange)) {
            parcel.writeValue(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserFundBean> {
        /**
         * readValue returns what writeValue tagged, either a Float or null. The cast keeps a null
         * as null.
         */
        private fun Parcel.readFloatOrNull() = readValue(Float::class.java.classLoader) as Float?

        override fun createFromParcel(parcel: Parcel): UserFundBean = UserFundBean(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloatOrNull(),
            parcel.readString(), parcel.readString(), parcel.readFloatOrNull(), parcel.readFloatOrNull(),
            parcel.readFloatOrNull(), parcel.readFloatOrNull(), parcel.readFloatOrNull(),
            parcel.readFloatOrNull(), parcel.readFloatOrNull(), parcel.readFloatOrNull(),
            parcel.readFloatOrNull()
        )

        override fun newArray(size: Int): Array<UserFundBean?> = arrayOfNulls(size)
    }
}
