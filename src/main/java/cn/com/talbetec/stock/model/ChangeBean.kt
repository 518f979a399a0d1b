/*
 * Immutable grouping of change items into three non-null lists by category.
 */
package cn.com.talbetec.stock.model

data class ChangeBean(
    val bulkTrade: ArrayList<ChangeItemBean>, // 大宗交易
    val priceChange:  ArrayList<ChangeItemBean>, //涨跌盘异动
    val priceChangeToThreshold: ArrayList<ChangeItemBean>
)
