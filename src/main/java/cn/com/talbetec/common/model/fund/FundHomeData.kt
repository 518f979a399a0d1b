/*
 * Bundles the fund home screen's rank data, one article, a list of news articles, marquee strings
 * and a Q&A item so they can pass through an Android Parcel. writeToParcel and createFromParcel
 * must keep the same field order, because the parcel stores no field names.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundHomeData(val rankListData: FundHomeBandData, val connectionsData: FundArticle, val fundNewsData: ArrayList<FundArticle>, val marqueeData: ArrayList<String>, val qaData: FundMainQa) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            rankListData.writeToParcel(parcel,flags)
            connectionsData.writeToParcel(parcel, flags)
            // The news count is written first so the reader knows how many articles follow; an
            // empty list writes 0 and reads back as empty.
            writeInt(fundNewsData.size)
            for (s in fundNewsData) {
                s.writeToParcel(parcel,flags)
            }
            writeStringList(marqueeData)
            qaData.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundHomeData> {
        override fun createFromParcel(parcel: Parcel): FundHomeData {
            val rankListData=FundHomeBandData.createFromParcel(parcel)
            val connectionsData=FundArticle.createFromParcel(parcel)
            val fundNewsDataSize=parcel.readInt()
            val fundNewsData=ArrayList<FundArticle>(fundNewsDataSize)
            for(i in 0 until fundNewsDataSize){
                fundNewsData.add(FundArticle.createFromParcel(parcel))
            }
            val marqueeData=parcel.createStringArrayList()
            val qaData=FundMainQa.createFromParcel(parcel)
            // marqueeData is asserted non-null, so a parcel holding a null string list throws
            // here.
            return FundHomeData(rankListData,connectionsData,fundNewsData,marqueeData!!,qaData)
        }

        override fun newArray(size: Int): Array<FundHomeData?> {
            return arrayOfNulls(size)
        }
    }
}
