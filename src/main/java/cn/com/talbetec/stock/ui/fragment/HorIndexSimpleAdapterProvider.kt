/*
 * Builds a new HorIndexSimpleAdapter on every call, passing no constructor arguments.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.ui.adapter.HorIndexSimpleAdapter

internal object HorIndexSimpleAdapterProvider : () -> HorIndexSimpleAdapter {
    override fun invoke(): HorIndexSimpleAdapter {
        return HorIndexSimpleAdapter()
    }
}
