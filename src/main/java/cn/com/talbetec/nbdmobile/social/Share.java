/*
 * Holds the title, link and picture URL that each subclass turns into a share URL and pairs with
 * an icon.
 */
package cn.com.talbetec.nbdmobile.social;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class Share {

	public String picUrl = "";
	public String link = "";
	public String title = "";

	public abstract String getShareUrl();

	public abstract Drawable getIcon(Context context);
}
