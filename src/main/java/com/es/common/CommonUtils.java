package com.es.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CommonUtils {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** "yyyy-MM-dd HH:mm:ss": the callers split it at the space into date and time. */
	public static String getCurrentTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
	}

	public static String getCurrentDateTime() {
		return getCurrentTime();
	}

	/** Offset of the device's time zone from UTC, in hours. */
	public static int getTimezone(Context context) {
		return TimeZone.getDefault().getRawOffset() / 3600000;
	}

	/** The UMENG_CHANNEL meta-data of the application, or null. */
	public static String getChannel(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
			return channel == null ? null : String.valueOf(channel);
		} catch (Exception e) {
			return null;
		}
	}

	/** Last path segment of the address, without query. */
	public static String getFileNameFromUrl(String url) {
		String s = url;
		int q = s.indexOf('?');
		if (q >= 0)
			s = s.substring(0, q);
		return s.substring(s.lastIndexOf('/') + 1);
	}
}
