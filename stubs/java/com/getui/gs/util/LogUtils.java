// Stand-in for the Getui GS SDK's LogUtils (com.getui.gs.util), which no registry serves.
package com.getui.gs.util;

import android.util.Log;

public class LogUtils {

    public static void log(String message) {
        Log.d("GS", message);
    }
}
