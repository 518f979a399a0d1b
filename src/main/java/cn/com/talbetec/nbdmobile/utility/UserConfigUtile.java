package cn.com.talbetec.nbdmobile.utility;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

/**
 * Keeps the signed-in user in the app's config preferences, as JSON under "userInfo", with the
 * access token also under "accessToken".
 */
public class UserConfigUtile {

    private static final String KEY = "userInfo";

    /** The stored user, or null when nobody is signed in. */
    public static UserInfo getUserinfoFormNative(SharedPreferences config) {
        String json = config.getString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static void storeSelfConfigToNative(SharedPreferences.Editor editor, UserInfo user) {
        editor.putString(KEY, new Gson().toJson(user));
        editor.putString("accessToken", user.getAccess_token());
        editor.commit();
    }
}
