/*
 * Wraps a list of items, each pairing an optional id with a title.
 */
package cn.com.talbetec.stock.data.bean

import java.util.ArrayList

data class StrategicNuggetsLunbo(
        val list: ArrayList<Item>
) {
    data class Item(
            val id: String?,
            val title: String
    )
}
