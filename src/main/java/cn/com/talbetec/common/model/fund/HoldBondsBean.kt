/*
 * A Parcelable record of a security name, an industry and two double values. writeToParcel writes
 * the two strings and then the two doubles in declaration order, and the private Parcel
 * constructor reads them back in that same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class HoldBondsBean (
    var securityName: String,
    var industry: String,

    var compareLast: Double,

    //占基金净值比
    var toFundNetValueRatio: Double
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(securityName)
        parcel.writeString(industry)
        parcel.writeDouble(compareLast)
        parcel.writeDouble(toFundNetValueRatio)
    }

    companion object CREATOR : Parcelable.Creator<HoldBondsBean> {
        override fun createFromParcel(parcel: Parcel): HoldBondsBean {
            return HoldBondsBean(parcel)
        }

        override fun newArray(size: Int): Array<HoldBondsBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The reads must follow the order used by writeToParcel. The !! throws if either string comes
     * back null, and the non-null String properties keep the writer from sending null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }
}
