package cn.com.talbetec.fund.data.bean

/**
 * Both lists are declared non-null, unlike the fields of EtfFund, so callers iterate them without
 * null checks.
 */
data class EtfFunds(
    val etfFundArticles:ArrayList<FundArticleV2>,
    val etfFundWithTagVOList: ArrayList<FundLevelTagBean>
)

/*
数据规格：
etfFundWithTagVOList - 二级标签，List数据
etfFundArticles - 相关 ETF/指数基金 文章列表。
 */
