/*
 * Holds a session token together with a temporary secret id and key.
 */
package cn.com.talbetec.fund.data.bean

data class Credentials(
    val sessionToken: String,
    val tmpSecretId: String,
    val tmpSecretKey: String
)
