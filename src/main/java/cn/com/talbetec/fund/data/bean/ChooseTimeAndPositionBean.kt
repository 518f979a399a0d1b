/*
 * Groups an index trend, interpreted articles and a market mode, each of which may be null.
 */
package cn.com.talbetec.fund.data.bean

data class ChooseTimeAndPositionBean(
    val indexTrendInfo: IndexTrendInfoBean? = null,
    val interpretedArticle: MutableList<FundArticleV2>? = null,
    val marketMode: MarketModeBean? = null
)
