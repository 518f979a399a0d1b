/*
 * Sends a form-encoded POST and reads the reply back as text in one blocking call. Exceptions are
 * logged and come out as null.
 */
package com.es.common;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtils {

	/** Posts the parameters form-encoded to the address; the response body, or null when none came. */
	public static String sendRequest(Map<String, Object> params, String url) {
		// A null map returns null before any connection is opened.
		if (params == null)
			return null;
		HttpURLConnection conn = null;
		OutputStream os = null;
		InputStream is = null;
		try {
			StringBuilder sb = new StringBuilder();
			for (Map.Entry<String, Object> e : params.entrySet()) {
				// Entries with a null key or value are skipped. For example, {a="1 2", b=3}
				// encodes to a=1+2&b=3, in the map's iteration order.
				if (e.getKey() == null || e.getValue() == null)
					continue;
				if (sb.length() > 0)
					sb.append('&');
				sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue().toString(), "UTF-8"));
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Connecting and reading each give up after 20 seconds.
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(20000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			os = conn.getOutputStream();
			os.write(sb.toString().getBytes("UTF-8"));
			os.close();
			// Any status other than 200 yields null, other 2xx codes included.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = is.read(buf)) > 0)
				bos.write(buf, 0, n);
			is.close();
			return bos.toString("UTF-8");
		} catch (Exception e) {
			Logger.e(ExchangeConstants.LOG_TAG, "report failed", e);
			return null;
		} finally {
			closeQuietly(os);
			closeQuietly(is);
			if (conn != null)
				conn.disconnect();
		}
	}

	private static void closeQuietly(Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (IOException ignored) {
		}
	}
}
