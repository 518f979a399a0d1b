/*
 * Orders stock rows ascending by the value each row's table data holds under the selected tab's
 * id.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean

//升序
class AscendingStockTabComparator<T>(private val tabItem: StockTabHeadBean?) :
        Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // compareValues puts a null value before any non-null value.
        return compareValues((o1 as StockBean).tableDataList!![tabItem!!.tabId]?.value as Comparable<*>?,
                (o2 as StockBean).tableDataList!![tabItem!!.tabId]?.value as Comparable<*>?)
    }
}
