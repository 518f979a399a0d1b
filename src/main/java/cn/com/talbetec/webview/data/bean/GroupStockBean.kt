/*
 * Describes a named stock group whose id may be null and whose shouldShow flag defaults to true.
 */
package cn.com.talbetec.webview.data.bean

import java.util.ArrayList

data class GroupStockBean(val id: String?, var shouldShow: Boolean = true, var name: String, var stocks: ArrayList<StockBean>)
