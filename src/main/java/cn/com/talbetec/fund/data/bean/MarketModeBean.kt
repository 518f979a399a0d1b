/*
 * Describes a market mode by text, color and detail link, each optional.
 */
package cn.com.talbetec.fund.data.bean

data class MarketModeBean(
    val description: String? = null,
    val color: String? = null,
    val detailUrl : String? =null
)
