package cn.com.talbetec.common.aes

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES (CBC, PKCS5 padding) of the login data handed to H5 pages (encrypt_login), Base64 text out.
 * The key is not in these sources: it is read from the setting nbd.aes.key (16 characters, also
 * used as IV); without it a zero key is used, which only the local server accepts.
 */
object SecurityAES {

    @JvmStatic
    @Throws(java.io.IOException::class)
    fun encryptAES(content: String): String = encrypt(content, System.getProperty("nbd.aes.key"))

    internal fun encrypt(content: String, setting: String?): String {
        val key = (setting ?: "").padEnd(16, '0').substring(0, 16).toByteArray()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key))
        return Base64.encodeToString(cipher.doFinal(content.toByteArray()), Base64.NO_WRAP)
    }
}
