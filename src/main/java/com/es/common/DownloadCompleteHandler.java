/*
 * Bound to the main looper, so the install step runs on the main thread whatever thread sends the
 * path. It first cancels the sending DownloadThread's progress notification and then starts the
 * installer.
 */
package com.es.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

/** Receives the path of a finished download and opens the package installer on it. */
class DownloadCompleteHandler extends Handler {

	private final DownloadingService.DownloadThread thread;

	DownloadCompleteHandler(DownloadingService.DownloadThread thread) {
		super(Looper.getMainLooper());
		this.thread = thread;
	}

	@Override
	public void handleMessage(Message msg) {
		((android.app.NotificationManager) thread.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(thread.notificationId);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// msg.obj must hold the file path as a String.
		intent.setDataAndType(Uri.fromFile(new File((String) msg.obj)), "application/vnd.android.package-archive");
		// Starting an activity from a non-activity context needs a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		thread.context.startActivity(intent);
	}
}
