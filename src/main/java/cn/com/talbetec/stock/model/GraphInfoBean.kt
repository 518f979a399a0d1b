/*
 * Carries one information item for display, with its sentiment, links, title, related stocks,
 * outer tags, publisher and text lists; most fields are nullable.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.ColorTag
import cn.com.talbetec.common.model.stock.KolPublisher
import cn.com.talbetec.common.model.stock.StockBean

/**
 * Only dateTime and title have defaults, so both may be omitted; every other field, even the
 * nullable ones, must be passed explicitly.
 */
data class GraphInfoBean(
    val resourceSentiment: String,  //情绪倾向
    val resourceId: String?,            //资讯id
    val type: String?,              //资讯类型
    val resourceUrl: String?,           //资讯链接
    val titleUrl: String?,          //标题链接
    val detailUrl: String?,         //资讯详情链接
    val resourceTitle: String?,         //标题
    val stockInfos: ArrayList<StockBean>?,
    val outerTags: ArrayList<ColorTag>?,
    val publisher: KolPublisher?,           //kol信息
    val runningLightTexts: ArrayList<String>?,
    val resourceTexts: ArrayList<String>?,
    val dateTime: Long = 0,  // 日期
    val title: String = "" // 分组标题
)
