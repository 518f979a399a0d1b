/*
 * Holds two nullable parts, a focus-stock template and change info.
 */
package cn.com.talbetec.stock.model

data class StockTimeData(val focusStockTemplateVo : StockPreAndReview?,
                         val changeInfo : ChangeBean?)
