/*
 * Fills a OnekeyShare request from a link, title, digest and optional image, then shows it. The
 * article variant picks the article's share fields and passes them on, and platform maps the
 * handle type to a share SDK platform name so the dialog can go straight to that platform.
 */
package cn.com.talbetec.nbdmobile.utility;

import android.app.Activity;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Shares a link through the share SDK, straight to one platform when a share type is given, else
 * through the platform list.
 */
public class ShareUtile {

    public static void showShareNormal(Activity activity, String url, String imgUrl, String title, String digest,
                                       ArticleHandleType type) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(digest);
        oks.setUrl(url);
        // A null or empty image URL leaves the share without an image.
        if (imgUrl != null && !imgUrl.equals("")) {
            oks.setImageUrl(imgUrl);
        }
        // A null name (no type, or a type other than the five below) leaves the platform unset, so
        // the platform list is shown.
        String platform = platform(type);
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.show(activity);
    }

    /** Shares an article with its share title, digest and image, falling back to its title. */
    public static void showShare(Activity activity, ArticleInfo article, ArticleHandleType type) {
        // Only a null share title falls back to the title; an empty one is used as it is.
        String title = article.getShare_title() != null ? article.getShare_title() : article.getTitle();
        showShareNormal(activity, article.getUrl(), article.getShare_image(), title, article.getShare_digest(), type);
    }

    private static String platform(ArticleHandleType type) {
        // Switching on a null enum would throw a NullPointerException, so null is answered here
        // first.
        if (type == null) {
            return null;
        }
        switch (type) {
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
