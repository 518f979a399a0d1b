/*
 * Supplies a new StockTopNameAdapter seeded with an empty ArrayList on every invocation.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.ui.adapter.StockTopNameAdapter

internal object StockTopNameAdapterProvider : () -> StockTopNameAdapter {
    override fun invoke(): StockTopNameAdapter {
        return StockTopNameAdapter(ArrayList())
    }
}
