/*
 * Base for the JSON parsers: parse looks up a target object by tag in AppDataManager, wraps the
 * stream in a UTF-8 JsonReader and hands both to the subclass's doParse, which fills the target.
 * The Context from the constructor is kept for subclasses that need database access.
 */
package cn.com.talbetec.nbdmobile.service.parser;

import android.content.Context;

import cn.com.talbetec.nbdmobile.util.AppDataManager;

import com.google.gson.stream.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public abstract class Parser {
	private Context mContext;

	public Parser(Context ctx) {
		mContext = ctx;
	}

	protected JsonReader getJsonReader(InputStream in) {
		JsonReader reader = null;
		try {
			// Falls back to the platform default charset if UTF-8 is reported as unsupported.
			reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			reader = new JsonReader(new InputStreamReader(in));
		}
		return reader;
	}

	/**
	 * Returns true only when doParse finishes and the stream closes; a null stream returns false
	 * before any lookup. IOException covers malformed JSON, and JsonReader throws
	 * IllegalStateException when a token has an unexpected type.
	 */
	public boolean parse(InputStream in, String containerTag) {
		boolean result = false;
		if (in != null) {
			Object container = AppDataManager.getInstance().getData(containerTag);

			JsonReader reader = getJsonReader(in);
			try {
				doParse(reader, container);
				result = true;
			} catch (IOException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} finally {
				try {
					// The stream is closed here on every path once parsing is attempted, so
					// callers must not reuse it.
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
					// a failed close always reports failure
					return false;
				}
			}
		}
		return result;
	}

	/**
	 * 流转换成字符串
	 */
	public static String inputStream2String(InputStream is) throws IOException {
		// Copies one byte at a time until read returns -1, then decodes with the platform default
		// charset; the stream is left open.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int i = -1;
		while ((i = is.read()) != -1) {
			baos.write(i);
		}
		return baos.toString();
	}

	// 将JSON数据存到container
	protected abstract void doParse(JsonReader reader, Object container) throws IOException;

	/**
	 * Subclasses pass this to DatabaseManager.getInstance.
	 */
	protected Context getContext() {
		return mContext;
	}
}
