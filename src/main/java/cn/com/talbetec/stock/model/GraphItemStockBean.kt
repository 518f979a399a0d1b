package cn.com.talbetec.stock.model

/**
 * Price, change percent and turnover are held as strings, not numbers.
 */
data class GraphItemStockBean(
    val code: String, // 股票代码
    val name: String, // 股票名称
    val nowPrice: String, // 现价
    val changePercent: String, // 涨幅
    val exchangeNum: String, // 换手率
    val time: String // 时间
)
