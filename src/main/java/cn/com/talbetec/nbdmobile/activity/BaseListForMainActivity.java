/*
 * Lists articles for one or more columns. It first fills the list from the local database, then
 * asks DataResolveService for fresh articles and gets the outcome back by broadcast. Both loads
 * report through mHandler, which moves mLoadDatas into mDatas, updates the pull-to-refresh header
 * and the footer button, and re-queues a once-a-minute update of the "last updated" text.
 * isRefresh decides whether a network load replaces the list (pull to refresh) or appends older
 * articles (footer button), and isLoading stops onResume from starting a second load. Subclasses
 * supply the adapter and may shift the tap-to-index mapping.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.model.NBDApplication;
import cn.com.talbetec.nbdmobile.service.DataResolveService;
import cn.com.talbetec.nbdmobile.service.request.ArticlesRequest;
import cn.com.talbetec.nbdmobile.service.request.NBDRequest;
import cn.com.talbetec.nbdmobile.service.request.RollingArticlesRequest;
import cn.com.talbetec.nbdmobile.util.ActionBarController;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.Config;
import cn.com.talbetec.nbdmobile.util.Utils;

import com.markupartist.android.widget.PullToRefreshListView;
import com.mobclick.android.MobclickAgent;
import com.ocpsoft.pretty.time.PrettyTime;

import java.util.ArrayList;
import java.util.Date;

import org.hjh.async.framework.AppHandler;

/**
 * 主程序显示文章列表的基类
 */
public abstract class BaseListForMainActivity<T> extends Activity
        implements AdapterView.OnItemClickListener, PullToRefreshListView.OnRefreshListener, View.OnClickListener {
    public static final String TAG_COLUMNS = "columns";
	public static final String TAG_ARTICLE_NUMBER = "ArticleNumber";
	public static final String TAG_ACTIVTY_TAG = "ActivityTag";

	/** 是否以滚动方式获取列表 **/
	public static final String TAG_IS_SCROLL = "isScroll";

	/**
	 * Message what, the data loading from database completed.
	 **/
	public static final int MESSAGE_DATABASE_LOAD_COMPLETE = 1;

	/**
	 * Message what, the data loading from the service completed.
	 **/
	public static final int MESSAGE_DATA_LOAD_COMPLETE = 2;

	/**
	 * Message what, refresh time.
	 */
	public static final int MESSAGE_REFRESH_TIME = 3;
	
	public static final int MESSAGE_DATA_LOAD_ERROR = 4;

	/** 更新时间间隔。60秒 */
	public static final int TIME_REFRESH_INTERVAL = 60000;

	/**
	 * Random for each instance; it is sent with every service request and checked in
	 * ResultsReceiver, so this screen reacts only to its own results or to untagged ones.
	 */
	protected final String TASK_IDENTIFIER = Utils.getUUID(null).toString();

	private NBDApplication mNBDApplication;
	protected Context mContext;
	protected Activity mActivity;
	protected AppHandler mmHandler;
	/**
	 * Rows on screen; registered with AppDataManager so the detail screen can reach the same list
	 * through mDataTag.
	 */
	protected ArrayList<T> mDatas;
	/**
	 * Staging list for the network load, registered under mLoadDataTag; its contents are moved
	 * into mDatas when MESSAGE_DATA_LOAD_COMPLETE is handled.
	 */
	protected ArrayList<T> mLoadDatas;
	private BaseAdapter mAdapter;
	private PrettyTime mPrettyTime;
	private Date mLastUpDateDate;
	private PullToRefreshListView mListView;
	private ActionBarController load;
	private LayoutInflater inflater;
	/**
	 * True from loadData until a completion or error message is handled.
	 */
	protected boolean isLoading;
	/**
	 * Starts true so the first onResume refreshes; true means the next network result replaces
	 * mDatas, false means it is appended.
	 */
	protected boolean isRefresh = true;

	/** 获取列表方式 **/
	private boolean isLoadScroll;
	private int[] mColumns;
	private int[] mArticleNumber;

	private View header;
	protected Button mFootLoadButton;
	private BaseListForMainActivity<T>.ResultsReceiver mResultsReceiver;
	protected String mDataTag;
	protected String mLoadDataTag;
	protected String mActivityTag;

	/**
	 * Reused for every load with one request per column; it has five slots, so at most five
	 * columns fit.
	 */
	protected NBDRequest[] mRequests;
	
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			// Every message except the periodic one stamps the current time, so the header shows
			// the time since the last load rather than since the last tick.
			mLastUpDateDate = (msg.what == MESSAGE_REFRESH_TIME)
					? mLastUpDateDate : new Date();
					String updateStr = getString(R.string.update_tag,
							mPrettyTime.format(mLastUpDateDate));
					// PrettyTime yields relative text such as "2 minutes ago"; every space in the
					// formatted string is then removed.
					updateStr = updateStr.replace(" ", "");
					PullToRefreshListView listView = mListView;
					switch (msg.what) {
					// The adapter is attached only if the database produced rows; otherwise it is
					// attached once network data arrives.
					case MESSAGE_DATABASE_LOAD_COMPLETE:
						// 已加载完数据库中的所有数据
						if (mDatas.size() != 0)
							listView.setAdapter(mAdapter);
						listView.setLastUpdated(updateStr);
						break;
					case MESSAGE_DATA_LOAD_ERROR:
						// isRefresh is left as it was, so a failed pull refresh is tried again by
						// the next onResume.
						isLoading=false;
						// Only a pull refresh has a header to stop, but the footer button is
						// re-enabled in either case.
						if(isRefresh)
						listView.onRefreshComplete();
							toggleButton(true);
						break;
					case MESSAGE_DATA_LOAD_COMPLETE: {
						// 已从网上加载完新数据
						if (mLoadDatas.size() != 0) {
							// 把原有数据清空
							if (isRefresh)
								mDatas.clear();
							// Example: a refresh with 3 old rows and 5 loaded leaves 5 rows; a
							// load-old leaves 8.
							mDatas.addAll(mLoadDatas);
							// 如果原来是空列表，则需要在装填数据后设置adapter
							if (listView.getAdapter() == null)
								listView.setAdapter(mAdapter);
							// Emptied so the next load starts from an empty staging list.
							mLoadDatas.clear();
							mAdapter.notifyDataSetChanged();
						}
						if (isRefresh) {
							// 刷新完成
							listView.onRefreshComplete(updateStr);
						} else {
							listView.setLastUpdated(updateStr);
						}
						// Cleared so that onResume refreshes again on its own only when the list
						// is empty.
						isRefresh = false;
						isLoading = false;
						toggleButton(true);
					}
						break;
					case MESSAGE_REFRESH_TIME:
						listView.setLastUpdated(updateStr);
						break;
					default:
						break;
					}
					// Every handled message, this one included, queues the refresh-time message
					// 60 s later, in place of any already queued.
					removeMessages(MESSAGE_REFRESH_TIME);
					sendEmptyMessageDelayed(MESSAGE_REFRESH_TIME,
							TIME_REFRESH_INTERVAL);
	}
	};

	/**
	 * Enabled with the load-old label when idle, disabled with the loading label while a request
	 * is out.
	 */
	private void toggleButton(boolean state) {
		
		mFootLoadButton.setText(state ? R.string.load_old_article
				: R.string.loading);
		mFootLoadButton.setEnabled(state);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.article_list_layout);
		// Views come first because the background database load started in initialize ends in
		// mHandler, which uses mListView.
		setupViews();
		initialize();
		// Assigned only after initialize, so code run from setupViews or initialize cannot use
		// mContext; getConnectView relies on it being set.
		mContext = getApplicationContext();
		mActivity = this;
		// Subclasses may override getAppHandler to supply their own handler.
		mmHandler = getAppHandler();
		
		mmHandler.getConnectDialog();
	}
    
	/**加载中对话框布局**/
	protected View getConnectView() {
   return LayoutInflater.from(mContext).inflate(getIdByName("layout", "loading_dialog_layout"), null);
	}
	/*通过名字获取R中的资源id*/
	public int getIdByName(String className, String name) {
	        // Finds the nested class of <package>.R with the matching simple name, e.g. R$layout
	        // for "layout", then reads the named static int field; the result is 0 if the class or
	        // field is missing or reflection fails.
	        String packageName = getPackageName();
	        Class r = null;
	        int id = 0;
	        try {
	            r = Class.forName(packageName + ".R");

	            Class[] classes = r.getClasses();
	            Class desireClass = null;

	            for (int i = 0; i < classes.length; ++i) {
	                // Nested class names take the form ...R$layout, so the part after '$' is
	                // compared.
	                if (classes[i].getName().split("\\$")[1].equals(className)) {
	                    desireClass = classes[i];   
	                    break;
	                }
	            }

	            // getInt on a static field ignores its object argument.
	            if (desireClass != null)
	                id = desireClass.getField(name).getInt(desireClass);
	        } catch (ClassNotFoundException e) {
	            e.printStackTrace();
	        } catch (IllegalArgumentException e) {
	            e.printStackTrace();
	        } catch (SecurityException e) {
	            e.printStackTrace();
	        } catch (IllegalAccessException e) {
	            e.printStackTrace();
	        } catch (NoSuchFieldException e) {
	            e.printStackTrace();
	        }

	        return id;
	    }
	protected AppHandler getAppHandler() {
		return new AppHandler(getApplicationContext());
	}
	protected void setupViews() {
		mListView = (PullToRefreshListView) findViewById(R.id.list);
		mListView.setOnItemClickListener(this);
		mListView.setOnRefreshListener(this);
		// mContext is not yet assigned here, so inflate with the activity itself
		header = LayoutInflater.from(this).inflate(
				R.layout.article_top_list_item, null);
		// Header and footer are added here, before mHandler sets any adapter.
		mListView.addHeaderView(header);

		final ViewGroup root = (ViewGroup) getLayoutInflater().inflate(
				R.layout.article_footer, null);
		mFootLoadButton = (Button) root.findViewById(R.id.load_old);
		mFootLoadButton.setOnClickListener(this);
		mListView.addFooterView(root);
	}
	protected void initialize() {
		Intent i = getIntent();
		// TAG_COLUMNS is required, because loadDatabase and makeRequestData read its length;
		// ActivityTag is put on the intent by BaseTabActivity.addTab.
		isLoadScroll = i.getBooleanExtra(TAG_IS_SCROLL, false);
		mColumns = i.getIntArrayExtra(TAG_COLUMNS);
		mArticleNumber = i.getIntArrayExtra(TAG_ARTICLE_NUMBER);
		mActivityTag = i.getStringExtra(TAG_ACTIVTY_TAG);

		mDatas = new ArrayList<T>();

        // Other screens receive the tag returned by AppDataManager, not the list itself.
        mDataTag=AppDataManager.getInstance().addData(mDatas);
		mAdapter = getAdapter(mDatas);
        
		mLoadDatas = new ArrayList<T>();
		mLoadDataTag=AppDataManager.getInstance().addData(mLoadDatas);
        
		mNBDApplication = (NBDApplication) getApplicationContext();

		mRequests = new NBDRequest[5];

		// The database read runs off the main thread and reports through mHandler with
		// MESSAGE_DATABASE_LOAD_COMPLETE.
		mNBDApplication.runInBackground(new Runnable() {

			@Override
			public void run() {
				loadDatabase(mDatas, mHandler);
			}
		});

		mResultsReceiver = new ResultsReceiver();
		// Unregistered in onDestroy.
		registerReceiver(mResultsReceiver,
				DataResolveService.FILTER);

		mPrettyTime = new PrettyTime();
	}

    protected abstract BaseAdapter getAdapter(ArrayList<T> data);

	protected void loadDatabase(ArrayList<T> datas,
			Handler handler) {
		int[] columns = mColumns;

		for (int i = 0; i < columns.length; ++i) {
			// Each column appends into the same list; without per-column counts, ten rows are
			// split by integer division, e.g. 3 columns give 3 each (9 in all).
			DatabaseManager.getInstance(this).getArticles(columns[i],
					(ArrayList<ArticleColumn>) datas,
					mArticleNumber == null ? 10 / columns.length : mArticleNumber[i],
					0L, 0L, isLoadScroll, handler, MESSAGE_DATABASE_LOAD_COMPLETE);
		}
	}

	protected void makeRequestData(NBDRequest[] requests) {
		int[] columns = mColumns;
		int[] articleNumber = mArticleNumber;
		int len = columns.length;
		boolean isRefresh = this.isRefresh;
		ArrayList<ArticleColumn> ac = (ArrayList<ArticleColumn>) mDatas;
		for (int i = 0; i < len; ++i) {
			int count;

			if (isRefresh) {
				// A refresh uses the per-column count, split the same way as in loadDatabase; a
				// load-old always asks for 10.
				count = (articleNumber == null) ? 10 / mColumns.length : articleNumber[i];
			} else {
				count = 10;
			}

			// For a load-old, the last row in mDatas gives the id and position to continue from; a
			// refresh or an empty list sends 0 for both.
			long maxId = (isRefresh || ac.size() == 0) ? 0 : ac.get(ac.size() - 1).article.serverId;
			long maxPos = (isRefresh || ac.size() == 0) ? 0 : ac.get(ac
					.size() - 1).serverPos;
			ArticlesRequest req;
			if (isLoadScroll) {
				req = new RollingArticlesRequest();
			} else {
				req = new ArticlesRequest();
			}

			req.command = NBDRequest.Command.loadColumnArticles;
			req.columnId = columns[i];
			req.count = count;

			// Rolling requests always send position 0, so only the id moves them on.
			req.maxPosition = isLoadScroll ? 0 : maxPos;
			req.maxId = maxId;

			// 在 load old 时，只发送一个请求（放在 requests[0]），其余均不发！
			if (isRefresh || i == 0)
				requests[i] = req;
			else {
				// Example with 3 columns: i=1 and i=2 each overwrite requests[0], so it ends up
				// holding the last column's request and slots 1 and 2 are null.
				requests[0] = req;
				requests[i] = null;
			}
		}
	}

	class ResultsReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context paramContext, Intent intent) {
			String identifier = intent.getStringExtra("identifier");
			// A broadcast with no identifier is handled by every list screen that has a receiver
			// registered.
			if (identifier == null || identifier.equals(TASK_IDENTIFIER)) {
				onResultsReturn(intent);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
		// Rows are redrawn each time the screen comes back to the front.
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}

		// Refreshes on its own when a refresh is pending or nothing is shown, no load is running,
		// and either the Wi-Fi-only setting is off or Wi-Fi is connected.
		if ((isRefresh || mDatas.size() == 0) && !isLoading
				&& (!Config.getInstance(this).isWifiOnly() || Utils.isWifiConnect(this))) {
			onRefresh();
		}
		// 4: 列表正在刷新的状态
		if (mListView.getFirstVisiblePosition() == 0
				&& mListView.getRefreshState() != 4) {
			// Scrolls past the first row when the list sits at the top and is not refreshing.
			mListView.setSelection(1);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void loadData() {
		// Set before the request so that onResume starts no other load until mHandler clears it.
		isLoading = true;
		toggleButton(false);
		makeRequestData(mRequests);
		// The outcome comes back as a broadcast caught by ResultsReceiver.
		startService(DataResolveService.getIntent(
				this, mLoadDataTag,
				TASK_IDENTIFIER,
				1, mRequests));
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int pos, long id) {
		// Example: tapping position 3 with offset 0 opens index 2 of the list registered under
		// mDataTag.
		Intent i = ArticleDetailActivity.getIntent(this, pos - 1 + fixDataOffset(), mDataTag);
		startActivity(i);
	}

	protected void onResultsReturn(Intent i) {
		int status = i.getIntExtra("status", -1);
		int source = i.getIntExtra("DataSource", 0);
		
		// Status 1 reports success; status 2, or status 1 with DataSource 1, shows a long toast,
		// so in that last case both messages are sent, completion first.
		if (status == 1) {
			mHandler.sendEmptyMessage(MESSAGE_DATA_LOAD_COMPLETE);
		}
		
		if( status == 2 || 
		(status == 1 && 
		source == 1) ) {
			
			Toast.makeText(this, R.string.data_load_failed, 1).show();
			mHandler.sendEmptyMessage(MESSAGE_DATA_LOAD_ERROR);
		}
	}

	/**
	 * 点击位置与数据下标之间的额外偏移，子类可覆盖
	 */
	protected int fixDataOffset() {
		return 0;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also stops the self-rescheduling refresh-time message, so the handler no longer touches
		// the list.
		mHandler.removeCallbacksAndMessages(null);

		unregisterReceiver(mResultsReceiver);
	}

	@Override
	public void onRefresh() {
		mListView.prepareForRefresh();
		// Refresh results replace the list when MESSAGE_DATA_LOAD_COMPLETE is handled.
		isRefresh = true;
		loadData();
		/**刷新统计代码**/
		analysis(false);
	}

	@Override
	public void onClick(View v) {
		if (v == mFootLoadButton) {
			// Results of this load are appended to the list.
			isRefresh = false;
			toggleButton(false);//按钮置灰
			loadData();
			/**加载更多统计代码**/
			analysis(true);
			
		}
	}
	
	/**统计**/
	private void analysis(boolean isLoadMore) {
		// A tag with no match leaves the label empty, and that empty label is still sent.
		String labelTag = "";
		if(mActivityTag.equals("rolling")) {
			labelTag = isLoadMore ? "Rolling-Load-more" :"Rolling-Refresh";
		}else if(mActivityTag.equals("heavy")) {
			labelTag = isLoadMore ? "Heavy-Load-more" :"Heavy-Refresh";
		}else if(mActivityTag.equals("")) {
			labelTag = isLoadMore ? "Make-money-Load-more" :"Make-money-Refresh";
		}else if(mActivityTag.equals("foucs")) {
			labelTag = isLoadMore ? "Make-money-Focus-News-Load-more" :"Make-money-Focus-News-Refresh";
		}else if(mActivityTag.equals("heavy_recommended")) {
			labelTag = isLoadMore ? "Make-money-Heavy-recommended-Load-more" :"Make-money-Heavy-recommended-Refresh";
		}else if(mActivityTag.equals("dynamics")) {
			labelTag = isLoadMore ? "Make-money-A-dynamics-Load-more" :"Make-money-A-dynamics-Refresh";
		}else if(mActivityTag.equals("Announcement")) {
			labelTag = isLoadMore ? "Make-money-Announcement-Express-Load-more" :"Make-money-Announcement-Express-Refresh";
		}else if(mActivityTag.equals("be_really")) {
			labelTag = isLoadMore ? "Be-really-something-Load-more" :"Be-really-something-Refresh";
		}else if(mActivityTag.equals("insight")) {
			labelTag = isLoadMore ? "Insight-Load-more" :"Insight-Refresh";
		}
		MobclickAgent.onEvent(this, labelTag);
		
		
	}
	
	
}
