/*
 * Returns a new StockLeftNameAdapter backed by an empty list on each call.
 */
package cn.com.talbetec.stock.ui.adapter

internal object LeftNameAdapterFactory : () -> StockLeftNameAdapter {
    override fun invoke(): StockLeftNameAdapter =
        StockLeftNameAdapter(arrayListOf())
}
