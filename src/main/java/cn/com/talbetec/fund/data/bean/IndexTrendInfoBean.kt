/*
 * Holds an optional list of index trends and a link; both default to null.
 */
package cn.com.talbetec.fund.data.bean

data class IndexTrendInfoBean(
    val indexTrends: List<IndexTrendInfo>? = null,
    val moreInfoUrl: String? = null // 跳转链接
)
