/*
 * Routes the download and report code's logging through android.util.Log. log and i both write at
 * info level, and only the d variants turn a null message into the text "null".
 */
package com.es.common;

import android.util.Log;

/** Log output of the download and report code. */
public class Logger {

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg, Throwable e) {
		Log.d(tag, String.valueOf(msg), e);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable e) {
		Log.e(tag, msg, e);
	}
}
