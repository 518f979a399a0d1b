/*
 * Holds one published resource: id, url, title and sentiment strings are required, while the
 * stock, tag, publisher and text lists may be null.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.KolPublisher
import cn.com.talbetec.common.model.stock.StockBean

import java.util.ArrayList

data class KolArticleBean(
    val resourceSentiment: String,
    val resourceId: String,
    val resourceUrl: String,
    val resourceTitle: String,
    val stockInfos: ArrayList<StockBean>?,
    val outerTags: ArrayList<String>?,
    val publisher: KolPublisher?,
    val runningLightTexts: ArrayList<String>?,
    val resourceTexts: ArrayList<String>?
)
