/*
 * Parcels a fund module header made of a broadcast article, three strings and an optional class
 * header. The nullable header is written behind an int flag so the reader knows whether its data
 * follows.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundModuleTopInfo(val fundBroadcast: FundArticleV3, val fundNewsCovPic: String, val introduceUrl: String,
                             val broadcastListH5: String, val nbdClassInfo: FundClassHead?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fundBroadcast.writeToParcel(parcel, flags)
        parcel.writeString(fundNewsCovPic)
        parcel.writeString(introduceUrl)
        parcel.writeString(broadcastListH5)
        // Flag 0 means null, and nothing more is written. Flag 1 is followed by the header's own
        // fields.
        if (nbdClassInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nbdClassInfo.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<FundModuleTopInfo> {
        override fun createFromParcel(parcel: Parcel): FundModuleTopInfo {
            return FundModuleTopInfo(
                    FundArticleV3.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else {
                        // This is read only when the flag was nonzero, matching the write side.
                        FundClassHead.CREATOR.createFromParcel(parcel)
                    })
        }

        override fun newArray(size: Int): Array<FundModuleTopInfo?> {
            return arrayOfNulls(size)
        }
    }

}
