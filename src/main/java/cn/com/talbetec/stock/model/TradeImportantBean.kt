/*
 * Sentiment and colour strings plus two nullable article lists, important and other, so callers
 * must handle null as well as empty.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.GraphArticle

data class TradeImportantBean(val resourceSentiment: String,
                              val color: String,
                              val importantInfoList: ArrayList<GraphArticle>?,
                              val otherInfoList: ArrayList<GraphArticle>?,
                              )
