package cn.com.talbetec.common.aes

/**
 * AES of the payment / withdrawal parameters sent to the server, in the same form as
 * [SecurityAES] but under its own key, read from the setting nbd.aesnb.key.
 */
object SecurityAESNb {

    fun encryptAES(content: String): String =
        SecurityAES.encrypt(content, System.getProperty("nbd.aesnb.key"))
}
