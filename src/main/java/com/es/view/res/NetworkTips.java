package com.es.view.res;

import android.content.Context;

/** Text shown when a download is asked for without a network. */
public class NetworkTips {

	public static String getTipMessage(Context context) {
		return "网络不可用，请检查网络设置";
	}
}
