/*
 * Supplies a new StockMainFeatureAdapter over an empty mutable list each time it is invoked.
 */
package cn.com.talbetec.stock.ui.adapter

internal object HorFeatureAdapterFactory : () -> StockMainFeatureAdapter {
    override fun invoke(): StockMainFeatureAdapter =
        StockMainFeatureAdapter(arrayListOf())
}
