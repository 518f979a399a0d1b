/*
 * Turns the title, link and picture fields inherited from Share into a query-string share URL for
 * this service, and supplies its logo drawable.
 */
package cn.com.talbetec.nbdmobile.social;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.com.talbetec.nbdmobile.R;

import java.net.URLEncoder;

public class QQWeiboShare extends Share {

	@Override
	public String getShareUrl() {
		String type = "http://share.v.t.qq.com/index.php?c=share&a=index&appkey=%s&title=%s&url=%s&pic=%s";
		String key = "YOUR_QQ_WEIBO_APP_KEY";
		// Each value is URL-encoded first, so an & in a title stays inside its own parameter, and
		// empty fields give empty parameters.
		String url = String.format(type, key, URLEncoder.encode(title),
				URLEncoder.encode(link), URLEncoder.encode(picUrl));
		return url;
	}

	@Override
	public Drawable getIcon(Context context) {
		return context.getResources().getDrawable(R.drawable.qq_weibo_logo);
	}

}
