/*
 * Live figures for one market index; nextIndex can link entries into a chain.
 */
package cn.com.talbetec.stock.model

/**
 * @Description 大盘指数实时信息
 */
data class IndexBean(
    val change: Float,
    val changePercent: Float,
    var value: Float,
    val indexName: String,
    val turnOver: String,
    val detailUrl: String,
    val isTrade: Boolean = true,
    var isExchange: Boolean = false,
    var nextIndex: IndexBean? = null
) {
    /**
     * Zero values and empty strings; isTrade stays true.
     */
    constructor() : this(0f, 0f, 0f, "", "", "")
}
