/*
 * Holds a named, mutable list of StockBean entries with an optional id; shouldShow defaults to
 * true.
 */
package cn.com.talbetec.stock.model

data class GroupStockBean(
    val id: String?,
    var shouldShow: Boolean = true,
    var name: String,
    var stocks: ArrayList<StockBean>
)
