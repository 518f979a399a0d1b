/*
 * Describes an index by name, trend text and detail URL; each may be null and defaults to null.
 */
package cn.com.talbetec.fund.data.bean

data class IndexTrendInfo (
    val indexDetailUrl: String?=null,
    val indexName: String?=null,
    val trendInfo: String?=null
)
