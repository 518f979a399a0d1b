/*
 * Data record for a named group of stocks that is shown by default and has a nullable id.
 */
package cn.com.talbetec.common.model.stock

import java.util.ArrayList

data class GroupStockBean(
        val id: String?,
        var shouldShow: Boolean=true,
        var name:String,
        var stocks: ArrayList<StockBean>
)
