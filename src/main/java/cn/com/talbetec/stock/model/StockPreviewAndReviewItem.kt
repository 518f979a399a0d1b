package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.StockBean

/**自选股评盘
 * increaseNum 上涨个数, decreaseNum 下跌个数, unchangedNum 平盘个数,
 * upNum 涨停个数, downNum 跌停个数,
 * trendUpNum 自选股上涨个数, trendDownNum 自选股下跌个数,
 * mtssDetail 两融余额详情, transPublicInfo 大宗交易详情,
 * selfCustomStrategiesVO 自选策略
 * */
data class StockPreviewAndReviewItem(
    val increaseNum : Int,
    val decreaseNum : Int,
    val unchangedNum : Int,
    val upNum : Int,
    val downNum : Int,
    val trendUpNum : Int,
    val trendDownNum : Int,
    val maxCapitalNetFlowStock : StockBean,
    val maxTurnoverRateStock : StockBean,
    val fundStockInfo : StockBean,
    val mtssDetail : String,
    val transPublicInfo : String,
    val northboundInfo : ArrayList<StockBean>?,
    val selfCustomStrategiesVO : UserStrategyBean?,
)
