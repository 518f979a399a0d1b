/*
 * Abstract base for a pull-to-refresh list screen of items of type T. It first fills the list from
 * the local database, then from network requests handed to DataResolveService, and merges each
 * batch into the list on screen. onCreate builds the views, and initialize then reads the intent
 * extras, starts the database read in the background and registers a broadcast receiver. Database
 * results and service broadcasts both end up as messages to mHandler, which updates the list, the
 * footer button and the "last updated" label. The shared state is mDatas (shown), mLoadDatas (the
 * incoming batch), and the isRefresh and isLoading flags; subclasses supply the adapter and may
 * shift item positions.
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

public abstract class BaseListActivity<T> extends Activity implements
		AdapterView.OnItemClickListener, PullToRefreshListView.OnRefreshListener, View.OnClickListener {

	/**
	 * Intent extra keys read in initialize: column ids, per-column article counts, the rolling
	 * flag and the activity tag used for analytics.
	 */
	public static final String TAG_ACTIVTY_TAG = "ActivityTag";
	public static final String TAG_COLUMNS = "columns";
	public static final String TAG_ARTICLE_NUMBER = "ArticleNumber";
	public static final String TAG_IS_SCROLL = "isScroll";

	protected Activity mActivity;
	protected Context mContext;
	protected String mDataTag;
	protected String mLoadDataTag;
	protected AppHandler mmHandler;

	/**
	 * mDatas backs the adapter; mLoadDatas holds a newly loaded batch, which the handler moves
	 * into mDatas and then clears.
	 */
	protected ArrayList<T> mDatas;
	protected ArrayList<T> mLoadDatas;

	private NBDApplication mNBDApplication;

	private Date mLastUpDateDate;
	private PrettyTime mPrettyTime;

	protected String mActivityTag;
	private int[] mColumns;
	private int[] mArticleNumber;
	private boolean isLoadScroll;

	private PullToRefreshListView mListView;
	private BaseAdapter mAdapter;

	private ActionBarController load;
	/**
	 * Generated once per activity instance, sent with every service request and compared in
	 * ResultsReceiver, so broadcasts tagged for other screens are ignored.
	 */
	protected final String TASK_IDENTIFIER = Utils.getUUID(null).toString();
	private ResultsReceiver mResultsReceiver;

	/** 是否刷新 */
	protected boolean isRefresh = true;
	/** 是否正在加载 */
	protected boolean isLoading;

	// 60秒刷新所有item的时间
	public static final int TIME_REFRESH_INTERVAL = 60000;
	public static final int MESSAGE_DATABASE_LOAD_COMPLETE = 1;
	// 新数据加载完成消息
	public static final int MESSAGE_DATA_LOAD_COMPLETE = 2;
	// 更新时间消息
	public static final int MESSAGE_REFRESH_TIME = 3;
	// 加载出现异常
	public static final int MESSAGE_DATA_LOAD_ERROR = 4;

	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			final int what = msg.what;
			// Every message except the timer tick stamps the current time, so the label shows time
			// since the last load, while ticks only reformat that date so the relative text keeps
			// advancing.
			mLastUpDateDate = (what == MESSAGE_REFRESH_TIME) ? mLastUpDateDate
					: new Date();
			String lastUpdate = getString(R.string.update_tag,
					mPrettyTime.format(mLastUpDateDate)).replace(" ", "");
			PullToRefreshListView listView = mListView;
			switch (msg.what) {
			case MESSAGE_DATABASE_LOAD_COMPLETE:
				// The adapter is attached only when the database returned rows; an empty list
				// stays without an adapter until network data arrives and the check below attaches
				// it.
				if (mDatas.size() != 0) {
					listView.setAdapter(mAdapter);
				}
				listView.setLastUpdated(lastUpdate);
				break;
			case MESSAGE_DATA_LOAD_COMPLETE:
				if (mLoadDatas.size() != 0) {
					// A refresh replaces the current items, while a load-more appends the batch
					// after them.
					if (isRefresh) {
						mDatas.clear();
					}
					mDatas.addAll(mLoadDatas);
					if (listView.getAdapter() == null) {
						listView.setAdapter(mAdapter);
					}
					mLoadDatas.clear();
					mAdapter.notifyDataSetChanged();
				}
				if (isRefresh) {
					listView.onRefreshComplete(lastUpdate);
				} else {
					listView.setLastUpdated(lastUpdate);
				}
				// Clearing isRefresh here means onResume won't start another refresh unless mDatas
				// is still empty.
				isRefresh = false;
				isLoading = false;
				toggleButton(true);
				break;
			case MESSAGE_REFRESH_TIME:
				listView.setLastUpdated(lastUpdate);
				break;
			case MESSAGE_DATA_LOAD_ERROR:
				isLoading = false;
				if (isRefresh) {
					listView.onRefreshComplete();
				}
				toggleButton(true);
				break;
			}
			// The tick is re-armed after every message, including the tick itself, so the label
			// keeps updating; onDestroy removes pending messages.
			sendEmptyMessageDelayed(MESSAGE_REFRESH_TIME, TIME_REFRESH_INTERVAL);
		}

	};
	protected NBDRequest[] mRequests;
	protected Button mFootLoadButton;

	/**
	 * False shows the loading text and disables the footer button so a second load-more can't
	 * start mid-load; true restores it.
	 */
	private void toggleButton(boolean flag) {
		mFootLoadButton.setText(flag ? R.string.load_old_article
				: R.string.loading);
		mFootLoadButton.setEnabled(flag);
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_list_layout);
		setupViews();
		// setupViews must run first: the background database read started in initialize reports to
		// mHandler, which uses mListView and mFootLoadButton.
		initialize();

		// mContext and mActivity are set only after setupViews and initialize, so overrides of
		// those methods see them as null.
		mContext = this.getApplicationContext();
		mActivity = this;
		mmHandler = getAppHandler();
		mmHandler.getConnectDialog();

	}

	protected View getConnectView() {
		return LayoutInflater.from(mContext).inflate(
				getIdByName("layout", "loading_dialog_layout"), null);
	}

	/**
	 * Finds a resource id by reflection on the app's R class: it picks the nested class whose name
	 * after '$' equals className (e.g. "layout" matches R$layout) and reads the static int field
	 * name. It returns 0 when no class or field matches or a listed reflection exception is
	 * thrown.
	 */
	public int getIdByName(String className, String name) {
		String packageName = getPackageName();
		int id = 0;
		try {
			Class<?> r = Class.forName(packageName + ".R");
			Class<?>[] classes = r.getClasses();
			Class<?> desireClass = null;
			for (int i = 0; i < classes.length; ++i) {
				if (classes[i].getName().split("\\$")[1].equals(className)) {
					desireClass = classes[i];
					break;
				}
			}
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
		return new AppHandler(this.getApplicationContext());
	}

	protected void setupViews() {
		mListView = (PullToRefreshListView) findViewById(R.id.list);
		mListView.setOnItemClickListener(this);
		mListView.setOnRefreshListener(this);

		// Footer
		ViewGroup root = (ViewGroup) getLayoutInflater().inflate(
				R.layout.article_footer, null);
		// The footer button triggers load-more through onClick.
		mFootLoadButton = (Button) root.findViewById(R.id.load_old);
		mFootLoadButton.setOnClickListener(this);
		mListView.addFooterView(root);

	}

	protected void initialize() {
		Intent intent = getIntent();
		isLoadScroll = intent.getBooleanExtra(TAG_IS_SCROLL, false);// 是否设置滚动
		// mColumns must be present, since loadDatabase and makeRequestData read its length.
		mColumns = intent.getIntArrayExtra(TAG_COLUMNS);
		mArticleNumber = intent.getIntArrayExtra(TAG_ARTICLE_NUMBER);
		mActivityTag = intent.getStringExtra(TAG_ACTIVTY_TAG);
		mDatas = new ArrayList<T>();
		// AppDataManager returns a tag for each list: mDataTag is passed to ArticleDetailActivity,
		// and mLoadDataTag to the service.
		mDataTag = AppDataManager.getInstance().addData(mDatas);
		mAdapter = getAdapter(mDatas);
		mLoadDatas = new ArrayList<T>();
		mLoadDataTag = AppDataManager.getInstance().addData(mLoadDatas);
		mNBDApplication = (NBDApplication) getApplicationContext();
		// Five slots, so makeRequestData can fill at most five columns.
		mRequests = new NBDRequest[5];
		// The database read runs off the main thread and reports through mHandler.
		mNBDApplication.runInBackground(new Runnable() {
			public void run() {
				loadDatabase(mDatas, mHandler);
			}
		});
		mResultsReceiver = new ResultsReceiver();
		registerReceiver(mResultsReceiver, DataResolveService.FILTER);
		mPrettyTime = new PrettyTime();
	}

	/**
	 * 从数据库中查询新闻资讯数据
	 * 
	 * @param lists
	 * @param handler
	 */
	protected void loadDatabase(ArrayList<T> lists, Handler handler) {

		int[] columnsId = mColumns;
		for (int i = 0; i < columnsId.length; i++) {

			// All columns append into the same list. Without mArticleNumber, 10 is split by
			// integer division, e.g. 3 columns give 3 rows each.
			DatabaseManager.getInstance(this).getArticles(columnsId[i],
					(ArrayList) lists,
					mArticleNumber == null ? 10 / columnsId.length
							: mArticleNumber[i], 0, 0, isLoadScroll, handler,
					1);
		}

	}

	/**
	 * 键入网络请求的数据
	 * 
	 * @param requests
	 */
	protected void makeRequestData(NBDRequest[] requests) {
		int[] column = mColumns;
		int[] articleNumber = mArticleNumber;
		int length = column.length;
		final boolean refresh = isRefresh;
		// The cast needs T to be ArticleColumn whenever mDatas is non-empty and no refresh is
		// running, because the last item's ids are read.
		ArrayList<ArticleColumn> articleList = (ArrayList<ArticleColumn>) mDatas;
		for (int i = 0; i < length; i++) {
			// A refresh asks for the per-column count (or 10 split across columns); a load-more
			// always asks for 10.
			int count = isRefresh ? (articleNumber == null ? (10 / column.length)
					: articleNumber[i])
					: 10;
			// A refresh or an empty list starts from 0; a load-more continues from the last shown
			// item's serverId and serverPos.
			long maxId = (refresh || articleList.size() == 0) ? 0
					: articleList.get((articleList.size() - 1)).article.serverId;
			long maxPosition = (refresh || articleList.size() == 0) ? 0
					: articleList.get((articleList.size() - 1)).serverPos;
			final ArticlesRequest request;
			if (isLoadScroll) {
				request = new RollingArticlesRequest();
			} else {
				request = new ArticlesRequest();
			}
			request.command = NBDRequest.Command.loadColumnArticles;
			request.columnId = column[i];
			request.count = count;
			// Rolling requests always send maxPosition 0 and rely on maxId alone.
			request.maxPosition = isLoadScroll ? 0 : maxPosition;
			request.maxId = maxId;
			// On refresh each column gets its own slot. On load-more every iteration overwrites
			// slot 0 and clears slot i, so with 3 columns slot 0 ends up holding column[2]'s
			// request and slots 1 and 2 are null.
			if (isRefresh || i == 0) {
				requests[i] = request;
			} else {
				requests[0] = request;
				requests[i] = null;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
		// Refresh automatically when one is pending or nothing is shown, no load is running, and
		// either the wifi-only setting is off or wifi is connected.
		if (isRefresh || mDatas.size() == 0) {
			if (!isLoading) {
				if (!Config.getInstance(this).isWifiOnly()
						|| Utils.isWifiConnect(this)) {
					onRefresh();
				}
			}
		}
		// At the top of the list, moves the selection to position 1 unless getRefreshState()
		// returns 4.
		if (mListView.getFirstVisiblePosition() == 0
				&& mListView.getRefreshState() != 4) {
			mListView.setSelection(1);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 加载数据
	 */
	protected void loadData() {
		// isLoading is set before the request so onResume won't start another; the handler clears
		// it on completion or error.
		isLoading = true;
		toggleButton(false);
		makeRequestData(mRequests);
		startService(DataResolveService.getIntent(this, mLoadDataTag,
				TASK_IDENTIFIER, 1,
				mRequests));
	}

	protected abstract BaseAdapter getAdapter(ArrayList<T> datas);

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Subtracts 1 for the header row and adds fixDataOffset, mapping the clicked row to an
		// index in the list under mDataTag; position 3 with offset 0 gives index 2.
		Intent i = ArticleDetailActivity.getIntent(this, fixDataOffset()
				+ position - 1, mDataTag);
		startActivity(i);
	}

	/**
	 * 数据处理通知类
	 */
	class ResultsReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String taskIdentifier = intent.getStringExtra("identifier");
			// A broadcast without an identifier is accepted by every registered list screen.
			if (taskIdentifier == null
					|| taskIdentifier.equals(TASK_IDENTIFIER)) {
				onResultsReturn(intent);
			}
		}
	}

	/**
	 * 数据处理通知类回调方法
	 */
	protected void onResultsReturn(Intent intent) {
		int status = intent.getIntExtra("status",
				-1);
		int dataSource = intent.getIntExtra("DataSource", 0);
		// With status 1 and DataSource 1 both branches fire: the merge message is queued before
		// the error message and handled first.
		if (status == 1) {
			mHandler.sendEmptyMessage(MESSAGE_DATA_LOAD_COMPLETE);
		}
		if ((status == 2)
				|| (status == 1 && dataSource == 1)) {
			Toast.makeText(this, R.string.data_load_failed, Toast.LENGTH_LONG)
					.show();
			mHandler.sendEmptyMessage(MESSAGE_DATA_LOAD_ERROR);
		}
	}

	/** 子类重写 */
	protected int fixDataOffset() {
		// Subclasses return the number of list positions to add when mapping a click to a data
		// index.
		return 0;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering pairs with registerReceiver in initialize; removing messages stops the
		// repeating tick after destruction.
		unregisterReceiver(mResultsReceiver);
		mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onRefresh() {
		// Also called from onResume. isRefresh is set before loadData so makeRequestData builds
		// full per-column requests.
		mListView.prepareForRefresh();
		isRefresh = true;
		loadData();
		analysis(false);
	}

	@Override
	public void onClick(View v) {
		if (v == mFootLoadButton) {
			// With isRefresh false, results are appended and requests continue from the last shown
			// item.
			isRefresh = false;
			toggleButton(false);
			loadData();
			analysis(true);
		}
	}

	/**
	 * Maps mActivityTag (which must be non-null) to a MobclickAgent event name for refresh or
	 * load-more; a tag matching no branch leaves tag at its initial value.
	 */
	private void analysis(boolean isLoadMore) {
		String tag = "";
		if (mActivityTag.equals("rolling")) {
			if (isLoadMore) {
				tag = "Rolling-Load-more";
			} else {
				tag = "Rolling-Refresh";
			}
		} else if (mActivityTag.equals("heavy")) {
			if (isLoadMore) {
				tag = "Heavy-Load-more";
			} else {
				tag = "Heavy-Refresh";
			}
		} else if (mActivityTag.equals("")) {
			if (isLoadMore) {
				tag = "Make-money-Load-more";
			} else {
				tag = "Make-money-Refresh";
			}
		} else if (mActivityTag.equals("foucs")) {
			if (isLoadMore) {
				tag = "Make-money-Focus-News-Load-more";
			} else {
				tag = "Make-money-Focus-News-Refresh";
			}
		} else if (mActivityTag.equals("new_three_board")) {
			if (isLoadMore) {
				tag = "New-three-borad-Load-more";
			} else {
				tag = "New-three-borad-Refresh";
			}
		} else if (mActivityTag.equals("heavy_recommended")) {
			if (isLoadMore) {
				tag = "Make-money-Heavy-recommended-Load-more";
			} else {
				tag = "Make-money-Heavy-recommended-Refresh";
			}
		} else if (mActivityTag.equals("dynamics")) {
			if (isLoadMore) {
				tag = "Make-money-A-dynamics-Load-more";
			} else {
				tag = "Make-money-A-dynamics-Refresh";
			}
		} else if (mActivityTag.equals("IPO")) {
			if (isLoadMore) {
				tag = "IPO-Load-more";
			} else {
				tag = "IPO-Refresh";
			}
		} else if (mActivityTag.equals("be_really")) {
			if (isLoadMore) {
				tag = "Be-really-something-Load-more";
			} else {
				tag = "Be-really-something-Refresh";
			}
		} else if (mActivityTag.equals("insight")) {
			if (isLoadMore) {
				tag = "Insight-Load-more";
			} else {
				tag = "Insight-Refresh";
			}
		}
		MobclickAgent.onEvent(this, tag);
	}
}
