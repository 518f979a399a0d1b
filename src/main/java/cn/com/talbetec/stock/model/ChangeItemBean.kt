/*
 * Holds one stock's change event, with every field, even value and time, a string.
 */
package cn.com.talbetec.stock.model

data class ChangeItemBean(
    val codeWithSuffix: String,
    val name: String,
    val dataId: String, // 异动项id
    val dataType: String, // 异动标识
    val value: String, // 异动值
    val time: String // 异动时间
)
