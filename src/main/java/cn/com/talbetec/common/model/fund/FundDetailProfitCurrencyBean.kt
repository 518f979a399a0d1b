/*
 * Writes two profit entries into an Android Parcel and rebuilds them through CREATOR. The
 * seven-day entry is written first and the per-10k entry second, and the reader takes them back in
 * that same order.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundDetailProfitCurrencyBean(var sevenDaysAnnualizedYield: FundDetailProfitBean,
                                        var per10kSharesYield: FundDetailProfitBean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        sevenDaysAnnualizedYield.writeToParcel(dest, flags)
        per10kSharesYield.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundDetailProfitCurrencyBean> = object : Parcelable.Creator<FundDetailProfitCurrencyBean> {
            // The two reads are positional, so reordering them or the writes would put each
            // entry's data into the other field.
            override fun createFromParcel(source: Parcel): FundDetailProfitCurrencyBean = FundDetailProfitCurrencyBean(
                    FundDetailProfitBean.CREATOR.createFromParcel(source),
                    FundDetailProfitBean.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<FundDetailProfitCurrencyBean?> = arrayOfNulls(size)
        }
    }
}
