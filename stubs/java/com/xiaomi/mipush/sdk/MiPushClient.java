/*
 * Stand-in for Xiaomi's MiPushClient (vendor push SDK, not served): no push service is reached,
 * so there is no registration id.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static String getRegId(Context context) {
        return "";
    }
}
