/*
 * Carries a list of StockBean entries in its stockFocusInfos property.
 */
package cn.com.talbetec.webview.data.bean

import java.util.ArrayList

data class FocusStockList(val stockFocusInfos: ArrayList<StockBean>)
