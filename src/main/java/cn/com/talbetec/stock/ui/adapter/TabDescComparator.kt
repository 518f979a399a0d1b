/*
 * Orders StockBean rows descending by the value under the selected tab's id, by swapping the
 * arguments passed to compareValues.
 */
package cn.com.talbetec.stock.ui.adapter

import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean

import kotlin.comparisons.compareValues

class TabDescComparator<T>(val tabItem:StockTabHeadBean?): Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // Because of the swap, null values come last; for example, the values 3, null and 7 sort
        // as 7, 3, null.
        return compareValues((o2 as StockBean).tableDataList!![tabItem!!.tabId]?.value as Comparable<*>?, (o1 as StockBean).tableDataList!![tabItem!!.tabId]?.value as Comparable<*>?)
    }
}
