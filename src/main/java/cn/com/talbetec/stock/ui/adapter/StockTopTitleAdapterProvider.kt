/*
 * Singleton factory: each call builds a StockTopNameAdapter over an empty list.
 */
package cn.com.talbetec.stock.ui.adapter

internal object StockTopTitleAdapterProvider : () -> StockTopNameAdapter {
    override fun invoke(): StockTopNameAdapter {
        return StockTopNameAdapter(ArrayList())
    }

}
