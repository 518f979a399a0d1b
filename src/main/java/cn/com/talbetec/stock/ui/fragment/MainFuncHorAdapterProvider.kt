/*
 * Supplies a new MainFuncHorAdapter backed by a fresh empty ArrayList on every call.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.ui.adapter.MainFuncHorAdapter

internal object MainFuncHorAdapterProvider : () -> MainFuncHorAdapter {
    override fun invoke(): MainFuncHorAdapter {
        return MainFuncHorAdapter(ArrayList())
    }
}
