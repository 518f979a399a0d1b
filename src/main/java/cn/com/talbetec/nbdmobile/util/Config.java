/*
 * Single shared store for user settings, backed by the private SharedPreferences file named
 * Config. The constructor loads all six values into fields, getters read only those fields, and
 * saveConfig writes every field back in one synchronous commit. setFontSize and setHasShortcut
 * save at once. The other setters change only the field, so their values reach storage on the next
 * saveConfig call or on a call to one of those two setters.
 */
package cn.com.talbetec.nbdmobile.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用程序的配置文件类，负责管理程序的一些配置，比如字体大小、主题配置等等
 */
public class Config {

    private static final String CONFIG = "Config";

    private static final String KEY_FONT_SIZE = "FontSize";
    private static final String KEY_HAS_SHORTCUT = "HasShortcut";
    private static final String KEY_NEVER_NOTIFY_ADD_SHORTCUT = "NeverNotifyAddShortCut";
    private static final String KEY_WIFI_ONLY = "WifiOnly";
    private static final String KEY_THEME = "Theme";
    private static final String KEY_PUSH_NOTIFICATION = "PushNotification";

    public static final int THEME_DAY = 0;
    public static final int THEME_NIGHT = 1;

    public static final int FONT_SIZE_SMALL = 0;
    public static final int FONT_SIZE_MEDIUM = 1;
    public static final int FONT_SIZE_LARGE = 2;

    /**
     * Created by the first getInstance call; the Context passed to later calls is not used.
     */
    private static Config mConfig;
    private SharedPreferences mPreferences;

    private int mFontSize;
    private boolean mHasShortcut;
    private boolean mIsNeverNotifyAddShortcut;
    private boolean mIsWifiOnly;
    private int mTheme;
    private boolean mIsPushNotification;

    private Config(Context context) {
        mPreferences = context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        // Fields are filled before getInstance returns, so getters never see unread values.
        readConfig();
    }

    public void readConfig() {
        // Defaults for a missing key are medium font, day theme and every flag false.
        mFontSize = mPreferences.getInt(KEY_FONT_SIZE, FONT_SIZE_MEDIUM);
        mHasShortcut = mPreferences.getBoolean(KEY_HAS_SHORTCUT, false);
        mIsNeverNotifyAddShortcut = mPreferences.getBoolean(KEY_NEVER_NOTIFY_ADD_SHORTCUT, false);
        mIsWifiOnly = mPreferences.getBoolean(KEY_WIFI_ONLY, false);
        mTheme = mPreferences.getInt(KEY_THEME, THEME_DAY);
        mIsPushNotification = mPreferences.getBoolean(KEY_PUSH_NOTIFICATION, false);
    }

    public static Config getInstance(Context context) {
        if (mConfig == null) {
            mConfig = new Config(context);
        }
        return mConfig;
    }

    public int getFontSize() {
        return mFontSize;
    }

    public void setFontSize(int mFontSize) {
        // Expects one of the FONT_SIZE constants, but no range check is made, so any int is stored
        // as given.
        this.mFontSize = mFontSize;
        saveConfig();
    }

    public boolean hasShortcut() {
        return mHasShortcut;
    }

    public void setHasShortcut(boolean hasShortcut) {
        mHasShortcut = hasShortcut;
        saveConfig();
    }

    public boolean isNeverNotifyAddShortcut() {
        return mIsNeverNotifyAddShortcut;
    }

    /**
     * Changes only the field, which is lost when the process ends unless saveConfig runs
     * afterwards.
     */
    public void setNeverNotifyAddShortcut(boolean isNeverNotifyAddShortcut) {
        mIsNeverNotifyAddShortcut = isNeverNotifyAddShortcut;
    }

    public boolean isWifiOnly() {
        return mIsWifiOnly;
    }

    public void setWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
    }

    public int getTheme() {
        return mTheme;
    }

    /**
     * Any int is kept; THEME_DAY and THEME_NIGHT are the named values.
     */
    public void setTheme(int mTheme) {
        this.mTheme = mTheme;
    }

    public boolean isPushNotification() {
        return mIsPushNotification;
    }

    public void setPushNotification(boolean isPushNotification) {
        mIsPushNotification = isPushNotification;
    }

    /**
     * Rewrites all six keys from the fields, so unchanged values are simply written again. commit
     * blocks until the write finishes and reports success as its return value.
     */
    public void saveConfig() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(KEY_FONT_SIZE, mFontSize);
        editor.putBoolean(KEY_HAS_SHORTCUT, mHasShortcut);
        editor.putBoolean(KEY_NEVER_NOTIFY_ADD_SHORTCUT, mIsNeverNotifyAddShortcut);
        editor.putBoolean(KEY_WIFI_ONLY, mIsWifiOnly);
        editor.putInt(KEY_THEME, mTheme);
        editor.putBoolean(KEY_PUSH_NOTIFICATION, mIsPushNotification);
        editor.commit();
    }
}
