// Stand-in for the Getui GS (user-growth) SDK's GsManager (com.getui.gs.sdk), which no registry
// serves. init fills the runtime info (com.getui.gs.info.GsRuntimeInfo) and gives this install a
// gtc id, kept in the app's preferences and passed to the id callback; events are only logged,
// as there is no collection server.
package com.getui.gs.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.getui.gs.info.GsRuntimeInfo;

import java.util.UUID;

public class GsManager {

    /** Receives this install's gtc id once it is known. */
    public interface GtcIdCallback {
        void onSuccess(String gtcId);
    }

    private static final String TAG = "GsManager";
    private static final GsManager INSTANCE = new GsManager();

    private String gtcId;
    private GtcIdCallback callback;

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        GsRuntimeInfo.setContext(context);
    }

    public synchronized void init(Context context) {
        try {
            GsRuntimeInfo.init(context);
        } catch (Throwable t) {
            Log.e(TAG, "gs init failed", t);
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("getui_gs", Context.MODE_PRIVATE);
        gtcId = prefs.getString("gtcid", null);
        if (gtcId == null) {
            gtcId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("gtcid", gtcId).apply();
        }
        GsRuntimeInfo.setClientId(gtcId);
        notifyCallback();
    }

    public synchronized void setGtcIdCallback(GtcIdCallback callback) {
        this.callback = callback;
        notifyCallback();
    }

    public void onEvent(String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    private void notifyCallback() {
        final GtcIdCallback target = callback;
        final String id = gtcId;
        if (target != null && id != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onSuccess(id));
        }
    }
}
