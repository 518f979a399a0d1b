/*
 * Holds an md5 string and a list of tab head items, which Gson fills from the JSON field
 * tableItemList. It is parcelled by writing md5, then the item count, then each item.
 * createFromParcel must read them back in that same order.
 */
package cn.com.talbetec.common.model.stock

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NetStockTabConfig(val md5:String
                             ,@SerializedName("tableItemList")var tabItems: ArrayList<StockTabHeadBean>):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeString(md5)
        // The count goes before the items so the reader knows how many to read. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(tabItems.size)
        tabItems.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NetStockTabConfig> {
        override fun createFromParcel(parcel: Parcel): NetStockTabConfig {
            // The `!!` holds because writeToParcel always writes the non-null md5.
            val md5 = parcel.readString()!!
            val n = parcel.readInt()
            val tabItems = ArrayList<StockTabHeadBean>(n)
            for (i in 0 until n){
                tabItems.add(StockTabHeadBean.CREATOR.createFromParcel(parcel))
            }
            return NetStockTabConfig(md5, tabItems)
        }

        override fun newArray(size: Int): Array<NetStockTabConfig?> {
            return arrayOfNulls(size)
        }
    }
}
