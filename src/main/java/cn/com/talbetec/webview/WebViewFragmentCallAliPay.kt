/*
 * Runs an Alipay payment for an order string and records the outcome in the fragment's
 * aliPayResult field.
 */
package cn.com.talbetec.webview

import cn.com.talbetec.base.ext.util.logw
import com.alipay.sdk.app.PayTask

fun WebViewFragment.callAliPay(aliOrderInfo:String) {
    val aliPayTask = PayTask(mActivity)
    logw("start pay aliOrderInfo $aliOrderInfo")
    // The returned map carries the payment outcome under keys such as resultStatus.
    val payResult: Map<String, String?> = aliPayTask.payV2(aliOrderInfo, true)

    // A missing key becomes "-1". A key whose value is null gives null. Both count as failure
    // below.
    val status: String? = payResult.getOrDefault("resultStatus", "-1")
    // Only "9000" sets 1; every other status sets 2.
    if(status == "9000"){
        aliPayResult = 1
        logw("ali 支付成功")

    }else{
        aliPayResult = 2
        logw("ali 支付错误 ")
    }
}
