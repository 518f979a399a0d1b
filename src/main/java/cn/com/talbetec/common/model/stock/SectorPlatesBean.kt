package cn.com.talbetec.common.model.stock

/**
 *  板块
 */
data class SectorPlatesBean(
    val INDEX_CHANGE_RATIO: String,
    val ADD_HK_RATIO: String,
    val BOARD_NAME: String,
    val ADD_MARKET_CAP: String,
    val type: Int,
    val newInflow: String,
    val symbol: String,
    val fluctuationRange: String,
    val tradePrice: String,
    val name: String,
    val netAmount: String,
    val sortby: String,
    val sortType: Int
)
