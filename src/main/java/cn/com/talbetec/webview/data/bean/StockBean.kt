/*
 * Holds one stock quote read by Gson, mapping JSON keys such as tradePrice and preClosePx onto
 * shorter property names, alongside a share payload, page links and a type code. All eight quote
 * figures are nullable Floats, so a key absent from the JSON leaves its field null.
 */
package cn.com.talbetec.webview.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Only checked, stockDetailUrl, industryName and isFocus are var, so only they can be changed
 * after the bean is built.
 */
data class StockBean constructor(
    val name: String,
    val code: String,
    val codeWithSuffix: String,
    @SerializedName("tradePrice")
    val price: Float?, // 现价
    @SerializedName("priceChange")
    val change: Float?, // 涨跌
    @SerializedName("priceChangePercent")
    val percentChange: Float?, // 涨幅
    @SerializedName("preClosePx")
    val recent: Float?, // 昨收
    @SerializedName("highPrice")
    val highest: Float?, // 最高
    @SerializedName("lowPrice")
    val lowest: Float?, // 最低
    @SerializedName("tradeVolume")
    val total: Float?, // 总手
    @SerializedName("totalValueTraded")
    val turnOver: Float?, // 成交额
    var checked: Boolean = false,
    var stockDetailUrl: String? = null,
    var industryName: String? = null,
    var isFocus: Boolean = false,
    val netBuyAmt: Float? = null,
    val buyAmtAccum: Float? = null,
    val shareInfoVo: ShareBean, //分享的信息
    val signUpPageUrl: String? = null,
    val nuggetsDetailUrl: String? = null,
    val ifSignUp: Boolean = false,
    val ifNuggetsStock: Boolean = false,
    val aiQuantifyStockUrl: String? = null,//ai量化的跳转链接
    val type: Int
)
