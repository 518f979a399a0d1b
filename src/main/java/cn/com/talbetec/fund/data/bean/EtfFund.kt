/*
 * Holds one ETF's price, trading and valuation figures as nullable strings, plus an optional
 * FundBeanV2 list under followFunds.
 */
package cn.com.talbetec.fund.data.bean

/**
 * Every property may be null, so readers must handle absent values.
 */
data class EtfFund (
    val fluctuationRange:String?,
    val followFunds:ArrayList<FundBeanV2>?,
    val fundCode:String?,
    val fundCodeWithSuffix:String?,
    val fundDetailUrl:String?,
    val fundName:String?,
    val latestPrice:String?,
    val pb:String?,
    val pbRange:String?,
    val pe:String?,
    val peRange:String?,
    val totalValueTraded:String?,
    val tradeVolume:String?,
    val label:String?,
    val preClose:String?,
    val assetNv:String?,
    val assetNvUnit:String?
)
