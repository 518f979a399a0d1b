// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), which no registry serves: the
// share sheet. show() shares to the set platform (with none set, the sheet's choice) and ends
// with the outcome ShareSDK.outcome is set to, told to the callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class OnekeyShare {

    private final HashMap<String, Object> params = new HashMap<>();
    private String platform;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public String getTitle() { return (String) params.get("title"); }

    public void setTitle(String title) { params.put("title", title); }

    public String getText() { return (String) params.get("text"); }

    public void setText(String text) { params.put("text", text); }

    public String getImageUrl() { return (String) params.get("imageUrl"); }

    public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }

    public String getImagePath() { return (String) params.get("imagePath"); }

    public void setImagePath(String imagePath) { params.put("imagePath", imagePath); }

    public String getTitleUrl() { return (String) params.get("titleUrl"); }

    public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }

    public String getUrl() { return (String) params.get("url"); }

    public void setUrl(String url) { params.put("url", url); }

    public void setSite(String site) { params.put("site", site); }

    public void setComment(String comment) { params.put("comment", comment); }

    public String getSiteUrl() { return (String) params.get("siteUrl"); }

    public void setSiteUrl(String siteUrl) { params.put("siteUrl", siteUrl); }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * ShareSDK's OnekeyShare opens its share sheet or shares to the set platform; this stub shows
     * nothing and sends nothing, only reporting ShareSDK.outcome to the callback, with a null
     * platform when none is set.
     */
    public void show(Context context) {
        Platform target = TextUtils.isEmpty(platform) ? null : ShareSDK.getPlatform(platform);
        Platform.deliver(target, callback, Platform.ACTION_SHARE, new HashMap<>(params));
    }
}
