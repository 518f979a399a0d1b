/*
 * Singleton factory function returning a new DefaultStockGridAdapter on each call.
 */
package cn.com.talbetec.stock.ui.adapter

internal object DefaultStockAdapterProvider : () -> DefaultStockGridAdapter {
    override fun invoke(): DefaultStockGridAdapter {
        return DefaultStockGridAdapter()
    }

}
