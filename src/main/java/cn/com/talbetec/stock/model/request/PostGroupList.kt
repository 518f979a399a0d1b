/*
 * Request body pairing a list of RequestGroupBean items with the same five nullable, mutable
 * common fields, each defaulting to null.
 */
package cn.com.talbetec.stock.model.request

data class PostGroupList(val groupInfoBasics :ArrayList<RequestGroupBean>,
                         var app_key:String?=null,
                         var app_version_name : String?=null,
                         var timestamp : String?=null,
                         var uuid :String ?=null,
                         var app_token :String ?=null)
