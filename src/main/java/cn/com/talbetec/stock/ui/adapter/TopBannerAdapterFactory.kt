/*
 * Creates a new MainTopBannerAdapter on every invocation.
 */
package cn.com.talbetec.stock.ui.adapter

internal object TopBannerAdapterFactory : () -> MainTopBannerAdapter {
    override fun invoke(): MainTopBannerAdapter =
        MainTopBannerAdapter()
}
