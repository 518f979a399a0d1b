/*
 * Holds one value for a tableId, with nullable number, text, extra text, color and date.
 */
package cn.com.talbetec.common.model.stock

data class StockTabItem(val tableId:Int,val value:Float?,val valueText:String?,val extraText:String?,val color:String?,val date:String?)
