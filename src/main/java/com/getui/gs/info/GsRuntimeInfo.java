/*
 * Holds process-wide runtime values in static fields: the application context, app id, client id,
 * channel, package and version details, key strings, and a version read from a PushManager class.
 * init fills the package, version, id, channel and key fields from package info, GsConfig
 * overrides and manifest meta-data, and registers built-in server lists with ServerManager. Where
 * a source is empty or throws, init keeps the default. Getters map null strings to empty, and some
 * read persisted values straight from DataManager's store. Until init runs, they return the
 * initial empty values or -1.
 */
package com.getui.gs.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.getui.gs.data.DataManager;
import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.util.LogUtils;
import com.getui.gs.util.MetaDataUtils;
import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.util.CommonUtil;
import com.getui.gtc.server.ServerManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsRuntimeInfo {

    public static int state;

    /**
     * 上下文
     */
    private static Context context;

    /**
     * rsa公钥
     */
    private static String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9PkwyShdEmTYQE+KFGBlkzQLIzZlsHsltb6ROW96w18U+YTBcoQ6cDxKMHc1c1fbqHM2b2LRrC9q78ZaC4MeYXzFRl2MYU3d+0Qz++xiv31Y+idvmHUN2MXrmo5cfvuwI65t6F883fehNstbdCW2QFDS3jXkrY4DinRf4VGokdwIDAQAB";

    /**
     * 默认key
     */
    private static String secretKey = "YOUR_SECRET_KEY";

    /**
     * appid
     */
    private static String appId = "";

    /**
     * cid
     */
    private static volatile String clientId = "";

    /**
     * 安装渠道
     */
    private static String installChannel = "";

    /**
     * 包名
     */
    private static String packageName = "";

    /**
     * 版本名称
     */
    private static String versionName = "";

    /**
     * 版本号
     */
    private static int versionCode = -1;

    /**
     * 个推SDK版本
     */
    private static String pushVersion = "";

    /**
     * 启动App时间
     */
    public static long startTime = System.currentTimeMillis();

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Stores the application context rather than the one passed in, so the static field holds
        // the process-wide context and not an activity or service; a null argument throws here.
        GsRuntimeInfo.context = context.getApplicationContext();
    }

    public static void setClientId(String cid) {
        // clientId is volatile, so a value set here on one thread is seen by later getClientId
        // calls on other threads.
        clientId = cid;
    }

    public static String getPublicKey() {
        return rsaPublicKey;
    }

    /**
     * A failure reading package info, or a missing app id, propagates out; fields set before that
     * point keep their new values.
     */
    public static void init(Context context) throws Throwable {
        GsRuntimeInfo.context = context.getApplicationContext();
        // package、version
        packageName = GsRuntimeInfo.context.getPackageName();
        PackageInfo packageInfo = CommonUtil.getPackageInfoForSelf(GsRuntimeInfo.context);
        versionName = packageInfo.versionName;
        versionCode = packageInfo.versionCode;
        // appid
        String tempAppId;
        ApplicationInfo appInfo = CommonUtil.getAppInfoForSelf(GsRuntimeInfo.context);
        // App id precedence is the GsConfig value, then GS_APPID meta-data, then GETUI_APPID; if
        // all are empty, init throws and appId keeps its earlier value.
        if (!TextUtils.isEmpty(GsConfig.getAppId())) {
            tempAppId = GsConfig.getAppId();
        } else {
            tempAppId = MetaDataUtils.getMetaData(appInfo, "GS_APPID");
            if (TextUtils.isEmpty(tempAppId)) {
                tempAppId = MetaDataUtils.getMetaData(appInfo, "GETUI_APPID");
            }
            if (TextUtils.isEmpty(tempAppId)) {
                throw new IllegalStateException("appId not found");
            }
        }
        appId = tempAppId;
        LogUtils.log("gs init: appId is " + appId);
        // 通道
        if (!TextUtils.isEmpty(GsConfig.getInstallChannel())) {
            installChannel = GsConfig.getInstallChannel();
        } else {
            String tempInstallChannel = MetaDataUtils.getMetaData(appInfo, "GT_INSTALL_CHANNEL");
            if (!TextUtils.isEmpty(tempInstallChannel)) {
                installChannel = tempInstallChannel;
            }
        }
        LogUtils.log("gs init: channel is " + installChannel);
        Map<String, List<String>> buildInServers = new HashMap<>();
        List<String> buildInApiServers = new ArrayList<>();
        // If reading IAS_API_DOMAIN or splitting it throws, the built-in pair is used instead; the
        // finally step registers whichever list results under ido.as.
        try {
            String buildIn = MetaDataUtils.getMetaData(appInfo, "IAS_API_DOMAIN");
            buildInApiServers = Arrays.asList(buildIn.split(","));
        } catch (Throwable t) {
            String domain = "https://ido.getui.net,https://ido.gepush.com";
            buildInApiServers = Arrays.asList(domain.split(","));
        } finally {
            buildInServers.put("ido.as", buildInApiServers);
        }
        List<String> buildInConfigServers = new ArrayList<>();
        // Same scheme for IAS_CONFIG_DOMAIN, registered under ido.cs; a comma list such as a,b
        // becomes two entries.
        try {
            String buildIn = MetaDataUtils.getMetaData(appInfo, "IAS_CONFIG_DOMAIN");
            buildInConfigServers = Arrays.asList(buildIn.split(","));
        } catch (Throwable t) {
            String domain = "https://c-ido.getui.net,https://c-ido.gepush.com";
            buildInConfigServers = Arrays.asList(domain.split(","));
        } finally {
            buildInServers.put("ido.cs", buildInConfigServers);
        }
        // Both lists are passed to ServerManager in one map, after both fallbacks have been
        // resolved.
        ServerManager.addBuildInServerMap(buildInServers);
        // public key
        try {
            // Meta-data overrides the two key strings, and an empty value keeps the default; if
            // reading IAS_P throws, IAS_K is not read at all, because both share this try.
            String buildPublickKey = MetaDataUtils.getMetaData(appInfo, "IAS_P");
            if (!TextUtils.isEmpty(buildPublickKey)) {
                rsaPublicKey = buildPublickKey;
            }
            // secret key
            String buildSecretKey = MetaDataUtils.getMetaData(appInfo, "IAS_K");
            if (!TextUtils.isEmpty(buildSecretKey)) {
                secretKey = buildSecretKey;
            }
        } catch (Throwable ignored) {
        }
        // push version
        try {
            // Reflection reads the version from a PushManager singleton if that class exists, and
            // any failure leaves pushVersion empty. The context comes from GtcProvider, not the
            // stored field.
            Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
            Method getInstanceMethod = pushManagerClass.getDeclaredMethod("getInstance");
            getInstanceMethod.setAccessible(true);
            Object pushManagerObj = getInstanceMethod.invoke(null);
            Method getVersionMethod = pushManagerClass.getDeclaredMethod("getVersion", Context.class);
            getVersionMethod.setAccessible(true);
            pushVersion = (String) getVersionMethod.invoke(pushManagerObj, GtcProvider.context());
        } catch (Throwable ignored) {
        }
    }

    public static String getSecretKey() {
        return secretKey;
    }

    public static String getAppId() {
        return appId == null ? "" : appId;
    }

    public static String getClientId() {
        return clientId == null ? "" : clientId;
    }

    public static String getConfigClientId() {
        // A non-empty string stored under slot 55 takes precedence over the in-memory client id.
        String binaryClientId = DataManager.Holder.getInstance().store.getString(55, "");
        if (!TextUtils.isEmpty(binaryClientId)) {
            return binaryClientId;
        }
        return getClientId();
    }

    public static String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public static String getPackageName2() {
        return packageName == null ? "" : packageName;
    }

    public static String getInstallChannel() {
        return installChannel == null ? "" : installChannel;
    }

    public static String getSdkVersionString() {
        String version = "GSIDO-1.4.12.0";
        if (!TextUtils.isEmpty(pushVersion)) {
            version = "GSIDO-1.4.12.0," + pushVersion;
        }
        return version == null ? "" : version;
    }

    public static int getVersionCode() {
        // Returns -1 until init has read the package info.
        return versionCode;
    }

    public static String getPushConfig() {
        return DataManager.Holder.getInstance().store.getString(52, "");
    }

    public static String getPushEnabledFlag() {
        // Returns "1" when the store holds a non-empty string under slot 52, and "0" otherwise.
        return TextUtils.isEmpty(getPushConfig()) ? "0" : "1";
    }

    public static String getRemoteConfigValue() {
        return DataManager.Holder.getInstance().store.getString(53, "");
    }
}
