/*
 * Immutable page: a homeUrl string plus a list of StockBarItem entries.
 */
package cn.com.talbetec.common.model.stock

data class StockBarBean(
    val homeUrl: String,
    val page_items: ArrayList<StockBarItem>
)
