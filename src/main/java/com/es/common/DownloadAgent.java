/*
 * Starts DownloadingService for one ad by packing the ad's name and URL, plus a JSON report log in
 * the first constructor, into the service Intent. Each constructor does all its work itself, so
 * creating an instance is what triggers the download. The two shorter constructors send an empty
 * report log, and one of them also sends an empty name.
 */
package com.es.common;

import android.content.Context;
import android.content.Intent;

import com.es.model.AdInfo;
import com.es.controller.ExchangeDataService;
import com.es.controller.ReportThread;

import java.util.ArrayList;

public class DownloadAgent {
	
	
	private Context context;

	/**
	 * Builds a report with action type 1 for this single ad, using the slot and session from
	 * mConfig. The reportLog extra is added only when that report's JSON is non-empty; without it
	 * the service reads null and sends no report.
	 */
	public DownloadAgent(Context mContext, AdInfo info, int mLayoutType, int mAction, ExchangeDataService mConfig){
		this.context = mContext;
		Intent intent = new Intent(context.getApplicationContext(), DownloadingService.class);
		
		intent.putExtra("adName", info.adName);
		intent.putExtra("adUrl", info.adUrl);
		
		ArrayList<AdInfo> infos = new ArrayList<AdInfo>();
		infos.add(info);
		
		String reportLog = "";
		ReportThread rp = new ReportThread.ReportBuilder(context)
		.setActionType(1)
		.setActionIndex(mAction)
		.setPageLevel(getPageLevel(context, mLayoutType))
		.setLayoutType(mLayoutType)
		.setItems(infos)
		.setSlotId(mConfig.slot_id)
		.setSessionId(mConfig.sessionId)
		.build();
		if(rp != null){
			reportLog = rp.toJson().toString();
		}
		if(!CommonUtils.isEmpty(reportLog)){
			intent.putExtra("reportLog", reportLog);
		}
		Logger.d(ExchangeConstants.LOG_TAG, String.format("Kick off Service Start'ing: adName = %1$15s\t|\tadUrl = %2$15s\t|\treportLog = %3$15s", info.adName,info.adUrl,reportLog));
		mContext.startService(intent);
	}
	
	public DownloadAgent(Context context,String downAdUrl){
		this.context = context;
		Intent intent = new Intent(this.context.getApplicationContext(), DownloadingService.class);
		intent.putExtra("adName", "");
		intent.putExtra("adUrl",downAdUrl);
		intent.putExtra("reportLog", "");
		context.startService(intent);
	}
	public DownloadAgent(Context context,String downAdUrl,String downAdName){
		this.context = context;
		Intent intent = new Intent(this.context.getApplicationContext(), DownloadingService.class);
		intent.putExtra("adName", downAdName);
		intent.putExtra("adUrl",downAdUrl);
		intent.putExtra("reportLog", "");
		context.startService(intent);
	}
	
	/**
	 * Maps a layout type to a page level: 4 and 5 give 3, 7 gives 5, 8 gives 0, and any other
	 * type, such as 1, keeps the default 2. mContext is not read.
	 */
	public int getPageLevel(Context mContext, int mLayoutType){
		int pageLevel = 2;
		switch(mLayoutType){
		case 4:
		case 5:
			pageLevel = 3;
			break;
			
		case 7:
			pageLevel = 5;
			break;
			
		case 8:
			pageLevel = 0;
			break;
		}
		return pageLevel;
	}
	
	
}
