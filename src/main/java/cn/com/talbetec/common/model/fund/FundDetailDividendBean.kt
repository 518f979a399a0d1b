/*
 * Holds one dividend record (payment date, ex-dividend date and amount per unit) and copies it
 * into and out of an Android Parcel, with the CREATOR reading values in the order writeToParcel
 * wrote them.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * 分红送股
 */
data class FundDetailDividendBean(
//        现金分红日
    var dividendPaymentDate: String,
//        除息日
    var equityRd: String,
//        分红金额（元/份）
    var unitProfit: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dividendPaymentDate)
        parcel.writeString(equityRd)
        parcel.writeDouble(unitProfit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundDetailDividendBean> {
        /**
         * Both date strings are asserted non-null, so a parcel holding null there throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): FundDetailDividendBean {
            return FundDetailDividendBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<FundDetailDividendBean?> {
            return arrayOfNulls(size)
        }
    }
}
