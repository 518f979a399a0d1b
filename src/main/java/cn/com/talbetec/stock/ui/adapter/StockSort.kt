package cn.com.talbetec.stock.ui.adapter

import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.model.stock.StockTabHeadBean

/**
 * The value a stock is sorted by under a column: its cell of that column (the cell at tabId, as the
 * form shows it); a stock without one sorts below every value.
 */
fun StockBean.getSortValue(tab: StockTabHeadBean): Float =
    tableDataList?.getOrNull(tab.tabId)?.value ?: -Float.MAX_VALUE

fun descendingStockComparator(tab: StockTabHeadBean): Comparator<StockBean> =
    compareByDescending { it.getSortValue(tab) }

fun ascendingStockComparator(tab: StockTabHeadBean): Comparator<StockBean> =
    compareBy { it.getSortValue(tab) }
