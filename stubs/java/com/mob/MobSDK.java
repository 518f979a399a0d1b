// Stand-in for MobSDK (com.mob), the base of ShareSDK, which no registry serves. It keeps the
// application context and the user's privacy-policy answer; there is no Mob server.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static boolean policyGranted;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** callback: the SDK's result callback; the answer is only kept, so it is never called. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
