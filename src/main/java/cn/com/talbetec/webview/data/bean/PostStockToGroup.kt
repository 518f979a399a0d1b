/*
 * Pairs lists of group names and stock codes; the app metadata fields start null and can be set
 * after construction.
 */
package cn.com.talbetec.webview.data.bean

data class PostStockToGroup(
    val groupNames: ArrayList<String>,
    val stockCodes: ArrayList<String>,
    var app_key: String? = null,
    var app_version_name: String? = null,
    var timestamp: String? = null,
    var uuid: String? = null,
    var app_token: String? = null
)
