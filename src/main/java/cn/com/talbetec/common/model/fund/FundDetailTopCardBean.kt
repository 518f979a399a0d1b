/*
 * Holds one fund's descriptive strings, flags, floats and a single double, and makes them
 * Parcelable so Android can pass an instance between components. writeToParcel writes every
 * constructor property in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order. A parcel carries no field names, so the two sequences must stay in step whenever a
 * property is added, removed or reordered.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundDetailTopCardBean(
    var assetNetValue: String,  // 资产净值
    var companyName: String,   // 所属机构
    var currencyFund: Boolean, //是否货币基金
    var currencyFundInNetValue: Boolean, //是否净值型货币基金
    var custodyRate: String,   //托管费率
    var fundType: String,   // 基金类型
    var huiche: Float,  // 回撤
    var managementFeeRate: String, // 管理费率
    var manager: String,   // 基金经理
    var maxRedemptionRate: String, // 最高赎回费
    var maxRengouRate: String, // 最高认购费
    var maxShengouRate: String, // 最高申购费
    var name: String,   // 基金名称
    var netValueEndDate: String, // 日期（净值日期）
    var netValueProfitOf7d: Float, // 收益（7天）
    var fundUnitProfitPer10kShares: Float, // 每万份收益
    var newFund: Boolean, // 是否新发基金
    var oneDayChange: Float,
    var oneYearChange: Float,
    var performanceBenchmark: String,   //业绩基准
    var riskType: String,  //  基金风险类型
    var salesServiceRate: String,  // 销售服务费率
    var secCode: String,  // 基金代码
    var secType: String, // 基金分类
    var thsFundCode: String, // 基金THS代码
    var trustee: String,  // 对应托管银行
    var unitValue: Double,  // 单位净值
    var setupDate: String   //成立时间
) : Parcelable {

    /**
     * Each field is written in constructor order, so moving one call here without the matching
     * read in createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetNetValue)
        parcel.writeString(companyName)
        // Booleans are stored as the int 1 or 0, and createFromParcel reads them back with != 0,
        // so any nonzero int becomes true.
        parcel.writeInt(if (currencyFund) 1 else 0)
        parcel.writeInt(if (currencyFundInNetValue) 1 else 0)
        parcel.writeString(custodyRate)
        parcel.writeString(fundType)
        parcel.writeFloat(huiche)
        parcel.writeString(managementFeeRate)
        parcel.writeString(manager)
        parcel.writeString(maxRedemptionRate)
        parcel.writeString(maxRengouRate)
        parcel.writeString(maxShengouRate)
        parcel.writeString(name)
        parcel.writeString(netValueEndDate)
        parcel.writeFloat(netValueProfitOf7d)
        parcel.writeFloat(fundUnitProfitPer10kShares)
        parcel.writeInt(if (newFund) 1 else 0)
        parcel.writeFloat(oneDayChange)
        parcel.writeFloat(oneYearChange)
        parcel.writeString(performanceBenchmark)
        parcel.writeString(riskType)
        parcel.writeString(salesServiceRate)
        parcel.writeString(secCode)
        parcel.writeString(secType)
        parcel.writeString(thsFundCode)
        parcel.writeString(trustee)
        // This is the only Double property; writeDouble and readDouble must stay paired, because
        // mixing float and double calls would misalign every field read after it.
        parcel.writeDouble(unitValue)
        parcel.writeString(setupDate)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which naming the
     * companion object this way supplies.
     */
    companion object CREATOR : Parcelable.Creator<FundDetailTopCardBean> {
        /**
         * Values are read positionally straight into the constructor, in writeToParcel's order.
         * Each string is unwrapped with !!, so a null string in the parcel throws
         * NullPointerException instead of producing a bean.
         */
        override fun createFromParcel(parcel: Parcel): FundDetailTopCardBean {
            return FundDetailTopCardBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        /**
         * Returns size empty slots for the Parcel machinery to fill; a size of 0 gives an empty
         * array.
         */
        override fun newArray(size: Int): Array<FundDetailTopCardBean?> {
            return arrayOfNulls(size)
        }
    }
}
