/*
 * Holds goods, pay type and app token; sign stays null unless set.
 */
package cn.com.talbetec.common.model.pay

data class PayCreatPostBean (var goodsId:String,var goodsCode:String,var payType:String,var app_token:String ,var sign:String ?=null)
