/*
 * Stand-in for the legacy Umeng social jar's UMSnsService (com.umeng.api.sns, never on a
 * registry): no account is bound here, so signing one out has nothing to do.
 */
package com.umeng.api.sns;

import android.content.Context;

public class UMSnsService {

    public enum SHARE_TO {
        SINA, TENC
    }

    public static void writeOffAccount(Context context, SHARE_TO target) {
    }
}
