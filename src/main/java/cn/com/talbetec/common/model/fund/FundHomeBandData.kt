/*
 * Copies fund band home data into and out of an Android Parcel. Three FundBand lists are written
 * first, each as its size followed by its elements, and then three URL strings. createFromParcel
 * reads these back in that exact order, so both methods must change together.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundHomeBandData(
  val corpBand:ArrayList<FundBand>,
  val mostHotManager:ArrayList<FundBand>,
  val doubleTenManager:ArrayList<FundBand>,
  val hotManagerUrl:String,
  val corpBandUrl:String,
  val doubleTenUrl:String
):Parcelable{

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(corpBand.size)
    for (item in corpBand){
      item.writeToParcel(parcel,flags)
    }
    parcel.writeInt(mostHotManager.size)
    for (item in mostHotManager){
      item.writeToParcel(parcel,flags)
    }
    parcel.writeInt(doubleTenManager.size)
    for (item in doubleTenManager){
      item.writeToParcel(parcel,flags)
    }
    parcel.writeString(hotManagerUrl)
    parcel.writeString(corpBandUrl)
    parcel.writeString(doubleTenUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FundHomeBandData> {
    override fun createFromParcel(parcel: Parcel): FundHomeBandData {
      // list1, list2 and list3 stand for corpBand, mostHotManager and doubleTenManager purely by
      // their position in the parcel.
      val list1 = arrayListOf<FundBand>()
      var i = 0
      var count = parcel.readInt()
      while (i < count){
        val item = FundBand.createFromParcel(parcel)
        list1.add(item)
        i++
      }
      val list2 = arrayListOf<FundBand>()
      i = 0
      count = parcel.readInt()
      while (i < count){
        val item = FundBand.createFromParcel(parcel)
        list2.add(item)
        i++
      }
      val list3 = arrayListOf<FundBand>()
      i = 0
      count = parcel.readInt()
      while (i < count){
        val item = FundBand.createFromParcel(parcel)
        list3.add(item)
        i++
      }

      // Kotlin evaluates arguments left to right, so the three reads match the write order
      // hotManagerUrl, corpBandUrl, doubleTenUrl. Because these fields are non-null, !! turns a
      // null read into an exception instead of a null field.
      return FundHomeBandData(list1,list2,list3,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<FundHomeBandData?> {
      return arrayOfNulls(size)
    }
  }


}
