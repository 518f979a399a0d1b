/*
 * Builds a fresh KolBannerAdapter on every invocation of this function object.
 */
package cn.com.talbetec.stock.ui.adapter

internal object KolBannerAdapterFactory : () -> KolBannerAdapter {
    override fun invoke(): KolBannerAdapter =
        KolBannerAdapter()
}
