/*
 * Orders StockBean rows ascending by the value stored under the selected tab's id in each row's
 * tableDataList.
 */
package cn.com.talbetec.stock.ui.adapter

import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean

import kotlin.comparisons.compareValues

class TabAscComparator<T>(val tabItem:StockTabHeadBean?):java.util.Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        // compareValues puts null values first. A null tabItem or tableDataList throws, and so do
        // elements that are not StockBean.
        return compareValues((o1 as StockBean).tableDataList!![tabItem!!.tabId]?.value as Comparable<*>?, (o2 as StockBean).tableDataList!![tabItem!!.tabId]?.value as Comparable<*>?)
    }
}
