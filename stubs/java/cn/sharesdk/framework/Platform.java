// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), which no registry serves. No social
// app or server is reached: authorize and share end with the outcome ShareSDK.outcome is set to
// (cancelled unless a test sets another), told to the listener on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    /** What one share carries, keyed as ShareSDK names the fields. */
    public static class ShareParams extends HashMap<String, Object> {
    }

    public abstract String getName();

    /**
     * true turns the platform's own app sign-in (SSO) off, leaving the web sign-in. The stand-in
     * reaches no app, so both ways end the same.
     */
    public void SSOSetting(boolean disabled) {
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in: on COMPLETE the account ShareSDK.account holds becomes this platform's. */
    public void authorize() {
        if (ShareSDK.outcome == ShareSDK.COMPLETE) {
            db.putAll(ShareSDK.account);
        }
        deliver(this, listener, ACTION_AUTHORIZING, new HashMap<>(ShareSDK.account));
    }

    /** Tells the listener the outcome ShareSDK.outcome is set to, as a share or sign-in would end. */
    public static void deliver(final Platform platform, final PlatformActionListener listener, final int action,
                       final HashMap<String, Object> result) {
        final int outcome = ShareSDK.outcome;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (outcome == ShareSDK.COMPLETE) {
                listener.onComplete(platform, action, result);
            } else if (outcome == ShareSDK.ERROR) {
                listener.onError(platform, action, new Throwable("platform error"));
            } else {
                listener.onCancel(platform, action);
            }
        });
    }
}
