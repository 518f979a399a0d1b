/*
 * Pairs a non-null id with a list of GroupStockBean groups.
 */
package cn.com.talbetec.webview.data.bean

import java.util.ArrayList

data class NetGroupList(val id: String, val stockGroupInfos: ArrayList<GroupStockBean>)
