/*
 * Holds goods id and code, timestamp and app token as mutable strings.
 */
package cn.com.talbetec.common.model.pay

data class PayUploadBean (
    var goodsId:String,
    var goodsCode:String,
    var timestamp:String,
    var app_token:String
)
