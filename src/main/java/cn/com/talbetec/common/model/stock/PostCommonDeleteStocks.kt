/*
 * Pairs a list of stock codes with app key, version, timestamp, uuid and token fields, each null
 * by default.
 */
package cn.com.talbetec.common.model.stock

data class PostCommonDeleteStocks(val codes: ArrayList<String>, var app_key: String? = null, var app_version_name: String? = null,
                                  var timestamp: String? = null, var uuid: String? = null, var app_token: String? = null)
