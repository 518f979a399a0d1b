package cn.com.talbetec.common.model.stock

/**
 * Only name, count and ratio are non-null; link, both codes and industry may be absent.
 */
data class MatchGaoshouHold(
    val name: String,//	string	×	股票简称
    val count: Int,//	string	×	买入股数
    val ratio: Float,//	string	×	仓位
    val stockDetailUrl: String?,//	string	×	股票链接
    val code: String?,//	string	×	股票代码（无前后缀 000725）
    val codeWithSuffix: String?,//	string	×	股票代码（含前后缀 SZ000725）
    val industry: String?//	string	×	行业
)
