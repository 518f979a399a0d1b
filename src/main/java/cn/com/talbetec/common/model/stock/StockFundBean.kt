/*
 * Holds one stock row as an immutable data class; equality, hashing and copy() cover all sixteen
 * properties.
 */
package cn.com.talbetec.common.model.stock

/**
 * Price, rate and inflow values are kept as strings, so callers must parse them before doing
 * arithmetic.
 */
data class StockFundBean(
        val type:Int,
        val stockDetailUrl: String,
        val codeWithSuffix: String,
        val createTime: Int,
        val addSharesAmp: String,
        val addMarketCap: String,
        val changeRate: String,
        val securityCode: String,
        val securityName: String,
        val symbol: String,
        val securityID: String,
        val tradePrice: String,
        val newInflow: String,
        val fluctuationRange: String,
        val sortby: String,
        val sortType: Int
)
