/*
 * Supplies a new StockMatchRightAdapter seeded with an empty ArrayList on every invocation.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.ui.adapter.StockMatchRightAdapter

internal object StockMatchRightAdapterProvider : () -> StockMatchRightAdapter {
    override fun invoke(): StockMatchRightAdapter {
        return StockMatchRightAdapter(ArrayList())
    }
}
