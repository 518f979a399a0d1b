/*
 * Supplies a fresh FeatureGridAdapter, starting with an empty list, each time it is invoked.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.ui.adapter.FeatureGridAdapter

internal object FeatureGridAdapterProvider : () -> FeatureGridAdapter {
    override fun invoke(): FeatureGridAdapter {
        return FeatureGridAdapter(ArrayList())
    }
}
