/*
 * Immutable holder of four non-null properties, all used in equality.
 */
package cn.com.talbetec.common.model.stock

data class StockGraphNews(
    val name: String,
    val type: Int,
    val title: String,
    val tag: String
)
