/*
 * Pairs an md5 string with a list of FundTag values and sends both through a Parcel. The list is
 * written as its size followed by each tag's own parcel data. createFromParcel rebuilds the list
 * by reading that count and then exactly that many tags.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class HotEtfTagConfig(
    val md5: String,
    var fundTagList: List<FundTag>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HotEtfTagConfig> {
            override fun createFromParcel(parcel: Parcel): HotEtfTagConfig {
                val md5 = parcel.readString()!!
                // The count has to come before the tags so the reader knows how many FundTag
                // entries to read. An empty list writes 0 and comes back as an empty ArrayList.
                val size = parcel.readInt()
                val fundTagList = ArrayList<FundTag>(size)
                for (i in 0 until size) {
                    fundTagList.add(FundTag.CREATOR.createFromParcel(parcel))
                }

                return HotEtfTagConfig(md5, fundTagList)
            }

            override fun newArray(size: Int): Array<HotEtfTagConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(md5)

        val size = fundTagList.size
        parcel.writeInt(size)
        fundTagList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
