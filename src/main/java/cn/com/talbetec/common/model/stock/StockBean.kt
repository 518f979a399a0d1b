/*
 * Holds one stock's quote data as parsed by Gson, where each @SerializedName maps a server field
 * such as tradePrice onto a shorter property name, and every market figure is nullable. As a
 * BaseFormModel subclass it carries mutable list state (checked, isFocus, stockDetailUrl,
 * industryName) next to the read-only quote values.
 */
package cn.com.talbetec.common.model.stock

import cn.com.talbetec.common.ui.formlist.BaseFormModel
import com.google.gson.annotations.SerializedName

data class StockBean(
        val name: String,
        val code: String,
        val codeWithSuffix: String,

        @SerializedName("tradePrice")
        val price: Float?,

        @SerializedName("priceChange")
        val change: Float?,            //change = priceChange

        @SerializedName("priceChangePercent")
        val percentChange: Float?,

        @SerializedName("preClosePx")
        val recent: Float?,

        @SerializedName("highPrice")
        val highest: Float?,

        @SerializedName("lowPrice")
        val lowest: Float?,

        @SerializedName("tradeVolume")
        val total: Float?,

        @SerializedName("totalValueTraded")
        val turnOver: Float?,

        var checked: Boolean = false,
        var stockDetailUrl: String? = null, //股票动态网址
        var industryName: String? = null,   //该股票所属行业名称
        var isFocus: Boolean = false,
        val netBuyAmt: Float? = null,      //本日主力
        val buyAmtAccum: Float? = null,    //5日主力

        //funds数据
        val tableDataList: ArrayList<StockTabItem>? = null,

        //量化分析后会有下面两项
        val aiQuantifyStockUrl: String? = null,
        val remark: String? = null

) : BaseFormModel() {
    /**
     * Builds a new bean that keeps the name, codes, all price figures and stockDetailUrl. It
     * resets checked and isFocus to false and sets industryName, both fund amounts, tableDataList,
     * aiQuantifyStockUrl and remark to null.
     */
    fun getCopyData(): StockBean {
        return StockBean(
                name = name, code = code, codeWithSuffix = codeWithSuffix,
                price = price, change = change, percentChange = percentChange, recent = recent,
                highest = highest, lowest = lowest, total = total, turnOver = turnOver,
                checked = false, stockDetailUrl = stockDetailUrl, industryName = null,
                isFocus = false, netBuyAmt = null, buyAmtAccum = null, tableDataList = null,
                aiQuantifyStockUrl = null, remark = null
        )
    }
}
