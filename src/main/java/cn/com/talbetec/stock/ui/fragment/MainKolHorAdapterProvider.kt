/*
 * Returns a new MainKolHorAdapter with its own empty ArrayList on each call.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.ui.adapter.MainKolHorAdapter

internal object MainKolHorAdapterProvider : () -> MainKolHorAdapter {
    override fun invoke(): MainKolHorAdapter {
        return MainKolHorAdapter(ArrayList())
    }
}
