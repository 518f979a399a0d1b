/*
 * Stock summary with code, name, detail URL and market, keeping each price change both as a String
 * and as an Int.
 */
package cn.com.talbetec.stock.model

data class SimpleStock (
    val code :String,
    val name : String,
    val detailUrl:String,
    val market:String,
    val priceChange:String,
    val priceChangePercent:String,

    val priceChangeNum :Int,
    val priceChangePercentNum :Int,
)
