/*
 * Chart series: recTime labels matched by index to fundData values, plus tradeType.
 */
package cn.com.talbetec.common.model.stock

data class ChartDataBean(val recTime:Array<String>,val fundData:Array<Double>,val tradeType:String)
