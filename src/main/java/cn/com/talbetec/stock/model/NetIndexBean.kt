/*
 * Holds a market snapshot: a list of IndexBean entries plus counts of rising, falling, limit and
 * flat stocks.
 */
package cn.com.talbetec.stock.model

data class NetIndexBean(
    val isTrade: Boolean,//是否交易日
    val isExchange: Boolean,//是否收盘
    val cell1: Int,
    val cell2: Int,
    val indexInfoVoList: ArrayList<IndexBean>,
    val rise: Int,
    val riseLimit: Int,
    val fall: Int,
    val fallLimit: Int,
    val flat: Int
)
