/*
 * Groups a fund's holding breakdown, made of six date strings plus lists by asset type, industry,
 * stock and bond, and writes it to an Android Parcel and rebuilds it through CREATOR. Each list
 * travels as a count followed by its elements. Each element is written by its own writeToParcel
 * and read back by its class's CREATOR. Writer and reader must therefore walk the strings and
 * lists in the same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * 持仓分布
 */
data class FundDetailHoldBean(
    //        基金代码
    var thsFundCode: String,
    //        更新时间（非报告期）
    var saveDate: String,
    //        资产组成截止时间(类别)
    var classifyByTypeEndDate: String,
    //        行业配置截止时间(行业)
    var classifyByIndustryEndDate: String,
    //        股票投资明细截止时间(股票)
    var holdStocksEndDate: String,
    //        债券投资明细截止时间（债券）
    var holdBondsEndDate: String,
    //        资产组成（类别）
    var classifyByType: ArrayList<ClassifyByTypeBean>,
    //        行业配置
    var classifyByIndustry: ArrayList<ClassifyByIndustryBean>,
    //        股票投资明细
    var holdStocks: ArrayList<HoldStocksBean>,
    //        债券投资明细
    var holdBonds: ArrayList<HoldBondsBean>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thsFundCode)
        parcel.writeString(saveDate)
        parcel.writeString(classifyByTypeEndDate)
        parcel.writeString(classifyByIndustryEndDate)
        parcel.writeString(holdStocksEndDate)
        parcel.writeString(holdBondsEndDate)
        // The count prefix tells the reader how many element records follow. For example, three
        // stocks write 3 and then three records, and an empty list writes only 0.
        parcel.writeInt(classifyByType.size)
        classifyByType.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(classifyByIndustry.size)
        classifyByIndustry.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(holdStocks.size)
        holdStocks.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(holdBonds.size)
        holdBonds.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundDetailHoldBean> {
        override fun createFromParcel(parcel: Parcel): FundDetailHoldBean {
            // Only the fund code is asserted here. The other five dates stay nullable until the
            // constructor call, so a null date fails only after all four lists have been read.
            var thsFundCode = parcel.readString()!!
            var saveDate = parcel.readString()
            var classifyByTypeEndDate = parcel.readString()
            var classifyByIndustryEndDate = parcel.readString()
            var holdStocksEndDate = parcel.readString()
            var holdBondsEndDate = parcel.readString()
            var size = parcel.readInt()
            // Capacity is preset to the count just read. The loop then consumes exactly that many
            // records, which leaves the parcel positioned at the next list's count.
            var classifyByType = ArrayList<ClassifyByTypeBean>(size)
            for (i in 0 until size) {
                classifyByType.add(ClassifyByTypeBean.CREATOR.createFromParcel(parcel))
            }
            size = parcel.readInt()
            var classifyByIndustry = ArrayList<ClassifyByIndustryBean>(size)
            for (i in 0 until size) {
                classifyByIndustry.add(ClassifyByIndustryBean.CREATOR.createFromParcel(parcel))
            }
            size = parcel.readInt()
            var holdStocks = ArrayList<HoldStocksBean>(size)
            for (i in 0 until size) {
                holdStocks.add(HoldStocksBean.CREATOR.createFromParcel(parcel))
            }
            size = parcel.readInt()
            var holdBonds = ArrayList<HoldBondsBean>(size)
            for (i in 0 until size) {
                holdBonds.add(HoldBondsBean.CREATOR.createFromParcel(parcel))
            }
            // The !! on each date throws a NullPointerException if it was written as null, since
            // the constructor takes non-null strings.
            return FundDetailHoldBean(thsFundCode, saveDate!!, classifyByTypeEndDate!!, classifyByIndustryEndDate!!,
                    holdStocksEndDate!!, holdBondsEndDate!!, classifyByType, classifyByIndustry, holdStocks, holdBonds)
        }

        override fun newArray(size: Int): Array<FundDetailHoldBean?> {
            return arrayOfNulls(size)
        }
    }
}
