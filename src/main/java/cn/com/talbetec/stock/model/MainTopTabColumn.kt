/*
 * Holds a tab name with a mutable checked flag for selection.
 */
package cn.com.talbetec.stock.model

data class MainTopTabColumn(
    val name: String,
    var checked : Boolean
)
