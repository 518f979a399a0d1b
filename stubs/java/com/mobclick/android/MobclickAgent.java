/*
 * Stand-in for the 2011-era Umeng analytics jar's MobclickAgent (com.mobclick.android, never on a
 * registry): page, session and event reports go nowhere; the app runs as with analytics off.
 */
package com.mobclick.android;

import android.content.Context;

public class MobclickAgent {

    public static void setDebugMode(boolean debug) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onError(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
