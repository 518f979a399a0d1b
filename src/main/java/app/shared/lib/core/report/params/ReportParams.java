package app.shared.lib.core.report.params;

import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

/**
 * The values every report to the app's servers carries: who the user is (id, token, kind of
 * account), and this device's id, uuid and push registration id.
 */
public final class ReportParams {

    private static int userId = -1;
    private static String accessToken = "";
    private static int userType = -1;
    private static UserInfo userInfo;
    private static String deviceId = "";
    private static String registrationId = "";
    private static String uuid = "";

    private ReportParams() {
    }

    public static void setUserId(int id) {
        userId = id;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static void setUserType(int type) {
        userType = type;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static void setRegistrationId(String id) {
        registrationId = id;
    }

    public static void setUuid(String id) {
        uuid = id;
    }
}
