/*
 * Returns a new StockTopNameAdapter over an empty list each time it is invoked.
 */
package cn.com.talbetec.stock.ui.adapter

internal object TopTitleAdapterFactory : () -> StockTopNameAdapter {
    override fun invoke(): StockTopNameAdapter =
        StockTopNameAdapter(arrayListOf())
}
