package c.h.a.a.p;

import android.app.Activity;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Shares a link or a picture through ShareSDK, to the chosen channel, or through the share panel
 * when no channel is given (as common.utils.ShareUtil does for the current screens).
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    /** A link with its title, text and picture. */
    public static void share(Activity activity, ShareChannel channel, String url, String title, String digest,
                             String image, PlatformActionListener listener) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title != null ? title : "");
        oks.setText(digest != null ? digest : "");
        if (image != null && !image.isEmpty()) {
            oks.setImageUrl(image);
        }
        if (url != null) {
            oks.setTitleUrl(url);
            oks.setUrl(url);
            oks.setSiteUrl(url);
        }
        show(activity, oks, channel, listener);
    }

    /** The same, with the arguments in the order the college screens give them. */
    public static void share(Activity activity, String url, String image, String title, String digest,
                             ShareChannel channel) {
        share(activity, channel, url, title, digest, image, null);
    }

    /** A picture alone (a url or a file on the device). */
    public static void share(Activity activity, ShareChannel channel, String image, PlatformActionListener listener) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        setImage(oks, image);
        show(activity, oks, channel, listener);
    }

    /** A picture with a title, text and link. */
    public static void shareWithTitle(Activity activity, ShareChannel channel, String image, String title,
                                      String text, String url, PlatformActionListener listener) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText(text);
        setImage(oks, image);
        if (url != null && !url.isEmpty()) {
            oks.setTitleUrl(url);
            oks.setUrl(url);
        }
        show(activity, oks, channel, listener);
    }

    /** An article, through the share panel. */
    public static void share(Activity activity, ArticleInfo article, PlatformActionListener listener) {
        share(activity, null, article.getUrl(), article.getShare_title(), article.getShare_digest(),
                article.getShare_image(), listener);
    }

    public static void shareArticle(Activity activity, ArticleInfo article, PlatformActionListener listener) {
        share(activity, article, listener);
    }

    private static void setImage(OnekeyShare oks, String image) {
        if (image != null && (image.startsWith("http://") || image.startsWith("https://"))) {
            oks.setImageUrl(image);
        } else {
            oks.setImagePath(image);
        }
    }

    private static void show(Activity activity, OnekeyShare oks, ShareChannel channel, PlatformActionListener listener) {
        String platform = platformName(channel);
        if (platform != null) {
            oks.setPlatform(platform);
        }
        if (listener != null) {
            oks.setCallback(listener);
        }
        oks.show(activity);
    }

    private static String platformName(ShareChannel channel) {
        if (channel == null) {
            return null;
        }
        switch (channel) {
            case WEIXIN:
                return Wechat.NAME;
            case WEIXIN_CIRCLE:
                return WechatMoments.NAME;
            case SINA:
                return SinaWeibo.NAME;
            case QQ:
                return QQ.NAME;
            case QZONE:
                return QZone.NAME;
            default:
                return null;
        }
    }
}
