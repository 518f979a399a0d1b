/*
 * Holds rising, falling and unchanged counts plus two info messages; title defaults to empty.
 */
package cn.com.talbetec.stock.model

data class GraphStockBean(
    val increaseNum: Int,
    val decreaseNum: Int,
    val unchangedNum: Int,
    val message1: GraphInfoBean,
    val message2: GraphInfoBean,
    val title: String = ""
)
