/*
 * Creates a separate MainTopBannerAdapter on each invocation, passing no constructor arguments.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.ui.adapter.MainTopBannerAdapter

internal object MainTopBannerAdapterProvider : () -> MainTopBannerAdapter {
    override fun invoke(): MainTopBannerAdapter {
        return MainTopBannerAdapter()
    }
}
