/*
 * Request body pairing a list of stock codes with the same five nullable common fields that
 * CustomPostBody holds.
 */
package cn.com.talbetec.stock.model.request

data class PostDeleteStocks(val codes :ArrayList<String>,
                            var app_key:String?=null,
                            var app_version_name : String?=null,
                            var timestamp : String?=null,
                            var uuid :String ?=null,
                            var app_token :String ?=null)
