/*
 * Carries five lists of fund-related beans between Android components as a Parcelable.
 * writeToParcel writes each list as its size, then each element through that element's own
 * writeToParcel. CREATOR.createFromParcel reads the lists back in the same fixed order, building
 * each element with that bean type's CREATOR. Writing and reading share no state, so the two
 * sequences must stay in step: reordering a list on one side and not the other misreads the rest
 * of the parcel.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundRankIndexListBean(
    var doubleTenManagerList: ArrayList<DoubleTenManagerBean>,
    var fivePositiveManagerList: ArrayList<FivePositiveManagerBean>,
    var fixedPlusManagerList: ArrayList<FixedPlusManagerBean>,
    var fundCorpVOList: ArrayList<FundCorpVOBean>,
    var mostHotManagerList: ArrayList<MostHotManagerBean>
) : Parcelable {
    /**
     * The write order is doubleTen, fivePositive, fixedPlus, fundCorp, mostHot. For sizes 2, 0, 1,
     * 0, 0 it writes 2 and two elements, then 0 with nothing after it, then 1 and one element,
     * then two more zeros.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(doubleTenManagerList.size)
            // Inside run, this is the Parcel out, so each element writes into the same parcel with
            // the caller's flags.
            doubleTenManagerList.forEach { it.writeToParcel(this, flags) }
            writeInt(fivePositiveManagerList.size)
            fivePositiveManagerList.forEach { it.writeToParcel(this, flags) }
            writeInt(fixedPlusManagerList.size)
            fixedPlusManagerList.forEach { it.writeToParcel(this, flags) }
            writeInt(fundCorpVOList.size)
            fundCorpVOList.forEach { it.writeToParcel(this, flags) }
            writeInt(mostHotManagerList.size)
            mostHotManagerList.forEach { it.writeToParcel(this, flags) }

        }
    }

    /**
     * Returning 0 reports no special objects, such as file descriptors, in the flattened data.
     */
    override fun describeContents(): Int =0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<FundRankIndexListBean> {
        override fun createFromParcel(parcel: Parcel): FundRankIndexListBean {
            // Each list is stored as its element count followed by the elements
            val doubleTenManagerList = parcel.readInt().let { count ->
                ArrayList<DoubleTenManagerBean>(count).apply {
                    // The count also sets the initial capacity; 0 gives an empty list, and a
                    // negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    repeat(count) { add(DoubleTenManagerBean.CREATOR.createFromParcel(parcel)) }
                }
            }
            val fivePositiveManagerList = parcel.readInt().let { count ->
                ArrayList<FivePositiveManagerBean>(count).apply {
                    repeat(count) { add(FivePositiveManagerBean.CREATOR.createFromParcel(parcel)) }
                }
            }
            val fixedPlusManagerList = parcel.readInt().let { count ->
                ArrayList<FixedPlusManagerBean>(count).apply {
                    repeat(count) { add(FixedPlusManagerBean.CREATOR.createFromParcel(parcel)) }
                }
            }
            val fundCorpVOList = parcel.readInt().let { count ->
                ArrayList<FundCorpVOBean>(count).apply {
                    repeat(count) { add(FundCorpVOBean.CREATOR.createFromParcel(parcel)) }
                }
            }
            val mostHotManagerList = parcel.readInt().let { count ->
                ArrayList<MostHotManagerBean>(count).apply {
                    repeat(count) { add(MostHotManagerBean.CREATOR.createFromParcel(parcel)) }
                }
            }
            // The arguments follow the constructor's declared order, which also matches the read
            // order.
            return FundRankIndexListBean(
                doubleTenManagerList,
                fivePositiveManagerList,
                fixedPlusManagerList,
                fundCorpVOList,
                mostHotManagerList
            )
        }

        /**
         * The array starts filled with nulls, and its length is the requested size.
         */
        override fun newArray(size: Int): Array<FundRankIndexListBean?> =arrayOfNulls(size)
    }

}
