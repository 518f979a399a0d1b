/*
 * Plain data holder, without Parcelable support, for a named record with its logic strings, create
 * and update times, and a list of per-day groups.
 */
package cn.com.talbetec.stock.data.bean

data class StrategicNuggetsHistory(
        val _id: String,
        val count: Int,
        val createTime: StrategicNuggets.Time,
        val history: ArrayList<Group>,
        val name: String,
        val selectLogic: String,
        val show: Boolean,
        val siftLogic: String,
        val standard: String,
        val updateTime: StrategicNuggets.Time,
        val yelp: String
) {
    /**
     * Each Group carries one day's items and count, plus mutable expand and sort fields that can
     * change after construction.
     */
    data class Group(
            val count: Int,
            val day: String,
            val list: ArrayList<StrategicNuggetsInfo.Item>,
            var expand: Boolean? = null,
            var sort: Sort
    )

    enum class Sort {
        None,
        PriceDesc,
        PriceAsc,
        IncreaseDesc,
        IncreaseAsc,
    }
}
