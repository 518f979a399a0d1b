package cn.com.talbetec.common.aes

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES 加密 of the request bodies the pay and upload endpoints take as one encrypted string:
 * AES/ECB/PKCS5Padding, Base64 without line breaks. The key is the one this build shares with
 * its (local) server.
 */
object SecurityAESNb {

    private const val KEY = "nbd-local-aes-16"

    @JvmStatic
    fun encryptAES(content: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(content.toByteArray()), Base64.NO_WRAP)
    }
}
