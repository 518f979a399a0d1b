/*
 * Stand-in for iFlytek MSC's SpeechUtility: the SDK's set-up with the app id; there is no speech
 * service here to register with.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
