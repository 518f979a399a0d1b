/*
 * Describes one group by id, name and visibility flag; its codes may be null.
 */
package cn.com.talbetec.stock.model.request

import java.util.ArrayList

data class RequestGroupBean(
    val id: String,
    val shouldShow: Boolean,
    val name: String,
    val codes: ArrayList<String>? = null,
)
