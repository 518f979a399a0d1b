package cn.com.talbetec.common.model.stock

/**
 * Immutable record of two integers, gte and lte, plus a color string.
 */
data class QushiList(val gte: Int, val lte: Int, val color: String) {

}
