/*
 * Holds one fund's listing data, parsed by Gson from the JSON keys named in @SerializedName (other
 * fields match their own names), and makes it Parcelable so it can pass between Android
 * components. writeToParcel and CREATOR.createFromParcel must visit the fields in the same order
 * and with the same types, so adding, removing or reordering a field needs the same change in
 * both. isCollect, isNew and the two URL fields are var and may change after creation.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FundOrderBean(

        @SerializedName("secShortNameCn")
        val name: String,

        @SerializedName("secCode")
        val code: String,

        @SerializedName("collectStatus")
        var isCollect: Int,

        @SerializedName("nvgCompareWithPreviousTerm")
        val dayChange: Float?,

        @SerializedName("nvGrowth_7d")
        val weekChange: Float?,

        @SerializedName("fundUnitIncomePer10kshares")
        val hbIncomePer1W: Float?,

        @SerializedName("last7DaysYield")
        val hbIncomeLast7d: Float?,

        @SerializedName("secType")
        val type: String,

        val managerName: String,
        val ed: Long = 0,
        val managerCode: String? = null,
        val serviceYear: String? = "--",
        val totalScale: String? = "--",
        val yearEarn: Float? = 0f,
        var isNew: Boolean = false,
        var appFundDetailUrl: String = "",
        var appManagerDetailUrl: String = "") : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    // Each nullable float is preceded by an int flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(code)
        writeInt(isCollect)
        // dayChange is a val, so it smart-casts to Float in the else branch; for example, null
        // writes just 0, while 1.5f writes 1 then 1.5.
        if (dayChange == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(dayChange)
        }
        if (weekChange == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(weekChange)
        }
        if (hbIncomePer1W == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(hbIncomePer1W)
        }
        if (hbIncomeLast7d == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(hbIncomeLast7d)
        }
        writeString(type)
        writeString(managerName)
        writeLong(ed)
        // These three nullable strings go through writeString as they are, and the reader uses
        // readString without !!, so a null survives the round trip.
        writeString(managerCode)
        writeString(serviceYear)
        writeString(totalScale)
        if (yearEarn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(yearEarn)
        }
        // The Boolean is written as 1 or 0 and read back as true for any nonzero int.
        writeInt((if (isNew) 1 else 0))
        writeString(appFundDetailUrl)
        writeString(appManagerDetailUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundOrderBean> = object : Parcelable.Creator<FundOrderBean> {
            // Reads follow the write order exactly, and each !! on a non-null field throws a
            // NullPointerException if a null string is read there.
            override fun createFromParcel(source: Parcel): FundOrderBean = FundOrderBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readFloat(),
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!
            )
            // Supplies an empty typed array for parcelling arrays of this class.
            override fun newArray(size: Int): Array<FundOrderBean?> = arrayOfNulls(size)
        }
    }
}
