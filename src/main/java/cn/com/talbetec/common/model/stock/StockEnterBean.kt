/*
 * Groups a name, icon, link and integer type as one immutable value.
 */
package cn.com.talbetec.common.model.stock

data class StockEnterBean(
        val name: String,
        val icon: String,
        val link: String,
        val type: Int
)
