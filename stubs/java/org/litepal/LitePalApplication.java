/*
 * Stand-in for LitePal's Application base class (org.litepal, not served by a registry): holds the
 * application context the database is opened with. An app that does not extend it (the current
 * App) is found through the running application.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context for LitePal", e);
            }
        }
        return sContext;
    }
}
