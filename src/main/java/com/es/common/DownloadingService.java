/*
 * Runs APK downloads in the background. onStart reads the ad name, URL and report JSON from the
 * Intent, and refuses the request when the network is down or the URL is already in the shared
 * static list; otherwise it starts a DownloadThread. Each thread shows a progress notification and
 * streams the file to a .apk.tmp file, which it resumes with an HTTP Range request. On success it
 * renames the file to .apk, hands the path to its handler and sends the report stamped with date
 * and time. Failures retry after 30 seconds, up to three times, and once the list empties an
 * IdleTimerTask is scheduled 20 seconds later.
 */
package com.es.common;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.es.controller.ReportThread;
import com.es.view.res.NetworkTips;
import com.es.view.res.NotificationLayouts;
import com.es.view.res.NotificationViewIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

import org.json.JSONObject;

/**
 * <p>
 * Downloading as a background service
 * 
 */
public class DownloadingService extends Service {

	private static final long TIMEOUT_MS = 30L * 1000L;

	/**
	 * URLs with a download in progress, shared by every service instance and changed through the
	 * synchronized add and remove methods; onStart checks it to reject a second request for the
	 * same URL.
	 */
	static ArrayList<String> downloadingUrls = new ArrayList<String>();

	NotificationManager notificationManager;

	String logTag = "Download";

	private synchronized void removeDownloading(String url) {
		// Removing an unknown URL changes nothing, but an empty list still schedules a timer, on a
		// new Timer object each time.
		if (downloadingUrls.contains(url)) {
			downloadingUrls.remove(url);
		}

		// 20 seconds after the last download has finished
		if (downloadingUrls.size() <= 0)
			new Timer().schedule(new IdleTimerTask(this), 20000L);
	}

	private synchronized void addDownloading(String url) {
		if (!downloadingUrls.contains(url)) {
			downloadingUrls.add(url);
		}
	}

	/**
	 * Whether the current application is displayed in the foreground
	 */
	private static boolean isAppInForeground(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> runningAppProcesses = am
				.getRunningAppProcesses();
		// A null process list counts as not in the foreground; a match needs both foreground
		// importance and a process name equal to the package name.
		if (runningAppProcesses != null) {
			String packageName = context.getPackageName();
			for (RunningAppProcessInfo info : runningAppProcesses) {
				if (info.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
						&& info.processName.equals(packageName)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * DownloadThread
	 * 
	 */
	class DownloadThread extends Thread {

		private String adUrl;

		private String reportJson;

		private int retryCount = 0;

		/**
		 * Bytes written so far and the expected total, with -1 meaning not yet known. A fresh pass
		 * resets them, a resumed pass keeps them, and the retry path resumes only when totalBytes
		 * is at least 1.
		 */
		private int downloadedBytes = -1;

		private int totalBytes = -1;

		Context context;
		String adName;
		private String saveDir;

		private int taskId;
		private Notification notification;
		int notificationId;

		public DownloadThread(Context context, String adName, String url,
				String reportJson) {
			// Picks the save directory (an apk folder under ExchangeConstants.ROOT_DIR when the SD
			// card is mounted, otherwise internal files) and posts a notification at 0%. Any
			// exception here is logged and the notification id is cancelled.
			try {
				Random random = new Random();
				// A random value from 0 to 999 that appears only in log messages.
				taskId = random.nextInt(1000);
				this.context = context;
				this.adName = adName;
				this.adUrl = url;
				this.reportJson = reportJson;

				if (DeviceUtils.isSdCardMounted()) {
					saveDir = ExchangeConstants.ROOT_DIR + "/apk";
					new File(saveDir).mkdirs();
				} else {
					saveDir = context.getFilesDir().getAbsolutePath();
				}

				notification = new Notification(
						android.R.drawable.stat_sys_download, "正在下载应用", 1L);
				final RemoteViews remoteViews = new RemoteViews(
						context.getPackageName(),
						NotificationLayouts.getLayoutId(context));
				remoteViews.setProgressBar(
						NotificationViewIds.getProgressBarId(context), 100, 0,
						false);
				remoteViews.setTextViewText(
						NotificationViewIds.getPercentTextId(context), "0%");
				remoteViews.setTextViewText(
						NotificationViewIds.getTitleTextId(context), "正在下载应用"
								+ this.adName);
				remoteViews.setTextViewText(
						NotificationViewIds.getSizeTextId(context), "");
				remoteViews.setImageViewResource(
						NotificationViewIds.getIconId(context),
						android.R.drawable.stat_sys_download);

				notification.contentView = remoteViews;
				PendingIntent contentIntent = PendingIntent.getActivity(
						context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
				notification.contentIntent = contentIntent;
				// Keeps the low 32 bits of the clock, so the id can be negative.
				notificationId = (int) System.currentTimeMillis();
				notificationManager.notify(notificationId, notification);
			} catch (Exception e) {
				Logger.d(logTag, e.getMessage(), e);
				notificationManager.cancel(notificationId);
			}
		}

		private void showDownloadError(Exception e) {
			Logger.e(logTag, taskId + "  Net Connect  can not install. "
					+ e.getMessage());
			final RemoteViews remoteViews = notification.contentView;
			remoteViews.setTextViewText(NotificationViewIds.getTitleTextId(context),
					adName + " 下载失败，请检查网络。");
			notificationManager.notify(notificationId, notification);

		}

		/**
		 * The .tmp file is opened for appending so that an interrupted download can continue.
		 * resume says whether downloadedBytes and totalBytes carry over from an earlier pass.
		 */
		private void downloadFile(boolean resume) {

			InputStream is = null;
			FileOutputStream fos = null;
			try {

				String filename = CommonUtils.getFileNameFromUrl(adUrl)+ ".apk.tmp";
				Logger.d(logTag, String.format("Downloading: url = %1$15s\t|\tfilename = %2$15s", adUrl,filename));

				File file = null;

				if (DeviceUtils.isSdCardMounted()) {
					file = new File(saveDir, filename);
					fos = new FileOutputStream(file, true);
				} else {
					saveDir = context.getFilesDir().getAbsolutePath();
					fos = context.openFileOutput(filename,MODE_APPEND | MODE_WORLD_READABLE);
					file = context.getFileStreamPath(filename);
				}

				URL url = new URL(adUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setRequestMethod("GET");
				conn.addRequestProperty("Connection", "keep-alive");
				// 给连接设置超时时间
				conn.setConnectTimeout(20000);
				conn.setReadTimeout(20000);

				// A non-empty partial file asks the server only for the rest; for example, a
				// 1,000-byte file sends Range: bytes=1000-.
				if (file.exists() && file.length() > 0) {
					conn.setRequestProperty("Range", "bytes=" + file.length()+ "-");
					Logger.d(logTag, taskId + "  Net Connect  Range = "+ file.length());
				}

				conn.connect();
				// A 200 reply instead of 206 means the server sent the whole file, so the partial
				// file is reopened without append (which truncates it) and the counters are reset
				// below.
				if (file.length() > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					fos.close();
					fos = new FileOutputStream(file);
					resume = false;
				}
				is = conn.getInputStream();

				if (!resume) {
					downloadedBytes = 0;
					// getContentLength gives -1 when the length is unknown. A resumed pass keeps
					// the total from the earlier full response.
					totalBytes = conn.getContentLength();
				}

				byte[] buf = new byte[4096];
				int bytesCopied = 1;
				int count = 0;

				Logger.i(logTag, taskId + "  Net Connect  httplenth:"+ totalBytes + "");
				while (true) {
					int len = is.read(buf);
					if (len > 0) {
						fos.write(buf, 0, len);
						downloadedBytes += len;
						// Progress is refreshed on reads 1, 51, 101 and so on. For example,
						// downloadedBytes 500,000 of totalBytes 2,000,000 shows 25%.
						boolean show = count++ % 50 == 0;
						if (show) {
							// If the network is gone at an update point, the loop stops and
							// bytesCopied 0 makes the method cancel the notification, leaving the
							// .tmp file in place.
							if (DeviceUtils.isNetworkConnected(context)) {
								int progress;
								if (resume && file.exists() && file.length() > 0) {
									progress = (int) (downloadedBytes * 100f/ totalBytes);
								} else {
									progress = (int) (downloadedBytes * 100f/ totalBytes);
								}

								notification.contentView
										.setProgressBar(NotificationViewIds
												.getProgressBarId(context), 100,
												progress, false);
								notification.contentView.setTextViewText(
										NotificationViewIds
												.getPercentTextId(context),
										progress + "%");
								notificationManager.notify(notificationId,
										notification);

								Logger.d(logTag, String.format("Notification: mNotificationId = %1$15s\t|\tprogress = %2$15s",notificationId, progress));
							} else {
								// network lost: stop reading
								bytesCopied = 0;
								break;
							}
						}

						continue;
					}
					// Any read that returns 0 or less, including -1 at end of stream, ends the
					// loop.
					break;
				}

				is.close();
				fos.close();

				if (bytesCopied == 0) {
					notificationManager.cancel(notificationId);
					return;
				}

				// Dropping .tmp turns name.apk.tmp into name.apk in the same directory.
				File to = new File(file.getParent(), file.getName().replace(
						".tmp", ""));
				file.renameTo(to);

				String filePath = to.getAbsolutePath();

				// The finished file's path travels to handler as the message object.
				Message m = Message.obtain();
				m.obj = filePath;
				handler.sendMessage(m);

				try {
					if (!TextUtils.isEmpty(reportJson)) {
						JSONObject json = new JSONObject(reportJson);

						// The date-time string is split on spaces; its first part becomes date and
						// its second part becomes time.
						String currentDateTime = CommonUtils.getCurrentDateTime();
						String date = currentDateTime.split(" ")[0];
						String time = currentDateTime.split(" ")[1];
						json.put("date", date);
						json.put("time", time);

						reportJson = json.toString();

						// Copies every JSON field into a map, which is the form
						// ReportThread.fromMap takes.
						Iterator<String> keys = json.keys();
						Map<String, Object> data = new HashMap<String, Object>();
						while (keys.hasNext()) {
							String key = keys.next();
							Object value = json.get(key);
							data.put(key.toString(),value);
						}

						ReportThread.fromMap(context, data).start();

					}
					retryCount = 0;// 一切正常的话重试次数置0
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				Logger.e(logTag, taskId + "  Net Connect  error "+ e.toString(), e);
				// Each failure raises retryCount, and the fourth failure shows the error in the
				// notification. Otherwise the thread sleeps 30 seconds and calls itself again,
				// starting fresh when no total is known and resuming otherwise.
				retryCount++;
				if (retryCount > 3) {
					showDownloadError(e);
					return;
				}
				Logger.d(logTag, "wait for repeating Test network repeat count="+ retryCount);
				try {
					sleep(TIMEOUT_MS);
					if (totalBytes < 1) {
						downloadFile(false);
					} else {
						downloadFile(true);
					}
					return;
				} catch (InterruptedException e1) {
					showDownloadError(e1);
					return;
				}
			} finally {
				// Runs on every exit path, including after the nested retry call returns, so
				// streams opened on this pass get closed.
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		private Handler handler = new DownloadCompleteHandler(this); 

		@Override
		public void run() {

			// Adding the URL again changes nothing when onStart already added it. The whole
			// download, retries included, runs synchronously before removal, and that removal can
			// schedule the idle timer.
			retryCount = 0;

			addDownloading(adUrl);

			downloadFile(false);

			removeDownloading(adUrl);
		}

	}

	@Override
	public void onCreate() {
		super.onCreate();
		Logger.d(logTag, "onCreate'd");
		// Must be set before any DownloadThread is built, because the thread's constructor posts
		// its notification through it.
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.d(logTag, "onDestroy'd");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// A null Intent is ignored.
		if (intent == null) {
			return;
		}

		String adName = intent.getStringExtra("adName");
		String adUrl = intent.getStringExtra("adUrl");
		String reportJson = intent.getStringExtra("reportLog");

		Logger.d(logTag, String.format("Service onStart'd: adName = %1$15s\t|\tadUrl = %2$15s\t|\treportLog = %3$15s", adName,adUrl,reportJson));

		if (!DeviceUtils.isNetworkConnected(this.getApplicationContext())) {
			String message = NetworkTips.getTipMessage(this.getApplicationContext());
			Toast.makeText(this.getApplicationContext(), message,Toast.LENGTH_LONG).show();
			return;
		}

		synchronized (this) {
			// A URL that is already downloading only gets a toast naming the ad; no new thread is
			// started.
			if (downloadingUrls.contains(adUrl)) {
				Toast.makeText(this.getApplicationContext(),
						new StringBuilder(String.valueOf(adName))
								.append("正在下载中，请稍等 ...")
								.toString(),3).show();
			}else {
				// The URL is added before the thread starts, so a quick second request is rejected
				// even before run executes.
				addDownloading(adUrl);
				DownloadThread downloadThread = new DownloadThread(this.getApplicationContext(), adName, adUrl,reportJson);
				downloadThread.start();
			}
		}

	}

}
