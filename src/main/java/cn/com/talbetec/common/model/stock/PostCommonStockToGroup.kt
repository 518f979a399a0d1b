/*
 * Pairs group names with stock codes, alongside app key, version, timestamp, uuid and token fields
 * that default to null.
 */
package cn.com.talbetec.common.model.stock

data class PostCommonStockToGroup(val groupNames: ArrayList<String>, val stockCodes: ArrayList<String>, var app_key: String? = null,
                                  var app_version_name: String? = null, var timestamp: String? = null, var uuid: String? = null,
                                  var app_token: String? = null)
