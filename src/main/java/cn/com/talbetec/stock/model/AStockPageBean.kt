package cn.com.talbetec.stock.model

/**
 * videoVO is the only non-nullable section; every other section may be absent.
 */
data class AStockPageBean(
    val videoVO: GraphArticle,//视频vo
    val sentimentInfoVo: StockMoodBean?,//市场情绪
    val macroPolicy: GraphInfoBean?,//宏观政策
    val focusStockModelInfoVo: GraphStockBean?,//个股机会
    val industry1: GraphInfoBean?,//重要行业
    val industry2: GraphInfoBean?,//重要行业
    val importantTrade1: GraphInfoBean?,//重要交易事件
    val importantTrade2: GraphInfoBean?,//重要交易事件
    val nbdResearch: GraphInfoBean?,//每日投资要点
    val invest24HoursInfo: GraphArticle?,//24小时滚动新闻
    val kol: GraphInfoBean?,//机构推荐
)
