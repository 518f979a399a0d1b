/*
 * Groups auth_code, a Float trans_amount, timestamp and app_token into one mutable data object.
 */
package cn.com.talbetec.common.model.pay

data class AliOutRequestBean (var auth_code:String,var trans_amount:Float,var timestamp:String,var app_token:String)
