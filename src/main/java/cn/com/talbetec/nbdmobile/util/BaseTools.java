/*
 * Reads the activity's default display metrics afresh on each call and returns the width or the
 * height in pixels.
 */
package cn.com.talbetec.nbdmobile.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels.
 */
public class BaseTools {

    public static int getWindowsWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Same lookup as the width, read from heightPixels.
     */
    public static int getWindowHight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
