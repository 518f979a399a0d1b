/*
 * Gathers device details, optional profile answers and the signed-in user id into a JSON object,
 * encrypts its text with SecurityAES, and sends the result through ArticleManager's user-info
 * request. Device and profile values come from the "NativeSetting" preferences and the user from
 * "AppConfig", and each field is added only when present. The reply is ignored.
 */
package cn.com.talbetec.nbdmobile.utility;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.talbetec.common.aes.SecurityAES;

import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;

import org.json.JSONObject;

public class SyncUserDeviceInfoUtil {

    private Context mContext;
    private String mPhoneIdMd5, mPhoneOs, mPhoneModel, mWorkString, mSexString;
    private UserInfo mUser;

    /**
     * The null default means keys absent from preferences are left out of the JSON rather than
     * sent as empty values.
     */
    private String defaultString = null;
    private SharedPreferences mNativeShare, mConfigShare;

    public SyncUserDeviceInfoUtil(Context context) {
        this.mContext = context;
        mNativeShare = mContext.getSharedPreferences("NativeSetting", Context.MODE_PRIVATE);
        mConfigShare = mContext.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
    }

    public void syncLocalInfo() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.COLLECT_USER_INFO);
        if (mNativeShare != null) {  // 主要是获取本机手机相关信息
            mPhoneIdMd5 = mNativeShare.getString("deviceMd5", defaultString);
            mPhoneOs = mNativeShare.getString("deviceOs", defaultString);
            mPhoneModel = mNativeShare.getString("deviceModel", defaultString);
            mWorkString = mNativeShare.getString("userWork", defaultString);
            mSexString = mNativeShare.getString("userSex", defaultString);
        }

        if (mConfigShare != null) {
            mUser = UserConfigUtile.getUserinfoFormNative(mConfigShare);
        }

        JSONObject userDeviceInfo = new JSONObject();
        String aesString = "";
        try {
            userDeviceInfo.put("terminal_os", "Android");
            userDeviceInfo.put("app_name", "NBD");
            // Unix time in seconds, e.g. 1234567 ms becomes 1234.
            userDeviceInfo.put("timestamp", System.currentTimeMillis() / 1000);    // 获取时间戳
            if (mPhoneIdMd5 != null) {
                userDeviceInfo.put("uuid", mPhoneIdMd5);
            }

            if (mPhoneOs != null) {
                userDeviceInfo.put("os_version", mPhoneOs);
            }

            if (mPhoneModel != null) {
                userDeviceInfo.put("device_model", mPhoneModel);
            }

            if (mWorkString != null) {
                // Empty strings are treated like missing ones, so blank profile answers are not
                // sent.
                if (!mWorkString.equals("")) {  // 这里开始传递用户设置问题
                    userDeviceInfo.put("profession", mWorkString);
                }
            }
            if (mSexString != null) {
                if (!mSexString.equals("")) {
                    userDeviceInfo.put("sex", mSexString);
                }
            }

            if (mUser != null) {  // 用户登陆状态
                // A user id of 0 or below is treated as signed out and omitted.
                if (mUser.getUser_id() > 0) {  // 代表必然是登陆状态
                    userDeviceInfo.put("user_id", mUser.getUser_id());
                }
            }
            String needAes = userDeviceInfo.toString();
            aesString = SecurityAES.encryptAES(needAes);
            System.out.println("AES deal----[" + needAes + "][----]" + aesString);
        } catch (Exception e) {
            System.out.println("-----error-->");
            e.printStackTrace();
        }

        config.setCustomString(aesString);
        // The empty callback means success and failure are both ignored, and nothing retries.
        ArticleManager.getInstence().CollectionUserInfo(config, new StringInfoCallback() {
            @Override
            public void onStringDataCallback(String data, boolean isSuccess) {

            }
        });
    }

}
