/*
 * Keeps one shared record of the main activity, held weakly so it can still be collected, and a
 * flag that resume sets and pause or stop clears. attach must come before onResume, or the flag
 * stays false.
 */
package app.shared.lib.core.manager.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Knows whether the main screen is in front, from its lifecycle. */
public final class ActivityLifecycleTracker {

    private static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();

    private WeakReference<Activity> main = new WeakReference<>(null);
    private boolean inFront;

    private ActivityLifecycleTracker() {
    }

    public static ActivityLifecycleTracker getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        main = new WeakReference<>(activity);
    }

    public void onResume() {
        // Resume counts as being in front only while the attached activity is still reachable;
        // before attach or after collection, get returns null.
        inFront = main.get() != null;
    }

    public void onPause() {
        inFront = false;
    }

    public void onStop() {
        inFront = false;
    }
}
