/*
 * Holds request data that pairs lists of group names with stock codes, and five app fields that
 * stay null unless set.
 */
package cn.com.talbetec.stock.model.request

import java.util.ArrayList

data class PostStockToGroup(
    val groupNames: ArrayList<String>,
    val stockCodes: ArrayList<String>,
    var app_key: String? = null,
    var app_version_name: String? = null,
    var timestamp: String? = null,
    var uuid: String? = null,
    var app_token: String? = null,
)
