/*
 * Holds two optional article lists and an optional URL string, each defaulting to null.
 */
package cn.com.talbetec.fund.data.bean

data class FundHomeArticles(
    val allArticles: ArrayList<FundArticleV2>? = null,
    val featuredArticles: ArrayList<FundArticleV2>? = null,
    val moreInfoUrl: String? = null
)
