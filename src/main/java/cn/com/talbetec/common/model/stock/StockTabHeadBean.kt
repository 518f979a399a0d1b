/*
 * Describes one stock tab heading. Gson fills it from the tableName, tableId, stable and extraText
 * keys, and the user-side fields hold choice, visibility, order and match state. It moves between
 * Android components as a Parcelable, so writeToParcel and CREATOR must keep the same field order.
 */
package cn.com.talbetec.common.model.stock

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StockTabHeadBean(@SerializedName("tableName")
                      val tabName: String,
                      @SerializedName("tableId")
                      val tabId: Int,
                      var isUserChoose: Boolean,//用户选择的策略
                      var isShow: Boolean = true,//用户选择是否显示
                      @SerializedName("stable")
                      var isStable: Boolean,//是否为稳定策略
                      var userOrder: Int,//用户选择的策略的排序
                      var isMatch : Boolean = false,
						@SerializedName("extraText")
                        val tabSubName:String? = null
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabName)
        dest.writeInt(tabId)
        // Booleans are stored as ints, 1 for true and 0 for false. Reading treats any nonzero int
        // as true.
        dest.writeInt(if (isUserChoose) 1 else 0)
        dest.writeInt(if (isShow) 1 else 0)
        dest.writeInt(if (isStable) 1 else 0)
        dest.writeInt(userOrder)
        dest.writeInt(if (isMatch) 1 else 0)
        dest.writeString(tabSubName)
    }

    companion object CREATOR : Parcelable.Creator<StockTabHeadBean> {
        override fun createFromParcel(parcel: Parcel): StockTabHeadBean {
            // Reads in constructor order. tabName is forced non-null, so a null first string
            // throws, while tabSubName may come back null.
            return StockTabHeadBean(parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()
                    )
        }

        override fun newArray(size: Int): Array<StockTabHeadBean?> {
            return arrayOfNulls(size)
        }
    }
}
