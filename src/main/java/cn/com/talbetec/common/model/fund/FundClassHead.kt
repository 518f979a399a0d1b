/*
 * Bundles a more-link URL, a list of FundArticleV3 articles and an optional top banner into one
 * Parcelable header. The list is written as a count followed by each element's own parcel data,
 * and the nullable banner is preceded by a presence flag. createFromParcel reads the count, the
 * elements and the flag in exactly that order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundClassHead(
    val moreClassUrl: String,
    val nbdClassInfoList: ArrayList<FundArticleV3>,
    val investClass: FundClassTopImgBean?
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(moreClassUrl)
            // The count tells the reader how many elements to rebuild, and an empty list writes
            // just 0.
            writeInt(nbdClassInfoList.size)
            nbdClassInfoList.forEach {
                it.writeToParcel(parcel, flags)
            }
            // A leading 0/1 marks whether investClass follows
            if(investClass == null){
                writeInt(0)
            }else{
                writeInt(1)
                investClass!!.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundClassHead> {
        override fun createFromParcel(parcel: Parcel): FundClassHead {
            // For two articles and no banner, the reader takes the string, then 2, then two
            // article records, then 0, and sets investClass to null.
            return FundClassHead(
                parcel.readString()!!,
                ArrayList<FundArticleV3>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size){
                        // Each element must consume exactly what its writeToParcel wrote, or the
                        // later elements and the flag are read from the wrong position.
                        this.add(FundArticleV3.CREATOR.createFromParcel(parcel))
                    }
                },
                if(parcel.readInt() == 0) null else FundClassTopImgBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FundClassHead?> {
            return arrayOfNulls(size)
        }
    }
}
