/*
 * Each getter returns a fixed id from the app's generated R class. These ids find views only
 * inside the layout that NotificationLayouts returns.
 */
package com.es.view.res;

import android.content.Context;

import cn.com.talbetec.nbdmobile.R;

/** Views of the download progress notification (NotificationLayouts). */
public class NotificationViewIds {

	public static int getProgressBarId(Context context) {
		return R.id.es_download_progress;
	}

	public static int getPercentTextId(Context context) {
		return R.id.es_download_percent;
	}

	public static int getTitleTextId(Context context) {
		return R.id.es_download_title;
	}

	public static int getSizeTextId(Context context) {
		return R.id.es_download_size;
	}

	public static int getIconId(Context context) {
		return R.id.es_download_icon;
	}
}
