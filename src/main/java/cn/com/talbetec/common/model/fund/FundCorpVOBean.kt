/*
 * Carries a fund company's asset size, fund count, name and size ranking, and copies them into and
 * out of an Android Parcel through the CREATOR companion, which must read the fields in the order
 * writeToParcel writes them.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

/**
 * 基金公司信息
 */
data class FundCorpVOBean(
//        资产规模（元）
    var assetSize: String,
//        基金数量（只）
    var numberOfFunds: Int,
//        基金公司
    var orgName: String,
//    资产规模排名
    var scaleRanking: Int
) : Parcelable {

    /**
     * The order is string, int, string, int, and createFromParcel reads in that order, so
     * reordering either side swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetSize)
        parcel.writeInt(numberOfFunds)
        parcel.writeString(orgName)
        parcel.writeInt(scaleRanking)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundCorpVOBean> {
        override fun createFromParcel(parcel: Parcel): FundCorpVOBean {
            return FundCorpVOBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FundCorpVOBean?> {
            return arrayOfNulls(size)
        }
    }
}
