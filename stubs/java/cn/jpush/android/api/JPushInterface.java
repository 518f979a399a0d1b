/*
 * Stand-in for JPush's JPushInterface (the push SDK, not served by a registry): keeps the push
 * switch, alias and tags in the app's preferences so the settings screens read back what they
 * set; no push server is reached, so there is no registration id.
 */
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).apply();
    }

    public static Set<String> getStringTags(Set<String> tags) {
        return tags;
    }

    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
    }
}
