/*
 * IntentService that handles requests packed by getIntent one at a time on its worker thread. For
 * each request it downloads the data over HTTP, picks a parser from the request's command, and
 * reports progress through ACTION_LOAD_ARTICLE broadcasts. All broadcasts reuse one Intent, so an
 * extra set for an earlier request (REQUEST, PROGRESS, DATA_SOURCE) stays on later broadcasts
 * until it is overwritten. TYPE_LOAD falls back to the database when parsing fails, and TYPE_CACHE
 * only parses. TYPE_LOAD_OLD still downloads each request but sends only the start and final
 * status.
 */
package cn.com.talbetec.nbdmobile.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.service.parser.ArticleParser;
import cn.com.talbetec.nbdmobile.service.parser.CheckNewTalkParser;
import cn.com.talbetec.nbdmobile.service.parser.ColumnistLastUpdateParser;
import cn.com.talbetec.nbdmobile.service.parser.Parser;
import cn.com.talbetec.nbdmobile.service.request.NBDRequest;
import cn.com.talbetec.nbdmobile.util.HttpConnectionHelper;
import cn.com.talbetec.nbdmobile.util.Utils;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;

public class DataResolveService extends IntentService{

	/**
	 * Values for DATA_SOURCE, which tells whether a request's data came from the network or the
	 * database.
	 */
	public static final int SOURCE_DATABASE = 1;
	public static final int SOURCE_NETWORK = 2;
	
	public static final int TYPE_LOAD = 1;
	public static final int TYPE_CACHE = 2;
	public static final int TYPE_LOAD_OLD = 3;
	
	/**
	 * STATUS_START is sent once per batch, a PROGRESS status once per request, then one final
	 * status.
	 */
	public static final int STATUS_COMPLETE = 1;
	public static final int STATUS_ERROR = 2;
	public static final int STATUS_START = 3;
	public static final int STATUS_CACHE_COMPLETE = 4;
	
	public static final int STATUS_CACHE_PROGRESS_COMPLETE = 5;
	public static final int STATUS_CACHE_PROGRESS_ERROR = 6;
	public static final int STATUS_PROGRESS_COMPLETE = 7;
	public static final int STATUS_PROGRESS_ERROR = 8;
	
	/**
	 * Referencing the later-declared ACTION_LOAD_ARTICLE is valid because it is a compile-time
	 * constant and gets inlined.
	 */
	public static final IntentFilter FILTER = new IntentFilter(DataResolveService.ACTION_LOAD_ARTICLE);
	
	public static final String ACTION_LOAD_ARTICLE = "cn.com.talbetec.ACTION_LOAD_ARTICLE";
	public static final String STATUS = "status";
	public static final String DATA_TAG = "dataTag";
	public static final String TASK_IDENTIFIER = "identifier";
	public static final String PROGRESS = "progress";
	public static final String TYPE = "type";
	public static final String REQUEST = "request";
	public static final String REQUESTS = "requests";
	
	public static final String DATA_SOURCE = "DataSource";
	
	public DataResolveService(){
		super(DataResolveService.class.getSimpleName());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// The requests are read as Object[] and each element is cast back to NBDRequest. A null
		// array skips all work and sends no broadcast.
		Object[] requests = (Object[]) intent.getSerializableExtra(REQUESTS);
		String dataTag = intent.getStringExtra(DATA_TAG);
		String taskIdentifier = intent.getStringExtra(TASK_IDENTIFIER);
		// A missing TYPE extra defaults to 1, which is TYPE_LOAD.
		int type = intent.getIntExtra(TYPE, 1);
		
		Intent broadcastIntent = new Intent(ACTION_LOAD_ARTICLE);
		broadcastIntent.putExtra(TYPE, type);
		broadcastIntent.putExtra(TASK_IDENTIFIER, taskIdentifier);
		
		if(null != requests){
			broadcastIntent.putExtra(STATUS, STATUS_START);
			sendBroadcast(broadcastIntent);
			
			// Declared outside the loop, so a command that falls to the default branch keeps the
			// parser chosen for the previous request.
			Parser parser = null;
			// Holds only the last processed request's outcome, and the final status depends on it.
			// For example, under TYPE_LOAD three requests that fail, fail, then succeed end with
			// STATUS_COMPLETE.
			boolean result = false;
			// Counts non-null requests only; for [a, null, b] the broadcasts carry progress 1,
			// then 2.
			int progress = 0;
			
			for(Object o : requests){
				if(null == o)
					continue;
				NBDRequest request = (NBDRequest) o;

				broadcastIntent.putExtra(REQUEST, request);

				switch (request.command) {
				case loadColumnArticles:
					parser = new ArticleParser(getApplicationContext());
					break;
				case checkNewTalk:
					parser = new CheckNewTalkParser(getApplicationContext());
					break;
				case loadColumnistsLastUpdate:
					parser = new ColumnistLastUpdateParser(getApplicationContext());
					break;
				default:
					break;
				}

				// Reset to network for every request because the shared intent may still say
				// database from the previous one.
				broadcastIntent.putExtra(DATA_SOURCE, SOURCE_NETWORK);
				progress ++;
				
				// May be null when there is no response, and it is passed to the parser as is.
				InputStream is = loadFromInternet(request);

				switch (type) {
				case TYPE_LOAD:
					result = parser.parse(is, dataTag);
					if(!result){
						// Retries the same request and dataTag from the database and marks the
						// source as database before the status broadcast goes out.
						result = DatabaseManager.getInstance(getApplicationContext()).loadFromDatabase(request, dataTag);
						broadcastIntent.putExtra(DATA_SOURCE, SOURCE_DATABASE);
					}
					
					if(!result){
						broadcastIntent.putExtra(STATUS, STATUS_PROGRESS_ERROR);						
						broadcastIntent.putExtra(PROGRESS, progress);
						sendBroadcast(broadcastIntent);
					}else{
						broadcastIntent.putExtra(STATUS, STATUS_PROGRESS_COMPLETE);						
						broadcastIntent.putExtra(PROGRESS, progress);
						sendBroadcast(broadcastIntent);
					}
					break;
				case TYPE_CACHE:
					result = parser.parse(is, dataTag);
					if(!result){
						broadcastIntent.putExtra(STATUS, STATUS_CACHE_PROGRESS_ERROR);						
						broadcastIntent.putExtra(PROGRESS, progress);
						sendBroadcast(broadcastIntent);
					}else{
						broadcastIntent.putExtra(STATUS, STATUS_CACHE_PROGRESS_COMPLETE);						
						broadcastIntent.putExtra(PROGRESS, progress);
						sendBroadcast(broadcastIntent);
					}
					break;
				case TYPE_LOAD_OLD:
					break;
				}
				
				// The stream is closed here after parsing, since loadFromInternet leaves it open.
				if(null != is){
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
			// An error is reported only for TYPE_LOAD; TYPE_LOAD_OLD reaches the default case and
			// reports STATUS_COMPLETE.
			if (!result && TYPE_LOAD == type){
				broadcastIntent.putExtra(STATUS, STATUS_ERROR);			
				sendBroadcast(broadcastIntent);
			} else {
				switch (type) {
				case TYPE_CACHE:
					broadcastIntent.putExtra(STATUS, STATUS_CACHE_COMPLETE);
					sendBroadcast(broadcastIntent);
					break;
				default:
					broadcastIntent.putExtra(STATUS, STATUS_COMPLETE);
					sendBroadcast(broadcastIntent);
					break;
				}

				
			}
		}
	}
	
	/**
	 * Builds a GET for request.makeRequestUrl() and runs it through the shared
	 * HttpConnectionHelper. It returns the entity's content stream, or null when there is no
	 * response or the content cannot be obtained. The caller must close the stream.
	 */
	private InputStream loadFromInternet(NBDRequest request){
		InputStream is = null;
		
		HttpConnectionHelper helper = HttpConnectionHelper.getInstance();
		HttpResponse response = helper.execute(helper.obtainHttpGetRequest(request.makeRequestUrl(), null));
		
		Utils.debug(String.format("%s, %s", request.toString(),request.makeRequestUrl()));
		
		if(null != response){
			try {
				is = response.getEntity().getContent();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return is;
	}
	
	/**
	 * Packs everything onHandleIntent reads. The varargs array becomes the REQUESTS extra, and
	 * type should be one of the TYPE_ constants.
	 */
	public static Intent getIntent(Context context, String dataTag, String taskIdentifier, int type, NBDRequest... request){
		Intent intent = new Intent(context, DataResolveService.class);
		intent.putExtra(REQUESTS, request);
		intent.putExtra(DATA_TAG, dataTag);
		intent.putExtra(TASK_IDENTIFIER, taskIdentifier);
		intent.putExtra(TYPE, type);
		
		return intent;
	}
}
