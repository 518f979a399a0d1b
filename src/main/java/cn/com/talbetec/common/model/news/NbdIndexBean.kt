/*
 * Holds one market index quote (value, change, high and low, open, previous close, turnover,
 * detail link, optional volume and scrolling texts) and flattens it to and from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the twelve fields in the same order and
 * with the same types, because a Parcel carries no field names.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class NbdIndexBean(val change: Float, val changePercent: Float, val value: Float
                        , val indexName: String, val turnOver: String
                        , val detailUrl: String, val high: Float, val low: Float
                        , val preClose: Float, val openPrice: Float, val vol: String?
                        , val runningTexts: ArrayList<String>?) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The non-null String fields use
     * !!, so a null string in the parcel throws instead of building the bean.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString(),
            parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(change)
        parcel.writeFloat(changePercent)
        parcel.writeFloat(value)
        parcel.writeString(indexName)
        parcel.writeString(turnOver)
        parcel.writeString(detailUrl)
        parcel.writeFloat(high)
        parcel.writeFloat(low)
        parcel.writeFloat(preClose)
        parcel.writeFloat(openPrice)
        parcel.writeString(vol)
        // A null runningTexts list is written in a form that createStringArrayList reads back as
        // null.
        parcel.writeStringList(runningTexts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NbdIndexBean> {
        override fun createFromParcel(parcel: Parcel): NbdIndexBean {
            return NbdIndexBean(parcel)
        }

        override fun newArray(size: Int): Array<NbdIndexBean?> {
            return arrayOfNulls(size)
        }
    }

}
