package cn.com.talbetec.fund.data.bean

/**
 * 基准信息
 */
data class FundBenchmarkInfo(
    val benchmarkName: String? = null,
    val detailUrl: String? = null,
    val indexName: String? = null
)
