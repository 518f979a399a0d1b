/*
 * Formats this service's share-page template with the app key plus the URL-encoded title, link and
 * picUrl inherited from Share, and returns its logo drawable.
 */
package cn.com.talbetec.nbdmobile.social;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.com.talbetec.nbdmobile.R;

import java.net.URLEncoder;

public class WeiboShare extends Share {

	@Override
	public String getShareUrl() {
		String type = "http://v.t.sina.com.cn/share/share.php?appkey=%s&title=%s&url=%s&pic=%s";
		String key = "YOUR_SINA_WEIBO_APP_KEY";
		// Arguments fill the four %s slots in order: key, title, link, picture.
		String url = String.format(type, key, URLEncoder.encode(title),
				URLEncoder.encode(link), URLEncoder.encode(picUrl));
		return url;
	}

	@Override
	public Drawable getIcon(Context context) {
		return context.getResources().getDrawable(R.drawable.sina_weibo_logo);
	}
}
