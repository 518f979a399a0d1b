// Stand-in for the Getui GS SDK's MetaDataUtils (com.getui.gs.util), which no registry serves:
// reads a manifest meta-data value as text.
package com.getui.gs.util;

import android.content.pm.ApplicationInfo;

public class MetaDataUtils {

    public static String getMetaData(ApplicationInfo appInfo, String key) {
        if (appInfo == null || appInfo.metaData == null) {
            return null;
        }
        Object value = appInfo.metaData.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
