package cn.com.talbetec.stock.model

/**
 * 海内外指数 bean
 */
data class AbroadIndexBean(
    val code: String, // 指数代码
    val name: String, // 指数名称
    val tradePrice: Float, // 指数当日成交价
    val priceChange: Float,// 涨跌值
    val priceChangePercent: Float,//涨跌百分比率
    val totalValueTraded: Float,//当日累计交易金额
    val lastClosePrice: Float, //昨日收盘价
    val tradeVolumeUS: Float, //成交量（美股）
    val tradeVolumeStr: String //成交量文字tips
)
