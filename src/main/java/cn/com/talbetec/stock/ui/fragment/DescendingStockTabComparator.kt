/*
 * Orders stock rows descending by the value stored under the selected tab's id in each row's table
 * data.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean

//降序
class DescendingStockTabComparator<T>(private val tabItem: StockTabHeadBean?) :
        Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Swapping the arguments also moves null values to the end.
        return compareValues((o2 as StockBean).tableDataList!![tabItem!!.tabId]?.value as Comparable<*>?,
                (o1 as StockBean).tableDataList!![tabItem!!.tabId]?.value as Comparable<*>?)
    }
}
