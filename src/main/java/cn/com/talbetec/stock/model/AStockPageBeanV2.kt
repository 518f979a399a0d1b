/*
 * Immutable stock page data: stock list, description text and tool entries, each nullable.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.StockBean

data class AStockPageBeanV2(
    val stocks: ArrayList<StockBean>?,
    val stockDescription:String?,
    val tools: ArrayList<MainFuncBean>?
)
