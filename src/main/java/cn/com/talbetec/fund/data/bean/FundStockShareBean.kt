/*
 * Carries a signature with the app id, nonce, timestamp, URL and raw string it belongs to; all are
 * required.
 */
package cn.com.talbetec.fund.data.bean

data class FundStockShareBean (
    var appId: String  ,
    var nonceStr: String,
    var timestamp: Long,
    var url: String,
    var signature: String,
    var rawString: String
)
