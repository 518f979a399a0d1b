/*
 * Stand-in for LitePal's Application base class (org.litepal, not served by a registry); the
 * in-process store of org.litepal.crud.DataSupport needs no set-up.
 */
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}
