/*
 * Holds a security name, an industry, a change against the last period and a share of fund net
 * value, and passes them through a Parcel. writeToParcel writes the strings and then the doubles,
 * and the CREATOR companion rebuilds the object through the private Parcel constructor.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class HoldStocksBean (
    var securityName: String,

    //行业
    var industry: String,

    //较上期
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

    companion object CREATOR : Parcelable.Creator<HoldStocksBean> {
        override fun createFromParcel(parcel: Parcel): HoldStocksBean {
            return HoldStocksBean(parcel)
        }

        override fun newArray(size: Int): Array<HoldStocksBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This constructor mirrors writeToParcel one field at a time. Reading in any other order would
     * put the doubles into the wrong properties, or the !! would fail on a null string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }


}
