/*
 * Holds one stock's quote as parsed by Gson, whose @SerializedName keys such as tradePrice map
 * onto shorter property names, plus mutable UI flags; getCopyData derives a fresh instance.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.ui.formlist.BaseFormModel
import com.google.gson.annotations.SerializedName

/**
 * Quote figures are nullable Floats, so callers must handle null for any of them.
 */
data class StockBean(
    val name: String,
    val code: String,
    val codeWithSuffix: String,
    @SerializedName("tradePrice") val price: Float?,
    @SerializedName("priceChange") val change: Float?,
    @SerializedName("priceChangePercent") val percentChange: Float?,
    @SerializedName("preClosePx") val recent: Float?,
    @SerializedName("highPrice") val highest: Float?,
    @SerializedName("lowPrice") val lowest: Float?,
    @SerializedName("tradeVolume") val total: Float?,
    @SerializedName("totalValueTraded") val turnOver: Float?,
    var checked: Boolean = false,
    var stockDetailUrl: String? = null,
    var industryName: String? = null,
    var isFocus: Boolean = false,
    //机构成交净买入额
    val netBuyAmt: Float? = null,
    //北向资金净流入金额
    val buyAmtAccum: Float? = null
):BaseFormModel(){

    /**
     * The copy keeps the name, codes, prices and stockDetailUrl, resets checked and isFocus to
     * false, and sets industryName, netBuyAmt and buyAmtAccum to null.
     */
    fun getCopyData():StockBean{
        return StockBean(
            name, code, codeWithSuffix, price, change, percentChange, recent, highest, lowest, total,
            turnOver, false, stockDetailUrl, null,false,null,null
        )
    }
}
