/*
 * Sends one ad event report to a server on its own thread and stores failed reports on the device
 * so later runs can retry them. ReportBuilder gathers event values from its setters and fills in
 * device, time and version values in build(), which turns them into a parameter map and wraps that
 * map in a ReportThread. When the thread runs, it announces the start, posts the map to each
 * report URL in turn until one answers, and announces the outcome. It then retries a few cached
 * reports and caches the current one if it did not succeed. Cached reports are kept in a
 * SharedPreferences file as URL-encoded query strings, keyed by the time they were saved.
 */
package com.es.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.es.model.AdInfo;
import com.es.common.CommonUtils;
import com.es.common.DeviceUtils;
import com.es.common.ExchangeConstants;
import com.es.common.HttpUtils;
import com.es.common.Logger;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportThread extends Thread
{

	/**
	 * Callbacks around a send: onReportStart receives the parameter map before the request, and
	 * onReportEnd receives one of the STATUS_ codes.
	 */
	public interface ReportListener
	{
		void onReportStart(Map<String, Object> params);

		void onReportEnd(int status);
	}

	public static final int STATUS_SUCCESSFUL = 1;

	public static final int STATUS_FAILED = 0;

	public static final int STATUS_NO_RESPONSE = -1;

	public static final int STATUS_WRONG_FORMAT = -2;
	
	/**
	 * All instances share this field, and each constructor replaces it, so it always refers to the
	 * listener of the most recently built thread.
	 */
	private static ReportListener reportListener;

	private static final String reportCacheName = "EXCHANGE_REPORT_CACHE";

	/**
	 * The list is created lazily on the first registration.
	 */
	static List<ReportListener> reportListeners;

	private Context context;

	private Map<String, Object> params;

	private ReportThread(Context context, Map<String, Object> params)
	{
		
		this.context = context;
		this.params = params;
		reportListener = new InternalReportListener(this);
	}

	/**
	 * Tries each URL of REPORT_URL_LIST in order and stops at the first non-null response, so
	 * later URLs act only as fallbacks. A reply that parses as JSON but has neither success nor
	 * status equal to "ok" keeps the initial STATUS_FAILED.
	 */
	private int sendReport(Map<String, Object> ps) // 返回0 不成功 ，返回1 completed，返回-1：no
													// response，返回-2：格式错误
	{
		int output = 0;
		String response = null;
		String url = null;
		for (int j = 0; j < ExchangeConstants.REPORT_URL_LIST.length; j++)
		{
			url = ExchangeConstants.REPORT_URL_LIST[j];
			response = HttpUtils.sendRequest(ps, url);
			if (response != null)
				break;
		}
		if (response == null)
			output = STATUS_NO_RESPONSE;
		else
		{
			try
			{
				JSONObject json = new JSONObject(response);
				if ("ok".equals(json.optString("success")) || "ok".equals(json.optString("status")))
				{
					output = STATUS_SUCCESSFUL;
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				output = STATUS_WRONG_FORMAT;
			}
		}
		return output;
	}

	private void retryCachedReports(SharedPreferences prefs, SharedPreferences.Editor editor, int maxCount)
	{
		Map<String, ?> reports = prefs.getAll();
		if (reports != null && reports.size() > 0)
		{
			Set<String> keys = reports.keySet();
			if (keys != null && keys.size() > 0)
			{
				int counter = 0;
				for (String key : keys)
				{
					// The counter rises before the check, so with maxCount 5 only the first four
					// entries are sent before the loop stops.
					counter++;
					if(counter >= maxCount)
					        break;
					String params = (String) reports.get(key);
					// Stored strings begin with "&", so the first split piece is empty and the
					// length check skips it. A pair such as "k=" also splits into one piece and is
					// dropped.
					String[] splits = params.split("&");
					Map<String, Object> ps = new HashMap<String, Object>();
					for (String s : splits)
					{
						String[] kv = s.split("=");
						if (kv.length == 2)
							ps.put(URLDecoder.decode(kv[0]), URLDecoder.decode(kv[1]));
					}
					int sendStatus = sendReport(ps);
					// Only successful resends are removed from the cache. The others stay for the
					// next run.
					if (sendStatus == STATUS_SUCCESSFUL)
					{
						editor.remove(key);
						editor.commit();					   
					}
				}
			}
		}
	}

	public static ReportThread fromMap(Context context, Map<String, Object> params)
	{
		return new ReportThread(context, params);
	}

	public static void registerReportListener(ReportListener listener)
	{
		if (reportListeners == null)
			reportListeners = new ArrayList<ReportListener>();
		reportListeners.add(listener);
	}

	public static void unregisterReportListener(ReportListener listener)
	{
		if (reportListeners != null && reportListeners.contains(listener))
		{
			reportListeners.remove(listener);
		}
	}

	@Override
	public void run()
	{	
		try
		{   
		    reportListener.onReportStart(params);	
		    int reportStatus = sendReport(params);
		    reportListener.onReportEnd(reportStatus);		    
		    SharedPreferences prefs = context.getSharedPreferences(reportCacheName, 0);
		    SharedPreferences.Editor editor = prefs.edit();
		    // Cached reports are retried before the current one is stored, so a report that has
		    // just failed is not resent in the same run.
		    retryCachedReports(prefs, editor, 5);
		    //report failed, record this report and retry
		    if (reportStatus != STATUS_SUCCESSFUL)
		    {		      
			// Encodes the map as "&key=value" pairs and skips entries with a null key or value.
			// retryCachedReports decodes this same format.
			StringBuffer sb = new StringBuffer();
			for (Map.Entry<String, Object> entry : params.entrySet())
			{
				if (entry != null && entry.getKey() != null && entry.getValue() != null)
				{
					sb.append("&" + URLEncoder.encode(entry.getKey()) + "="
							+ URLEncoder.encode(entry.getValue().toString()));
				}
			}
			String currentTime = CommonUtils.getCurrentTime();
			// The key is the save time, so a report saved under the same time string as an
			// existing entry replaces that entry.
			editor.putString(currentTime, sb.toString());
			editor.commit();
		    }
						
		}
		catch (Exception e)
		{
			// Any exception, including one from a listener or from storage, is only printed, and
			// the thread then ends.
			e.printStackTrace();
		}
	}

	/**
	 * Copies the non-null entries of the parameter map into a new JSON object. A value that
	 * JSONObject rejects is printed and skipped.
	 */
	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		for (Map.Entry<String, Object> entry : params.entrySet())
		{
			if (entry != null && entry.getKey() != null && entry.getValue() != null)
			{
				try
				{
					json.put(entry.getKey(), entry.getValue());
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		}
		return json;
	}

	/** Builder **/
	public static class ReportBuilder
	{
		Context context;

		private String slotId;

		private String appKey;

		private String sdkVersion;

		private String protocolVersion;

		private String deviceId;

		private String date;

		private String time;

		private int timezone;

		private String orientation;
		
		private int pageLevel;

		private String channel;

		private String sessionId;

		private String promoters;

		private String category;

		private int actionType;

		private int actionIndex;

		private int layoutType;

		private int displayStyle = 0; // display style

		private int pageContentType = 1; // page content type

		List<AdInfo> items;

		public ReportBuilder(Context context)
		{
			this.context = context;
		}

		/**
		 * Returns null when both the slot id and the app key are empty, or when no promoters were
		 * set through setItems. build() passes that null on to the new thread.
		 */
		private Map<String, Object> buildParams()
		{
			HashMap<String, Object> ps = new HashMap<String, Object>();
			try
			{
				// The slot id takes precedence, and the app key is sent only when the slot id is
				// empty.
				if (!CommonUtils.isEmpty(slotId))
				{
					ps.put("slot_id", slotId);
				}
				else if (!CommonUtils.isEmpty(appKey))
				{
					ps.put("app_key", appKey);
				}
				else
				{
					Logger.log(ExchangeConstants.LOG_TAG,"Both UMENG_APPKEY and UMENG_SLOTID are empty, please specify either one.  Report aborted.");
					return null;
				}
				ps.put("sdk_version", sdkVersion);
				ps.put("protocol_version", protocolVersion);
				if (!CommonUtils.isEmpty(sessionId))
				{
					ps.put("sid", sessionId);
				}
				if (!CommonUtils.isEmpty(deviceId))
				{
					ps.put("device_id", deviceId);
				}
				ps.put("date", date);
				ps.put("time", time);
				ps.put("timezone", timezone);
				ps.put("orientation", orientation);
				if (!CommonUtils.isEmpty(promoters))
				{
					ps.put("promoter", promoters);
				}
				else
				{
					Logger.log(ExchangeConstants.LOG_TAG,"Empty promoters found. Report aborted.");
					return null;
				}
				ps.put("category", category);
				ps.put("action_type", actionType);
				ps.put("action_index", actionIndex);
				ps.put("layout_type", layoutType);
				ps.put("page_level", pageLevel);			
				if (!CommonUtils.isEmpty(channel))
				{
					ps.put("channel", channel);
				}
				// display_style is sent only when it is nonzero, while page_content_type is always
				// sent and defaults to 1.
				if (displayStyle != 0)
				{
					ps.put("display_style", displayStyle);
				}
				ps.put("page_content_type", pageContentType);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return ps;
		}

		public ReportBuilder setActionType(int actionType)
		{
			this.actionType = actionType;
			return this;
		}

		public ReportBuilder setSlotId(String slotId)
		{
			this.slotId = slotId;
			return this;
		}

		/**
		 * Joins each item's promoter and category into comma-separated lists. A null or empty list
		 * leaves any earlier promoters and category unchanged.
		 */
		public ReportBuilder setItems(List<AdInfo> items)
		{
			this.items = items;
			if (items != null && items.size() > 0)
			{
				int size = items.size();
				StringBuffer sbPromoter = new StringBuffer();
				StringBuffer sbCategory = new StringBuffer();
				for (int i = 0; i < size; i++)
				{
					AdInfo item = items.get(i);
					sbPromoter.append(item.promoter + ",");
					sbCategory.append(item.category + ",");
				}
				// Both lists drop their trailing comma. For example, two items give
				// promoters "p1,p2" and category "c1,c2".
				sbPromoter.deleteCharAt(sbPromoter.length() - 1);
				sbCategory.deleteCharAt(sbCategory.length() - 1);
				this.promoters = sbPromoter.toString();
				this.category = sbCategory.toString();
			}
			return this;
		}
		
		public ReportBuilder setItems(AdInfo... items)
		{
			return setItems(Arrays.asList(items));
		}

		/**
		 * Fills the app key, versions, device id, date, time, timezone, orientation and channel
		 * from the context and constants on every call, overwriting any earlier values.
		 */
		public ReportThread build()
		{
			appKey = DeviceUtils.getAppKey(context);
			sdkVersion = ExchangeConstants.sdk_version;
			protocolVersion = ExchangeConstants.protocol_version;
			deviceId = DeviceUtils.getDeviceId(context);
			String currentTime = CommonUtils.getCurrentTime();
			// The current time string is split on spaces: the first piece becomes the date and the
			// second becomes the time.
			date = currentTime.split(" ")[0];
			time = currentTime.split(" ")[1];
			timezone = CommonUtils.getTimezone(context);
			// Orientation is "0" in portrait and "1" otherwise.
			orientation = DeviceUtils.isPortrait(context) ? "0" : "1";
			channel = CommonUtils.getChannel(context);
			return ReportThread.fromMap(context, buildParams());
		}

		public ReportBuilder setActionIndex(int actionIndex)
		{
			this.actionIndex = actionIndex;
			return this;
		}

		public ReportBuilder setSessionId(String sessionId)
		{
			this.sessionId = sessionId;
			return this;
		}
		
		public ReportBuilder setLayoutType(int layoutType)
		{
			this.layoutType = layoutType;
			return this;
		}

		public ReportBuilder setPageLevel(int pageLevel)
		{
			this.pageLevel = pageLevel;
			return this;
		}

		public ReportBuilder setPageContentType(int pageContentType)
		{
			this.pageContentType = pageContentType;
			return this;
		}

		public ReportBuilder setDisplayStyle(int displayStyle)
		{
			this.displayStyle = displayStyle;
			return this;
		}
	}
}
