/*
 * Packs three HomeListSubBean sections into an Android Parcel one after another and rebuilds them
 * in the same order; nothing separates them, so each section's own format marks where it ends.
 */
package cn.com.talbetec.common.model.news

import android.os.Parcel
import android.os.Parcelable

data class HomeListBean(
        val deep_read_data: HomeListSubBean,
        val invest_data: HomeListSubBean,
        val fund_data: HomeListSubBean
) : Parcelable {

    /**
     * The write order must match the argument order in createFromParcel below, because the
     * sections are read back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        deep_read_data.writeToParcel(parcel, flags)
        invest_data.writeToParcel(parcel, flags)
        fund_data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeListBean> {
        /**
         * Arguments are evaluated left to right, so each call consumes the next section from the
         * shared parcel position.
         */
        override fun createFromParcel(parcel: Parcel): HomeListBean {
            return HomeListBean(
                    HomeListSubBean.CREATOR.createFromParcel(parcel),
                    HomeListSubBean.CREATOR.createFromParcel(parcel),
                    HomeListSubBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HomeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
