// Stand-in for ShareSDK (cn.sharesdk.framework), which no registry serves: hands out the share
// and sign-in platforms by name (one instance each) and holds the outcome every share and
// sign-in ends with: CANCEL unless a test sets COMPLETE (signing in as `account`) or ERROR.
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ShareSDK {

    public static final int COMPLETE = 1;
    public static final int ERROR = 2;
    public static final int CANCEL = 3;

    public static volatile int outcome = CANCEL;
    public static final HashMap<String, Object> account = new HashMap<>();

    private static final HashMap<String, Platform> PLATFORMS = new HashMap<>();
    private static WeakReference<Activity> activity;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (QZone.NAME.equals(name)) {
                platform = new QZone();
            } else {
                return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** The old SDK's start-up call; this stand-in needs none, so it does nothing. */
    public static void initSDK(android.content.Context context) {
    }

    public static void setActivity(Activity activity) {
        ShareSDK.activity = new WeakReference<>(activity);
    }
}
