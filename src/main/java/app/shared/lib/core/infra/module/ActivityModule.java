package app.shared.lib.core.infra.module;

import android.app.Activity;

/** The screen a component is made for. */
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
