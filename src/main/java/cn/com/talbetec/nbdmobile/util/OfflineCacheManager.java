/*
 * Downloads a fixed set of news columns for offline reading and shows progress in the status bar.
 * The constructor registers a receiver for DataResolveService broadcasts and prepares an ongoing
 * progress notification. cache() then builds one request per column id from the resource arrays,
 * records the request total and hands all of them to the service in one start. The receiver
 * tallies errors and redraws the progress bar as counts arrive. Once progress reaches the total
 * with a complete status, it replaces the progress notification with a dismissable summary and
 * unregisters itself.
 */
package cn.com.talbetec.nbdmobile.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.RemoteViews;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.NBDNewsActivity;
import cn.com.talbetec.nbdmobile.service.DataResolveService;
import cn.com.talbetec.nbdmobile.service.request.ArticlesRequest;
import cn.com.talbetec.nbdmobile.service.request.ColumnistsLastUpdateRequest;
import cn.com.talbetec.nbdmobile.service.request.NBDRequest;
import cn.com.talbetec.nbdmobile.service.request.RollingArticlesRequest;

import java.util.ArrayList;
import java.util.List;

public class OfflineCacheManager {
	private Context mContext;
	private Notification mProgressNotification;
	/**
	 * Number of requests sent by the last cache() call; the receiver compares incoming progress
	 * against it to detect completion.
	 */
	private int mCacheThreadNumber;
	/**
	 * Count of error broadcasts received; subtracted from the total to report how many requests
	 * succeeded.
	 */
	private int mCacheErrorThreadNumber;
	private NotificationManager mNotificationManager;
	private CacheReceiver mCacheReceiver;
	
	/**
	 * Registration happens here rather than in cache(), so the receiver is already listening
	 * before any request is sent; it stays registered until the completion broadcast arrives.
	 */
	public OfflineCacheManager(Context context){
		mContext = context;
		mCacheReceiver = new CacheReceiver();
        context.registerReceiver(mCacheReceiver, DataResolveService.FILTER);
        mNotificationManager  = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mProgressNotification = new Notification(R.drawable.icon, context.getString(R.string.caching), System.currentTimeMillis());
        mProgressNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.offline_cache_notification_layout);
        mProgressNotification.contentView = contentView;
        contentView.setImageViewResource(R.id.icon, R.drawable.icon);
        contentView.setTextViewText(R.id.title,context.getString(R.string.caching));
        PendingIntent contentIntent = PendingIntent.getActivity(context, 1, new Intent(context, NBDNewsActivity.class), 0);
        mProgressNotification.contentIntent = contentIntent;
	}
	
	public void cache(){
		List<NBDRequest> requests = new ArrayList<NBDRequest>();
		
		Resources res = mContext.getResources();
		int[] topColumnsId = res.getIntArray(R.array.top);
		makeRequests(requests, topColumnsId, false);
		int[] scrollGeneralColumnsId = res.getIntArray(R.array.scroll_general);
		makeRequests(requests, scrollGeneralColumnsId, true);
		int[] scrollMarketId = res.getIntArray(R.array.scroll_market);
		makeRequests(requests, scrollMarketId, true);
		int[] scrollBusinessId = res.getIntArray(R.array.scroll_business);
		makeRequests(requests, scrollBusinessId, true);
		int[] scrollGlobalId = res.getIntArray(R.array.scroll_global);
		makeRequests(requests, scrollGlobalId, true);
		int[] marketNewsId = res.getIntArray(R.array.market_news);
		makeRequests(requests, marketNewsId, false);
		int[] marketAnalysisAndCommentId = res.getIntArray(R.array.market_analysis_and_comment);
		makeRequests(requests, marketAnalysisAndCommentId, false);
		int[] marketIPOSurveyId = res.getIntArray(R.array.market_ipo_survey);
		makeRequests(requests, marketIPOSurveyId, false);
		int[] marketSurveyOfListedCompanyId = res.getIntArray(R.array.market_survey_of_listed_companies);
		makeRequests(requests, marketSurveyOfListedCompanyId, false);
		int[] headlineId = res.getIntArray(R.array.ntt_headlines);
		makeRequests(requests, headlineId, false);
		makeColumnistsLastUpdateRequest(requests);
		
		int[] nttViewPoint = res.getIntArray(R.array.ntt_ye_tan);
		makeRequests(requests, nttViewPoint, false);
		
		// Set before the service starts so that the first progress broadcast is already compared
		// against the right total; for example, eleven column ids plus the columnists request give
		// 12.
		mCacheThreadNumber = requests.size();
		
		// type 2: cache all data
		Intent intent = DataResolveService.getIntent(mContext, null, null, 2, requests.toArray(new NBDRequest[requests.size()]));
		mContext.startService(intent);
	}
	
	/**
	 * Adds one request per column id: rolling-article requests when isLoadScroll is true and plain
	 * article requests otherwise, each asking for 10 articles from position 0. An empty array adds
	 * nothing.
	 */
	private void makeRequests(List<NBDRequest> target, int[] columnsId, boolean isLoadScroll){
		for (Integer id : columnsId) {
			ArticlesRequest req = null;
			if(isLoadScroll){
				req = new RollingArticlesRequest();
			}else{
				req = new ArticlesRequest();
			}
			req.columnId = id;
			req.count = 10;
			req.maxPosition = 0L;
			req.command = NBDRequest.Command.loadColumnArticles;
			target.add(req);
		}
	}
	
	private void makeColumnistsLastUpdateRequest(List<NBDRequest> target) {
		ColumnistsLastUpdateRequest req = new ColumnistsLastUpdateRequest();
		req.command = NBDRequest.Command.loadColumnistsLastUpdate;
		req.page = 0;
		target.add(req);
	}
	
	class CacheReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// The defaults mean a broadcast with no type is ignored, and one with no progress
			// still counts an error but skips both notification updates below.
			int type = intent.getIntExtra("type", 1);
			int status = intent.getIntExtra("status", -1);
			int currentProgress = intent.getIntExtra("progress", -1);
			// type 2: cache all data; status 6: error; status 4: complete
			if(2 == type){
				if(status == 6){
					mCacheErrorThreadNumber++;
				}
				if((currentProgress == mCacheThreadNumber) && (status == 4)){
		        	// The success count is the total minus errors, e.g. 12 requests with 2 error
		        	// broadcasts fill the title with 10 and 2.
		        	String completeTitle = context.getString(R.string.cache_complete_title, (mCacheThreadNumber - mCacheErrorThreadNumber), mCacheErrorThreadNumber);
		        	Notification notification = new Notification(R.drawable.icon, completeTitle, System.currentTimeMillis());
		        	notification.flags |= Notification.FLAG_AUTO_CANCEL;
		        	PendingIntent contentIntent = PendingIntent.getActivity(context, 1, new Intent(context, NBDNewsActivity.class), 0);
		        	notification.setLatestEventInfo(context, completeTitle, context.getString(R.string.cache_complete_content), contentIntent);
		        	// Reusing the progress notification's id replaces the ongoing notification
		        	// with this auto-cancelling summary.
		        	mNotificationManager.notify(911, notification);
		        	
					// After this the manager stops listening, so later broadcasts from the service
					// are not received.
					mContext.unregisterReceiver(mCacheReceiver);
				}else if(currentProgress != -1){
					// The bar's maximum is the request total and its value is the number of
					// requests handled so far; the title shows the same pair.
					mProgressNotification.contentView.setProgressBar(R.id.progress, mCacheThreadNumber, currentProgress, false);
					mProgressNotification.contentView.setTextViewText(R.id.title,context.getString(R.string.caching_title, currentProgress, mCacheThreadNumber));
					mNotificationManager.notify(911, mProgressNotification);
				}
			}
		}
	}
}
