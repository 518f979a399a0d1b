/*
 * Carries one stock held by a fund and makes it Parcelable. writeToParcel and createFromParcel
 * walk the five fields in the same order, with the double fourth, so the two must be edited
 * together.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class ThsFundHoldStockBean(
    var secCode: String,//股票代码
    var secShortName: String,//股票名称
    var mvStr: String,//市值
    var toFundNv: Double,//占净值比
    var industryName: String// 行业
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secCode)
        parcel.writeString(secShortName)
        parcel.writeString(mvStr)
        parcel.writeDouble(toFundNv)
        parcel.writeString(industryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThsFundHoldStockBean> {
        override fun createFromParcel(parcel: Parcel): ThsFundHoldStockBean {
            // Every string slot is forced non-null with !!, so a null written for any of them
            // throws NullPointerException here.
            return ThsFundHoldStockBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ThsFundHoldStockBean?> {
            return arrayOfNulls(size)
        }
    }

}
