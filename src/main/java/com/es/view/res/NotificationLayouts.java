package com.es.view.res;

import android.content.Context;

import cn.com.talbetec.nbdmobile.R;

/** Layout of the download progress notification. */
public class NotificationLayouts {

	public static int getLayoutId(Context context) {
		return R.layout.es_download_notification;
	}
}
