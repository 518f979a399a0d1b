/*
 * Carries temporary credentials with a request id, expiration text and start and expiry times.
 */
package cn.com.talbetec.fund.data.bean

data class CosXmlBean(
    val credentials: Credentials,
    val expiration: String,
    val expiredTime: Long,
    val requestId: String,
    val startTime: Long
)
