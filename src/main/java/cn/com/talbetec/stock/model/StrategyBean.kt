/*
 * Read-only record of one strategy with its title, two rank strings, a Long update time, its
 * publisher and a non-null stock list.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.KolPublisher
import cn.com.talbetec.common.model.stock.StockBean

data class StrategyBean(
    val id : String,
    val title : String,
    val resourceId : String,
    val rank5 : String,
    val rank10 : String,
    val updatedTime : Long,
    val publisher : KolPublisher,
    val stocks : ArrayList<StockBean>,
)
