/*
 * Request body holding five nullable, mutable string fields; each defaults to null, so any may be
 * left out.
 */
package cn.com.talbetec.stock.model.request

data class CustomPostBody(var app_key:String?=null,
                          var app_version_name : String?=null,
                          var timestamp : String?=null,
                          var uuid :String ?=null,
                          var app_token :String ?=null)
