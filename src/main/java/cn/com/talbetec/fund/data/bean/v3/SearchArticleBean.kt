/*
 * Holds one searched article: its title, summary, links, publish time and the texts used when
 * sharing it.
 */
package cn.com.talbetec.fund.data.bean.v3

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class SearchArticleBean(

    val id: String? = null,
    val title: String? = null,
    val detailUrl: String? = null,
    val resourceId: String? = null,
    val resourceUrl: String? = null,
    val thumbnailUrl: String? = null,
    val summary: String? = null,
    val publishTime: Long? = null,
    val sharedImage: String? = null,
    val sharedSummary: String? = null,
    val sharedTitle: String? = null,
    val sharedWebLink: String? = null

)
