/*
 * Holds a strategy record and its list of stock items. Only the nested Item can be written to and
 * rebuilt from an Android Parcel. Item's writeToParcel and CREATOR.createFromParcel must keep the
 * same field order, and the nullable maxRatio and isFocus are each sent as a 0/1 presence flag
 * followed by the value.
 */
package cn.com.talbetec.stock.data.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class StrategicNuggetsInfo(
        val _id: String,
        val count: Int,
        val day: String,
        val id: String,
        val list: ArrayList<Item>,
        val name: String,
        val selectLogic: String,
        val show: Boolean,
        val siftLogic: String,
        val standard: String,
        val tips: String,
        val yelp: String,
        var isFocus:Boolean?
) {
    data class Item(
           val code: String,
           val inPolicyNum: Int,
           val inPrice: String?,
           val maxRatio: Double? = null,
           val name: String,
           val ratio: Double,
           val stockDetailUrl: String,
           val totalMarketValue: String,
           var isFocus:Boolean?,
           var originalIndex: Int=-1//记录原始index，默认-1
   ):Parcelable{

       override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeString(code)
           parcel.writeInt(inPolicyNum)
           parcel.writeString(inPrice)
           // nullable values are prefixed with a presence flag
           if (maxRatio == null) {
               parcel.writeInt(0)
           } else {
               parcel.writeInt(1)
               parcel.writeDouble(maxRatio)
           }
           parcel.writeString(name)
           parcel.writeDouble(ratio)
           parcel.writeString(stockDetailUrl)
           parcel.writeString(totalMarketValue)
           // isFocus is a var, so it is copied to a local before the null check so the value can
           // be used as a Boolean; null writes 0, false writes 1 then 0, and true writes 1 then 1.
           val focus = isFocus
           if (focus == null) {
               parcel.writeInt(0)
           } else {
               parcel.writeInt(1)
               parcel.writeInt(if (focus) 1 else 0)
           }
           // Written last, so it must also be read last when the Item is rebuilt.
           parcel.writeInt(originalIndex)
       }

       override fun describeContents(): Int {
           return 0
       }

       companion object CREATOR : Parcelable.Creator<Item> {
           override fun createFromParcel(parcel: Parcel): Item {
               // Arguments are read in exactly the write order; a flag of 0 skips the value read,
               // and each !! throws if a non-null string field comes back null.
               return Item(
                       parcel.readString()!!,
                       parcel.readInt(),
                       parcel.readString(),
                       if (parcel.readInt() == 0) null else parcel.readDouble(),
                       parcel.readString()!!,
                       parcel.readDouble(),
                       parcel.readString()!!,
                       parcel.readString()!!,
                       if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                       parcel.readInt())
           }

           override fun newArray(size: Int): Array<Item?> {
               return arrayOfNulls(size)
           }
       }

   }
}
