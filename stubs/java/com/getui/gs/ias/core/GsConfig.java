// Stand-in for the Getui GS SDK's GsConfig (com.getui.gs.ias.core), which no registry serves: the
// app id and channel set in code. The app sets none, so both come from the manifest meta-data.
package com.getui.gs.ias.core;

public class GsConfig {

    private static String appId;
    private static String installChannel;

    public static String getAppId() {
        return appId;
    }

    public static String getInstallChannel() {
        return installChannel;
    }
}
