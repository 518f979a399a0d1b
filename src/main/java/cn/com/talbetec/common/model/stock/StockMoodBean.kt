/*
 * Only position may be null; continuesDays, minPosition and maxPosition are Ints, while the other
 * values are strings.
 */
package cn.com.talbetec.common.model.stock

data class StockMoodBean(
    val makeMoney: String,
    val bottom: String,
    val top: String,
    val name: String,
    val position: String?,
    val continuesDays: Int,
    val minPosition: Int,
    val maxPosition: Int,
    val detailUrl: String,
    val color: String

)
