package cn.com.talbetec.common.model.pay

/**
 * 微信支付订单信息返回
 */
data class PayOrderInfo (
        val appid : String,
    val partnerid : String,
    val timestamp : String,
    val noncestr : String,
    val prepayid : String,
    val sign : String
        )
