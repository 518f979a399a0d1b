/*
 * Stand-in for JPush's JPluginPlatformInterface, the bridge to the phone makers' push services;
 * it has nothing to connect to here, so it follows the activity's lifecycle and does nothing.
 */
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class JPluginPlatformInterface {

    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
