/*
 * Immutable container for one stock page's graph sections, with each field holding one section's
 * data.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.model.stock.StockMoodBean

/**
 * Four fields are non-null (videoVO, aiQuantifyStockUrl, requiredReadingVo, competitionInfo), so
 * construction always requires them; every other section may be null.
 */
data class AStockPageGraph(
    val videoVO: GraphArticle,//视频直播
    val sentimentInfoVo: StockMoodBean?,//市场情绪
    val macroPolicy: GraphInfoBean?,//宏观政策
    val focusStockModelInfoVo: GraphStockBean?,//重点股票
    val industry1: GraphInfoBean?,//行业新闻
    val industry2: GraphInfoBean?,//行业新闻
    val importantTrade1: GraphInfoBean?,//热点交易
    val importantTrade2: GraphInfoBean?,//热点交易
    val nbdResearch: GraphInfoBean?,//每日观点
    val invest24HoursInfo: GraphArticle?,//24小时快讯
    val kol: GraphInfoBean?,//研究员观点
    val aiQuantifyStockUrl: String,//AI量化选股
    val requiredReadingVo: TradeImportantBean,
    val competitionInfo: GraphMatchBean
)
