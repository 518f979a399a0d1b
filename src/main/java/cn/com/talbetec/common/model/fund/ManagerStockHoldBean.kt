/*
 * Groups a manager's heavy stock holdings for one quarter and parcels them, nesting each
 * ThsFundHoldStockBean in the same Parcel. The four strings are written first, then the list as a
 * count followed by each item, so createFromParcel must read the count before it can rebuild the
 * list.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * 基金经理持仓重仓股票
 */
data class ManagerStockHoldBean(var managerId :String,
                                /*基金经理代码*/
                                var managerCode :String,
                                /*基金经理名称*/
                                var managerName: String,
                                /*季度时间*/
                                var quarterDate: String,
                                /*重仓股票列表*/
                                var thsFundHoldStockList: ArrayList<ThsFundHoldStockBean>) :Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManagerStockHoldBean> {
            override fun createFromParcel(parcel: Parcel): ManagerStockHoldBean {
                val managerId = parcel.readString()!!

                val managerCode = parcel.readString()!!

                val managerName = parcel.readString()!!

                val quarterDate = parcel.readString()!!

                // The count written by writeToParcel sizes the list and bounds the loop, so an
                // empty list writes 0 and comes back as an empty list.
                val size = parcel.readInt()
                val list = ArrayList<ThsFundHoldStockBean>(size)
                for(item in 0 until size){
                    // Each item's CREATOR must consume exactly what its writeToParcel wrote, or
                    // every later item starts reading at the wrong position.
                    list.add(ThsFundHoldStockBean.CREATOR.createFromParcel(parcel))
                }
                return ManagerStockHoldBean(managerId,managerCode,managerName,quarterDate,list)
            }

            override fun newArray(size: Int): Array<ManagerStockHoldBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(managerId)
        parcel.writeString(managerCode)
        parcel.writeString(managerName)
        parcel.writeString(quarterDate)
        parcel.writeInt(thsFundHoldStockList.size)
        for(item in thsFundHoldStockList){
            item.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
