package com.es.common;

import android.os.Environment;

/** Settings of the ad download and report code. */
public class ExchangeConstants {
	public static final String LOG_TAG = "Exchange";
	public static final String sdk_version = "1.0";
	public static final String protocol_version = "1.0";
	/** Report addresses, tried in order; the local server stands in for the ad server. */
	public static String[] REPORT_URL_LIST = {System.getProperty("nbd.adReportUrl", "http://127.0.0.1:8080/ad/report")};
	public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download/.es";
}
