package cn.com.talbetec.nbdmobile.utility;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import cn.com.talbetec.nbdmobile.R;

/**
 * Colours views for the day or the night theme: the main background, the gaps between sections,
 * the text, and the click feedback of list items.
 */
public class ThemeUtil {

    /** Colours an item for the theme: night mode gives the dark background. */
    public static void applyTheme(Activity activity, boolean nightMode, View view) {
        setMainBackgroundColorRes(activity, !nightMode, view);
    }

    public static void setMainBackgroundColorRes(Activity activity, boolean isDayTheme, View... views) {
        int color = ContextCompat.getColor(activity, isDayTheme ? R.color.pure_white : R.color.nbd_custom_black);
        for (View v : views) {
            v.setBackgroundColor(color);
        }
    }

    public static void setGapBackgroundColorRes(Activity activity, boolean isDayTheme, View... views) {
        int color = ContextCompat.getColor(activity, isDayTheme ? R.color.nbd_custom_white_section : R.color.nbd_custom_grey);
        for (View v : views) {
            v.setBackgroundColor(color);
        }
    }

    public static void setTextColorRes(Activity activity, boolean isDayTheme, TextView... views) {
        int color = ContextCompat.getColor(activity, isDayTheme ? R.color.nbd_custom_text : R.color.nbd_custom_grey_light);
        for (TextView v : views) {
            v.setTextColor(color);
        }
    }

    public static void setBackgroundDay(Activity activity, View view) {
        setMainBackgroundColorRes(activity, true, view);
    }

    public static void setBackgroundNight(Activity activity, View view) {
        setMainBackgroundColorRes(activity, false, view);
    }

    /** The theme's selectable-item background, so a click shows on either background. */
    public static void setItemClickRipple(Activity activity, boolean isDayTheme, View view) {
        setMainBackgroundColorRes(activity, isDayTheme, view);
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        view.setForeground(ContextCompat.getDrawable(activity, value.resourceId));
    }
}
