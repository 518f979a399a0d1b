/*
 * Stand-in for Android-skin-support's SkinAppCompatDelegateImpl (skin-support-appcompat, not
 * served by a registry), the AppCompat delegate that inflates skinnable views: without skin
 * packages it is the plain AppCompat delegate, one per activity.
 */
package android.support.v7.app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public final class SkinAppCompatDelegateImpl {

    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl() {
    }

    public static synchronized AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = AppCompatDelegate.create(activity, callback);
            DELEGATES.put(activity, delegate);
        }
        return delegate;
    }
}
