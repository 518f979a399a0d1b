/*
 * Holds index figures as Float, so values carry single-precision rounding.
 */
package cn.com.talbetec.common.model.stock

data class StockIndexBean(
        val name: String,
        val num: Float,
        val changeNum: Float,
        val changePercent: Float,
        val tradeNum: Float

)
