package com.es.common;

import java.util.TimerTask;

/** Stops the download service when no download has been running since the timer was set. */
class IdleTimerTask extends TimerTask {

	private final DownloadingService service;

	IdleTimerTask(DownloadingService service) {
		this.service = service;
	}

	@Override
	public void run() {
		if (DownloadingService.downloadingUrls.size() <= 0)
			service.stopSelf();
	}
}
