package cn.com.talbetec.common.model.stock

/** A stock found by the search or kept in the search history. */
data class SearchStockBean(val code: String, val name: String)
