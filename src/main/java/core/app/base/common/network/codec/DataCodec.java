package core.app.base.common.network.codec;

import android.util.Base64;

import java.net.URLDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the "data" of the app's QR codes: URL-encoded Base64 of the JSON, AES encrypted the way
 * common.aes.SecurityAES encrypts (CBC, the key of the setting nbd.aes.key also as IV).
 */
public final class DataCodec {

    private DataCodec() {
    }

    /** The JSON text, or "" when the data cannot be read. */
    public static String decode(String data) {
        try {
            StringBuilder setting = new StringBuilder(System.getProperty("nbd.aes.key", ""));
            while (setting.length() < 16) {
                setting.append('0');
            }
            byte[] key = setting.substring(0, 16).getBytes("UTF-8");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            byte[] raw = Base64.decode(URLDecoder.decode(data, "UTF-8"), Base64.DEFAULT);
            return new String(cipher.doFinal(raw), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
