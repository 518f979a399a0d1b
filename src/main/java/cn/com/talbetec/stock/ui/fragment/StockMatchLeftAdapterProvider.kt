/*
 * Supplies a new StockMatchLeftAdapter seeded with an empty ArrayList on every invocation.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.ui.adapter.StockMatchLeftAdapter

internal object StockMatchLeftAdapterProvider : () -> StockMatchLeftAdapter {
    override fun invoke(): StockMatchLeftAdapter {
        return StockMatchLeftAdapter(ArrayList())
    }
}
