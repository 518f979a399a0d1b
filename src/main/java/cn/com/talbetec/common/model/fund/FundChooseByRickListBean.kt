/*
 * Carries one fund entry from a by-risk fund choice and makes it Parcelable: writeToParcel writes
 * the fields in declaration order, and CREATOR rebuilds the object by reading them back in that
 * same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * 基金根据风险选择返回的bean
 */
data class FundChooseByRickListBean(
    var assetNetValue: String,
    var currencyFund: Boolean,
    var establishedDate:String,
    var fundDetailUrl:String,
    var fundName:String,
    var managerName:String,
    var netValueProfit:Float,
    var netValueProfitOf7d:Float,
    var fundUnitProfitPer10kShares:Float,
    var netValueProfitType:String,
    var newFund:Boolean,
    var secCode:String,
    var thsFundCode:String
):Parcelable {
    companion object CREATOR : Parcelable.Creator<FundChooseByRickListBean> {
        override fun createFromParcel(parcel: Parcel): FundChooseByRickListBean {
            // Each read must match writeToParcel's order exactly; a null string fails at its !!
            // assertion.
            return FundChooseByRickListBean(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Gives an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<FundChooseByRickListBean?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetNetValue)
        // Stores true as 1 and false as 0, which createFromParcel decodes with readInt() != 0.
        parcel.writeInt(if (currencyFund) 1 else 0)
        parcel.writeString(establishedDate)
        parcel.writeString(fundDetailUrl)
        parcel.writeString(fundName)
        parcel.writeString(managerName)
        parcel.writeFloat(netValueProfit)
        parcel.writeFloat(netValueProfitOf7d)
        parcel.writeFloat(fundUnitProfitPer10kShares)
        parcel.writeString(netValueProfitType)
        parcel.writeInt(if (newFund) 1 else 0)
        parcel.writeString(secCode)
        parcel.writeString(thsFundCode)
    }
}
