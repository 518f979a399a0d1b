/*
 * Passes a loaded page's stocks to the fragment's showUserStockData with true, then passes its
 * tools to showFuncEnterView, in that order.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.model.AStockPageBeanV2

internal class ShowStockPageData(private val fragment: FragmentMainV3) :
    ((AStockPageBeanV2) -> Unit) {

    override fun invoke(it: AStockPageBeanV2) {
        fragment.showUserStockData(it.stocks, true)
        fragment.showFuncEnterView(it.tools)
    }
}
