// Stand-in for the Getui GTC base's GtcProvider (com.getui.gtc.base), which no registry serves:
// gives the SDK the application context, which GS keeps in its runtime info.
package com.getui.gtc.base;

import android.content.Context;

import com.getui.gs.info.GsRuntimeInfo;

public class GtcProvider {

    public static Context context() {
        return GsRuntimeInfo.getContext();
    }
}
