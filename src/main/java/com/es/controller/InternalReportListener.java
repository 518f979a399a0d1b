/*
 * Forwards each start and end event to every listener in ReportThread's static list, in list
 * order. When there is no list, the events are dropped.
 */
package com.es.controller;

import java.util.Map;

/** Hands a report's start and end on to the listeners registered with ReportThread. */
class InternalReportListener implements ReportThread.ReportListener {

	private final ReportThread thread;

	InternalReportListener(ReportThread thread) {
		this.thread = thread;
	}

	@Override
	public void onReportStart(Map<String, Object> params) {
		// The static list is read afresh on each event, so a listener added later receives the
		// events that follow.
		if (ReportThread.reportListeners != null)
			for (ReportThread.ReportListener l : ReportThread.reportListeners)
				l.onReportStart(params);
	}

	@Override
	public void onReportEnd(int status) {
		if (ReportThread.reportListeners != null)
			for (ReportThread.ReportListener l : ReportThread.reportListeners)
				l.onReportEnd(status);
	}
}
