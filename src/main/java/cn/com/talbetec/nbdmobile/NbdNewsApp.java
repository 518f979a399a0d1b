/*
 * Sets up the application process by process. attachBaseContext works out the current process name
 * and decides whether it is the app's main process, and onCreate initializes networking, speech,
 * playback, statistics, push and image loading only in that process. Process names come first from
 * /proc/<pid>/cmdline, then from ActivityManager's list of running processes, and are cached in a
 * static field. The static instance is assigned in onCreate, and the lazily built ApiComponent
 * hands it to its AppModule, so a getApiComponent call made before onCreate would build the
 * component around a null instance. Activities can register themselves in a set kept here.
 */
package cn.com.talbetec.nbdmobile;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.com.talbetec.nbdmobile.utility.PollingManager;
import shared.news.app.core.di.component.ApiComponent;
import shared.news.app.core.di.component.ApiComponentFactory;
import shared.news.app.core.di.module.AppModule;
import shared.news.app.core.di.module.NetworkModule;
import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.StartAdvManager;
import shared.news.app.core.util.ImageLoaderConfig;
import c.h.a.a.j.h.PlayerManager;
import cn.com.talbetec.nbdmobile.manager.NewsReadingManager;
import c.h.a.a.p.LogUtil;
import cn.com.talbetec.nbdmobile.api.BaseApi;
import cn.com.talbetec.nbdmobile.api.BaseComponent;

import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechUtility;
import com.mob.MobSDK;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import media.loader.ImageConfig;

import org.litepal.LitePalApplication;

public class NbdNewsApp extends LitePalApplication {

    /**
     * Assigned in onCreate rather than attachBaseContext, so it is null until onCreate starts.
     */
    public static NbdNewsApp instance;
    /**
     * Built on the first getApiComponent call and reused after that.
     */
    public static ApiComponent apiComponent;
    /**
     * Cache for getProcessName; once it is non-empty, later calls return it without reading /proc
     * or asking ActivityManager again.
     */
    public static String processName;
    public String currentProcessName;
    /**
     * True only when the package name is non-empty and equals the process name; for example,
     * package "a.b" running in process "a.b:push" gives false.
     */
    public boolean isMainProcess;
    /**
     * Created by the first addActivity call, so removeActivity has to cope with null; being a
     * HashSet, adding the same activity twice keeps one entry.
     */
    public Set<Activity> activities;
    public String packageName;

    /**
     * The component is built with an AppModule around the current static instance plus a fresh
     * NetworkModule.
     */
    public static ApiComponent getApiComponent() {
        if (apiComponent == null) {
            ApiComponentFactory.Builder factoryBuilder = ApiComponentFactory.builder();
            factoryBuilder.appModule(new AppModule(instance));
            factoryBuilder.networkModule(new NetworkModule());
            apiComponent = factoryBuilder.build();
        }
        return apiComponent;
    }

    /**
     * Tries the cached value, then /proc (twice, the second time inside the try), then scans
     * running processes for a matching pid; if all of these fail it returns whatever processName
     * holds, which may be null.
     */
    public static String getProcessName(Context cxt) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getProcessNameByPid(Process.myPid());
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            int mPid = Process.myPid();
            processName = getProcessNameByPid(mPid);
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            // "activity" is the value of Context.ACTIVITY_SERVICE.
            ActivityManager mActivityManager = (ActivityManager) cxt.getSystemService("activity");
            if (mActivityManager == null) {
                return processName;
            }
            // If getRunningAppProcesses returns null, this line throws and the catch below absorbs
            // it, leaving processName unchanged.
            Iterator<ActivityManager.RunningAppProcessInfo> it = mActivityManager.getRunningAppProcesses().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.RunningAppProcessInfo appProcess = it.next();
                if (appProcess.pid == mPid) {
                    processName = appProcess.processName;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    public static NbdNewsApp getInstance() {
        return instance;
    }

    /**
     * Reads one line of the kernel's command line file for pid; any Throwable closes the reader
     * and yields null.
     */
    public static String getProcessNameByPid(int pid) {
        BufferedReader reader = null;
        String processName2;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // readLine returns null for an empty file, and that null is returned as is.
            processName2 = reader.readLine();
            if (!TextUtils.isEmpty(processName2)) {
                // String.trim drops every char up to U+0020, which includes the NUL padding that
                // follows the name in cmdline.
                processName2 = processName2.trim();
            }
        } catch (Throwable th) {
            try {
                th.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            return null;
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return processName2;
    }

    public void addActivity(Activity activity) {
        if (this.activities == null) {
            this.activities = new HashSet<>();
        }
        this.activities.add(activity);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must follow super.attachBaseContext so a base context exists, and must run before
        // classes from secondary dex files are loaded.
        MultiDex.install(this);
        this.currentProcessName = getProcessName(base);
        this.packageName = getPackageName();
        // Computed here so that onCreate, which runs later, can branch on it.
        this.isMainProcess = !TextUtils.isEmpty(this.packageName) && TextUtils.equals(this.packageName, this.currentProcessName);
    }

    public void removeActivity(Activity activity) {
        Set<Activity> set = this.activities;
        if (set != null) {
            set.remove(activity);
        }
    }

    @Override
    public void onCreate() {
        LogUtil.d("APP_TAG", "___APP_CREATE___(╯‵□′)╯===========================================");
        // Assigned before the init calls below, so anything they reach that reads instance or
        // getApiComponent sees this object.
        instance = this;
        // The SDKs are only set up in the main process.
        if (this.isMainProcess) {
            // The oldest request components read the application context.
            BaseApi.init(this);
            BaseComponent.init(this);
            StartAdvManager.getInstence().init(this);
            PollingManager.init(this);
            LogUtil.d("NewsReadingManager", " app init");
            SpeechUtility.createUtility(instance, "appid=YOUR_APP_ID");
            PlayerManager.getInstance().init(this);
            NewsReadingManager.init(this);
            StatisticInterface.initializa(this);
        }
        // Splits the main-process setup: the group above runs before LitePalApplication's own
        // onCreate, the group below runs after it.
        super.onCreate();
        if (this.isMainProcess) {
            MobSDK.init(this);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = getSharedPreferences("NativeSetting", 0);
            SharedPreferences config = getSharedPreferences("AppConfig", 0);
            long uid = -1;
            if (config != null) {
                uid = config.getLong("uesrId", -1);
            }
            // -1 means no stored user, so the push alias is set only for positive ids, as their
            // decimal text, for example 42 becomes "42".
            if (uid > 0) {
                JPushInterface.setAlias(this, 510, "" + uid);
            }
            // Defaults to 1 when never saved. 0 and 3 stop push, 1 and 2 start it with quiet hours
            // from 22:30 to 8:30, and any other value leaves push untouched.
            int push_state = sharedPreferences.getInt("push_state", 1);
            JPushInterface.getStringTags(new HashSet<>());
            if (push_state == 0) {
                JPushInterface.stopPush(getApplicationContext());
            } else if (push_state == 1 || push_state == 2) {
                JPushInterface.setDebugMode(false);
                JPushInterface.init(this);
                JPushInterface.setSilenceTime(this, 22, 30, 8, 30);
                JPushInterface.resumePush(getApplicationContext());
            } else if (push_state == 3) {
                JPushInterface.stopPush(getApplicationContext());
            }
            // Image loading is configured with logging and debug output off, and init is called
            // last, after the loader is set.
            ImageConfig imageLoader = ImageConfig.with(this);
            imageLoader.setImageLoader(new ImageLoaderConfig());
            imageLoader.setDebugMode(false);
            imageLoader.setLogEnabled(false);
            imageLoader.init();
        }
    }
}
