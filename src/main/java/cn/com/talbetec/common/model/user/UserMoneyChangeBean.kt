/*
 * Carries two float totals, a date string and three lists of UserMoneyListBean entries through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must agree field for field: first the
 * two floats, then the string, then the three size-prefixed lists in allList, inList, outList
 * order.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcel
import android.os.Parcelable

data class UserMoneyChangeBean(var all_in: Float, var all_out: Float, var date: String, var allList: ArrayList<UserMoneyListBean>, var inList: ArrayList<UserMoneyListBean>, var outList: ArrayList<UserMoneyListBean>) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of these writes is the parcel layout, so moving any one of them without changing
     * createFromParcel in step shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(all_in)
        dest.writeFloat(all_out)
        dest.writeString(date)
        // Each list is written as its size followed by the items
        dest.writeInt(allList.size)
        // Items carry no marker of their own, so the reader depends on the count above and on
        // UserMoneyListBean reading exactly what it wrote.
        allList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(inList.size)
        inList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(outList.size)
        outList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMoneyChangeBean> = object : Parcelable.Creator<UserMoneyChangeBean> {
            // Kotlin evaluates the arguments left to right, which keeps the reads in write order,
            // and readString()!! throws if that slot holds null. Each list is presized to its
            // count, so a count of 0 gives an empty ArrayList.
            override fun createFromParcel(source: Parcel): UserMoneyChangeBean = UserMoneyChangeBean(
                    source.readFloat(),
                    source.readFloat(),
                    source.readString()!!,
                    source.readInt().let { count -> ArrayList<UserMoneyListBean>(count).apply { repeat(count) { add(UserMoneyListBean.CREATOR.createFromParcel(source)) } } },
                    source.readInt().let { count -> ArrayList<UserMoneyListBean>(count).apply { repeat(count) { add(UserMoneyListBean.CREATOR.createFromParcel(source)) } } },
                    source.readInt().let { count -> ArrayList<UserMoneyListBean>(count).apply { repeat(count) { add(UserMoneyListBean.CREATOR.createFromParcel(source)) } } }
            )
            override fun newArray(size: Int): Array<UserMoneyChangeBean?> = arrayOfNulls(size)
        }
    }
}
