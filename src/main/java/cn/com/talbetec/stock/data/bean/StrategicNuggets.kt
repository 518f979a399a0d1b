/*
 * Defines a strategy record that Android can pass between components by flattening it into a
 * Parcel. The record holds text, a show flag, two timestamps and a nested Detail of counts and
 * ratios. Timestamps follow the JSON shape {"$date": {"$numberLong": "..."}}, so Time wraps Date,
 * and Date keeps the number as a string. Each writeToParcel writes its fields in a fixed order,
 * and the matching Parcel constructor reads them back in that same order. Nested objects write
 * inline with no marker, so adding, removing or reordering a field means changing both sides
 * together.
 */
package cn.com.talbetec.stock.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StrategicNuggets(
    val _id: String,
    val best: String,
    val createTime: Time,
    val detail: Detail,
    val id: String,
    val name: String,
    val selectLogic: String,
    val show: Boolean,
    val siftLogic: String,
    val standard: String,
    val updateTime: Time,
    val updateWord: String,
    val yelp: String
) : Parcelable {
    /**
     * Reads values in the exact order writeToParcel writes them. Each `!!` makes a null string
     * read from the parcel throw a NullPointerException, so every string field must be non-null
     * when written. The show flag comes back as true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Time.CREATOR.createFromParcel(parcel),
        Detail.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        Time.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Gson maps the "$date" key through SerializedName; the backticks let the Kotlin property name
     * keep the dollar sign.
     */
    data class Time(
        @SerializedName("\$date") val `$date`: Date
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            Date.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Time adds no bytes of its own, so its parcel form is exactly the single string that
            // Date writes.
            `$date`.writeToParcel(parcel, flags)
        }

        /**
         * Returning 0 declares that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up when it rebuilds a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Time> {
            override fun createFromParcel(parcel: Parcel): Time {
                return Time(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, for the framework to
             * fill.
             */
            override fun newArray(size: Int): Array<Time?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The numeric timestamp stays as text. Nothing here converts it to a Long, so parsing is left
     * to whoever reads it.
     */
    data class Date(
        @SerializedName("\$numberLong") val `$numberLong`: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(`$numberLong`)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Date> {
            override fun createFromParcel(parcel: Parcel): Date {
                return Date(parcel)
            }

            override fun newArray(size: Int): Array<Date?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Detail is written inline inside StrategicNuggets, so any change to its field order also
     * shifts every field the outer class writes after it.
     */
    data class Detail(
        val _id: String,
        val count: Int,
        val createTime: Time,
        val day: String,
        val inDay: String,
        val maxCode10: String,
        val maxCode3: String,
        val maxCode5: String,
        val maxName: String,
        val maxCode: String,
        val maxName10: String,
        val maxName3: String,
        val maxName5: String,
        val maxRatio: Double?,
        val maxRatio10: Double,
        val maxRatio3: Double,
        val maxRatio5: Double,
        val month: String,
        val num: Int,
        val sheng10: Int,
        val sheng3: Int,
        val sheng5: Int,
        val shenglv10: Double,
        val shenglv3: Double,
        val shenglv5: Double,
        val type: String,
        val stockDetailUrl: String,
        val updateTime: Time,
        var isFocus: Boolean?
    ) : Parcelable {
        /**
         * Each nullable field is read as an int presence flag first, and the value is read only
         * when that flag is nonzero. For example, a stored maxRatio of 1.5 reads flag 1 and then
         * the double 1.5, while a null maxRatio reads flag 0 and consumes no double.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            Time.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            Time.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            parcel.writeInt(count)
            createTime.writeToParcel(parcel, flags)
            parcel.writeString(day)
            parcel.writeString(inDay)
            parcel.writeString(maxCode10)
            parcel.writeString(maxCode3)
            parcel.writeString(maxCode5)
            parcel.writeString(maxName)
            parcel.writeString(maxCode)
            parcel.writeString(maxName10)
            parcel.writeString(maxName3)
            parcel.writeString(maxName5)
            // The presence flag keeps the stream aligned. Writing a double for a null value would
            // make every later read in the constructor land on the wrong bytes.
            if (maxRatio == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(maxRatio)
            }
            parcel.writeDouble(maxRatio10)
            parcel.writeDouble(maxRatio3)
            parcel.writeDouble(maxRatio5)
            parcel.writeString(month)
            parcel.writeInt(num)
            parcel.writeInt(sheng10)
            parcel.writeInt(sheng3)
            parcel.writeInt(sheng5)
            parcel.writeDouble(shenglv10)
            parcel.writeDouble(shenglv3)
            parcel.writeDouble(shenglv5)
            parcel.writeString(type)
            parcel.writeString(stockDetailUrl)
            updateTime.writeToParcel(parcel, flags)
            // The three states of isFocus are kept apart on the wire: null writes 0, false writes
            // 1 then 0, and true writes 1 then 1.
            if (isFocus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isFocus!!) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(parcel)
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Must mirror the Parcel constructor field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(best)
        // Time and Detail append their own fields here, in the middle of the outer sequence, so
        // the reader calls their CREATORs at the same positions.
        createTime.writeToParcel(parcel, flags)
        detail.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(selectLogic)
        // The Boolean is stored as an int, 1 or 0, and the constructor turns any nonzero value
        // back into true.
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeString(siftLogic)
        parcel.writeString(standard)
        updateTime.writeToParcel(parcel, flags)
        parcel.writeString(updateWord)
        parcel.writeString(yelp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrategicNuggets> {
        override fun createFromParcel(parcel: Parcel): StrategicNuggets {
            return StrategicNuggets(parcel)
        }

        override fun newArray(size: Int): Array<StrategicNuggets?> {
            return arrayOfNulls(size)
        }
    }
}
