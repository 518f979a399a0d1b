/*
 * Carries four non-null string values describing one market mood reading.
 */
package cn.com.talbetec.stock.model

data class StockMoodBean (
    val makeMoney: String,
    val bottom: String,
    val top: String,
    val position: String
)
