package cn.com.talbetec.stock.ui.adapter

import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean

// Reverse order of the selected tab column value, falling back to the price.
class DescendingStockComparator<T>(private val tabHead: StockTabHeadBean?) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Reads column tabId of the row, falling back to price when absent; tabHead must be
        // non-null.
        val v1 = (o1 as StockBean).tableDataList?.getOrNull(tabHead!!.tabId)?.value ?: o1.price
        val v2 = (o2 as StockBean).tableDataList?.getOrNull(tabHead!!.tabId)?.value ?: o2.price
        // Swapped arguments reverse the order, so null values come last.
        return compareValues(v2, v1)
    }
}
