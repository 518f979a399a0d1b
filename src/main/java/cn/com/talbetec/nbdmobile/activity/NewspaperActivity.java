/*
 * Shows one day's newspaper as an expandable list: each group is a page ("第N版" plus section) and
 * each child is an article title. On creation it picks a date, taken from the status log returned
 * by PhilUtils.getClickedLogo or else today. It then starts DataAsyncTask, which downloads the
 * compressed JSON for that date and stores the newspaper, the articles and the page links through
 * ORMLite. Back on the UI thread the task rebuilds groupData and childData and refreshes the
 * adapter. The date picker restarts the same load for another day. The shown date and the flat
 * position of a tapped article are kept in static fields.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.database.DatabaseOpenHelper;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.newspaper.ArticlesNewspapers;
import cn.com.talbetec.nbdmobile.model.newspaper.GsonArticle;
import cn.com.talbetec.nbdmobile.model.newspaper.GsonCheckStatusLog;
import cn.com.talbetec.nbdmobile.model.newspaper.GsonNewspaper;
import cn.com.talbetec.nbdmobile.model.newspaper.Newspapers;
import cn.com.talbetec.nbdmobile.util.phil.PhilUtils;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class NewspaperActivity extends Activity {
	// 显示的日期
	public static String ARTICLE_N_INDEX = null;
	
	/**
	 * Kept so anonymous and inner classes can use the activity as a Context and call finish on it.
	 */
	private Activity mActivity = null;
	private ExpandableListView mExpandableListView = null;
	private SimpleExpandableListAdapter mSimpleExpandableListAdapter = null;
	
	/**
	 * Adapter backing lists, changed in place and then announced with notifyDataSetChanged; entry
	 * i of childData holds the children of group i in groupData.
	 */
	private ArrayList<HashMap<String, String>> groupData = null;
	private ArrayList<ArrayList<HashMap<String, String>>> childData = null;
	/**
	 * Single map key for both group and child rows; the adapter copies its value into the page
	 * TextView for groups and into the title TextView for children.
	 */
	private final String CONTENT_TAG = "content tag";

	private TextView newspaper_title;
	
	
	/**
	 * Inflates the layout by hand so its views can be wired before setContentView, binds the
	 * adapter to the two empty lists, then chooses the date and starts the load.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mActivity = this;
		
		LayoutInflater inflater = getLayoutInflater();
		View contentView = inflater.inflate(R.layout.today_newspaper, null);
		newspaper_title = (TextView)contentView.findViewById(R.id.newspaper_title);
		mExpandableListView = (ExpandableListView) contentView.findViewById(R.id.today_newspaper_expandableListView);
		mExpandableListView.setGroupIndicator(null);
		
		//后退
		ImageView backImageView = (ImageView) contentView.findViewById(R.id.backImageView);
		backImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				mActivity.finish();
			}
		});
		
		// 选择日期
		ImageView chooseDateImageView = (ImageView)contentView.findViewById(R.id.chooseDateImageView);
		chooseDateImageView.setOnClickListener(new ChooseDateImageViewListener(mActivity));
		
		// 数据列表初始化
		groupData = new ArrayList<HashMap<String,String>>();
		childData = new ArrayList<ArrayList<HashMap<String,String>>>();
		mSimpleExpandableListAdapter = new SimpleExpandableListAdapter(
				this, 
				groupData, 
				R.layout.today_newspaper_parent_item, 
				new String[] { CONTENT_TAG }, 
				new int[] { R.id.today_newspaper_page }, 
				childData,
				R.layout.today_newspaper_child_item, 
				new String[] { CONTENT_TAG }, 
				new int[] { R.id.today_newspaper_title });
		mExpandableListView.setAdapter(mSimpleExpandableListAdapter);
		mExpandableListView.setOnChildClickListener(new ExpandableListViewChildClickListener());
		
		setContentView(contentView);
		
		// 日期初始化
		Calendar cal = Calendar.getInstance();
		String date = initDate(this);
		// The status log's date wins; otherwise today's date in PhilUtils.formatDate form, the
		// same form setNewspaperDateTitle compares against.
		if(date != null){
			ARTICLE_N_INDEX = date;
		}else{
			ARTICLE_N_INDEX = PhilUtils.formatDate(cal);
		}
		
		// 数据初始化
		loadDataForExpandableListView(ARTICLE_N_INDEX);
		
		Log.d("debuglog", "newspaper");
	}
	
	/**
	 * Returns the date held in the status log from PhilUtils.getClickedLogo, or null when that log
	 * has none.
	 */
	private String initDate(Context context){
		GsonCheckStatusLog mGsonCheckStatusLog = PhilUtils.getClickedLogo(context);
		
		if(mGsonCheckStatusLog.date != null)
			return mGsonCheckStatusLog.date;
		
		return null;
	}
	
	private void loadDataForExpandableListView(String article_n_index){
		try{
			List<ArticlesNewspapers> mArticlesNewspapersList = new ArrayList<ArticlesNewspapers>();
			readDataFromDatabase(article_n_index, mArticlesNewspapersList);
			
			Log.d(this.getClass().getName(), "从数据库中读取 " + article_n_index + " 数据为空");
			
			Log.d(this.getClass().getName(), "开始联网加载 " + article_n_index + " 数据...");
			// Kept in mDataAsyncTask so onDestroy can cancel it; any exception raised here is
			// printed and swallowed.
			mDataAsyncTask = new DataAsyncTask(article_n_index);
			mDataAsyncTask.execute();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Builds page groups from link rows. For each start index i it adds a group for that row's
	 * page, scans from i to the end, adds every row with the same page as a child and moves i to
	 * the last match so the outer loop resumes after it. With rows on pages 1, 1, 2: i=0 gives
	 * group "第1版" with two children and i becomes 1, then i=2 gives "第2版" with one child. Pages
	 * are compared as strings.
	 */
	private void addDataToListView(List<ArticlesNewspapers> mArticlesNewspapersList) {
		groupData.clear();
		childData.clear();
		for (int i = 0; i < mArticlesNewspapersList.size(); i++) {
			ArticlesNewspapers mArticlesNewspapers = mArticlesNewspapersList.get(i);
			String page_tmp = mArticlesNewspapers.page;
			String section_tmp = mArticlesNewspapers.section;
			
			HashMap<String, String> groupMap = new HashMap<String, String>();
			groupMap.put(CONTENT_TAG,"第" + page_tmp + "版 " + section_tmp);
			groupData.add(groupMap);
			
			ArrayList<HashMap<String, String>> aChild = new ArrayList<HashMap<String, String>>();
			for (int j = i; j < mArticlesNewspapersList.size(); j++) {
				// 找同一版的文章
				ArticlesNewspapers an = mArticlesNewspapersList.get(j);
				if (an.page.equals(page_tmp)) {
					HashMap<String, String> childMap = new HashMap<String, String>();
					childMap.put(CONTENT_TAG, an.article.title);
					aChild.add(childMap);
					i = j;
				}
			}
			childData.add(aChild);
		}
	}
	
	/**
	 * Last task started; onDestroy cancels it while it is running and closes its progress dialog.
	 */
	private DataAsyncTask mDataAsyncTask = null;
	public void onDestroy() {
		super.onDestroy();
		if(mDataAsyncTask != null && mDataAsyncTask.getStatus() == AsyncTask.Status.RUNNING){
			mDataAsyncTask.cancel(true);
			if(mDataAsyncTask.mProgressDialog != null){
				mDataAsyncTask.mProgressDialog.dismiss();
			}
		}
	}
	
	/**
	 * Both endpoints already carry a query string, so DataAsyncTask appends the date as "&date=".
	 */
	public static class NewspaperConstants{
		// 每日报纸 URL（加载文章内容）
		public static final String NBD_NEWSPAPER_URL = "http://api.newsfeed.example/1/newspapers/articles.json?app_key=YOUR_APP_KEY&client_key=android";
		
		// 报纸检查更新
		public static final String NEWSPAPER_CHECK_STATUS_URL = "http://api.newsfeed.example/1/newspapers/check_status.json?client_key=android&app_key=YOUR_APP_KEY";
	}

	/**
	 * Fills the caller's list with the link rows of the newspaper whose n_index equals the given
	 * date. It first looks up that newspaper's server_id, then queries ArticlesNewspapers by
	 * newspaper_id, ordered by page ascending, which keeps rows of one page adjacent for
	 * addDataToListView. On any error it prints and returns, leaving the list empty since it was
	 * cleared first. The outer finally closes the helper in every case.
	 */
	private void readDataFromDatabase(String article_n_index, List<ArticlesNewspapers> mArticlesNewspapersList){
		mArticlesNewspapersList.clear();
		DatabaseOpenHelper mDatabaseOpenHelper = new DatabaseOpenHelper(this);
		try{
		
		// Newspapers table
		long server_id = -1;
		try{
			Dao<Newspapers, Long> mNewspapersDao = mDatabaseOpenHelper.getDao(Newspapers.class);
			QueryBuilder<Newspapers, Long> mQueryBuilder = mNewspapersDao.queryBuilder();
			mQueryBuilder.where().eq("n_index", article_n_index);
			List<Newspapers> mNewspapersList = mNewspapersDao.query(mQueryBuilder.prepare());
			Newspapers mNewspapers = mNewspapersList.get(0);
			if(mNewspapers == null){
				Log.d(this.getClass().getName(),"没有找到 " + article_n_index + " 报纸数据");
				return;
			}else{
				// Link rows are keyed by the server id, matching what writeDataToDataBase stores
				// in newspaper_id.
				server_id = mNewspapers.server_id;
			}
		}catch(Exception ex){
			ex.printStackTrace();
			return;
		}
		Log.d(this.getClass().getName(), "数据库找到 " + article_n_index + " 报纸数据");
		
		// News papers table
		try{
			Dao<ArticlesNewspapers, Long> mDao = mDatabaseOpenHelper.getDao(ArticlesNewspapers.class);
			QueryBuilder<ArticlesNewspapers, Long> mQueryBuilder = mDao.queryBuilder();
			mQueryBuilder.orderBy("page", true);
			mQueryBuilder.where().eq("newspaper_id", server_id);
			List<ArticlesNewspapers> list = mDao.query(mQueryBuilder.prepare());
			for(int i = 0; i < list.size(); i++){
				mArticlesNewspapersList.add(list.get(i));
			}
		}catch(Exception ex){
			ex.printStackTrace();
			return;
		}
		}finally{
			mDatabaseOpenHelper.close();
		}
	}
	
	/**
	 * Saves one downloaded newspaper: each article is created or updated in the Article table,
	 * then a link row ties it to the newspaper's server id with its page and section. The
	 * Newspapers row is built first so each link row can reference it, but it is saved only after
	 * the loop. Exceptions reach the caller after the helper has been closed.
	 */
	private void writeDataToDataBase(GsonNewspaper gNewspaper, GsonArticle[] gArticles) throws Exception{
		DatabaseOpenHelper mDatabaseOpenHelper = new DatabaseOpenHelper(this);
		try{
		
		Dao<Article, Long> mArticleDao = mDatabaseOpenHelper.getDao(Article.class);
		Dao<ArticlesNewspapers, Long> mArticlesNewspapersDao = mDatabaseOpenHelper.getDao(ArticlesNewspapers.class);
		Dao<Newspapers, Long> mNewspapersDao = mDatabaseOpenHelper.getDao(Newspapers.class);
		
		Newspapers mNewspapers = new Newspapers();
		mNewspapers.server_id = gNewspaper.newspaper.id;
		mNewspapers.n_index = gNewspaper.newspaper.n_index;
		mNewspapers.created_at = gNewspaper.newspaper.created_at;
		
		for(int i = 0; i < gArticles.length; i++){
			GsonArticle gArticle = gArticles[i];

			// Article table
			Article mArticle = new Article();
			mArticle.serverId = gArticle.id;
			mArticle.title = gArticle.title;
			mArticle.url = gArticle.url;
			// A missing digest or image becomes an empty string; is_rolling_news counts as true
			// only when it is exactly 1.
			mArticle.digest = (gArticle.digest == null ? "" : gArticle.digest);
			mArticle.content = gArticle.content;
			mArticle.image = (gArticle.image == null ? "" : gArticle.image);
			// New and refreshed articles are both marked unread.
			mArticle.unread = true;
			mArticle.isRollingNews = (gArticle.is_rolling_news == 1 ? true : false);
			mArticle.createdAt = gArticle.created_at;
			mArticle.type = gArticle.type;
			mArticle.link = gArticle.link;
			
			mArticleDao.createOrUpdate(mArticle);
			
			// News papers table
			ArticlesNewspapers mArticlesNewspapers = new ArticlesNewspapers();
			mArticlesNewspapers.article_id = gArticle.id;
			mArticlesNewspapers.newspaper_id = gNewspaper.newspaper.id;
			mArticlesNewspapers.section = gArticle.section;
			mArticlesNewspapers.page = gArticle.page;
			mArticlesNewspapers.created_at = gNewspaper.newspaper.created_at;
			mArticlesNewspapers.newspaper = mNewspapers;
			mArticlesNewspapers.article = mArticle;
			
			// 更新或插入
			mArticlesNewspapersDao.createOrUpdate(mArticlesNewspapers);
		}
		// 更新或插入
		mNewspapersDao.createOrUpdate(mNewspapers);
		}finally{
			mDatabaseOpenHelper.close();
		}
	}
	
	/**
	 * Same page grouping as the database version, but over the downloaded array, taking titles
	 * straight from each GsonArticle. Articles of one page must sit next to each other in the
	 * array.
	 */
	private void addDataToListView(GsonArticle[] gArticles) {
		groupData.clear();
		childData.clear();
		for (int i = 0; i < gArticles.length; i++) {
			GsonArticle gArticle = gArticles[i];
			String page_tmp = gArticle.page;
			String section_tmp = gArticle.section;
			
			HashMap<String, String> groupMap = new HashMap<String, String>();
			groupMap.put(CONTENT_TAG,"第" + page_tmp + "版 " + section_tmp);
			groupData.add(groupMap);
			
			ArrayList<HashMap<String, String>> aChild = new ArrayList<HashMap<String, String>>();
			for (int j = i; j < gArticles.length; j++) {
				// 找同一版的文章
				GsonArticle ga = gArticles[j];
				if (ga.page.equals(page_tmp)) {
					HashMap<String, String> childMap = new HashMap<String, String>();
					childMap.put(CONTENT_TAG, ga.title);
					aChild.add(childMap);
					i = j;
				}
			}
			childData.add(aChild);
		}
	}
	
	/**
	 * Shows the list again after onPreExecute hid it, pushes the changed lists to the adapter,
	 * then expands every group so all titles are visible without tapping.
	 */
	private void updateExpandableListViewStatus(){
		// 重新刷新界面
		mExpandableListView.setVisibility(View.VISIBLE);
		mSimpleExpandableListAdapter.notifyDataSetChanged();
		
		// 界面展开第一层
		for (int i = 0; i < mSimpleExpandableListAdapter.getGroupCount(); i++) {
			mExpandableListView.expandGroup(i);
		}
	}
	
	/**
	 * Shows "今日报纸" (today's paper) when ARTICLE_N_INDEX equals today's date in
	 * PhilUtils.formatDate form, otherwise the date string itself.
	 */
	private void setNewspaperDateTitle(){
		// 更新到最新报纸
		String title = "";
		Calendar cal = Calendar.getInstance();
		String fmt = PhilUtils.formatDate(cal);
		if(fmt.equals(ARTICLE_N_INDEX)){
			title = "今日报纸"; 
		}else{
			title = ARTICLE_N_INDEX;
		}
		newspaper_title.setText(title);
	}

	/**
	 *  选择报纸日期
	 */
	private class ChooseDateImageViewListener implements View.OnClickListener{
		/**
		 * Kept so the dialog's button handler can cancel the dialog it belongs to.
		 */
		private DatePickerDialog dateDialog = null;
		
		/**
		 * Seeds the picker with today; y, m and d then carry the last picked date into later
		 * openings. m is zero-based, as Calendar.MONTH and DatePicker both use it.
		 */
		public ChooseDateImageViewListener(Context context){
			// 获取时间
			Calendar cal = Calendar.getInstance();
			y = cal.get(Calendar.YEAR);
			m = cal.get(Calendar.MONTH);
			d = cal.get(Calendar.DATE);
			this.context = context;
		}
		
		/**
		 * Opened with a null date-set callback; it registers itself as the confirm button's
		 * listener and tracks the picked date through onDateChanged instead.
		 */
		private class MyDatePickerDialog extends DatePickerDialog{
			public MyDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth){
				super(context, callBack, year, monthOfYear, dayOfMonth);
				setButton(BUTTON_POSITIVE, "确 定", this);
			}
			
			@Override
			public void onDateChanged(DatePicker view, int year, int month, int day) {
				// Writes into the outer listener's fields, so the next dialog opens at this date.
				y = year;
				m = month;
				d = day;
			}
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the confirm button loads a paper; the stored y, m, d are turned into a
				// Calendar and formatted like every other date here.
				if(which == DialogInterface.BUTTON_POSITIVE){
					// 获取时间
					Calendar cal = Calendar.getInstance();
					cal.set(y,m,d);
					
					// 获取报纸
					String date = PhilUtils.formatDate(cal);
					dateDialog.cancel();
					Log.d(this.getClass().getName(),"用户选择查看：" + date + " 报纸");
					loadDataForExpandableListView(date);
				}
			}
			
		}
		
		private int y;
		private int m;
		private int d;
		private Context context;

		@Override
		public void onClick(View view) {
			// A new dialog is built on each tap, opened at the current y, m, d.
			dateDialog = new MyDatePickerDialog(context,null,y,m,d);
			dateDialog.show();
		}
		
	}
	
	/**
	 *  延迟加载 每日报纸
	 */
	private class DataAsyncTask extends AsyncTask<String, Integer, String>{
		/**
		 * Server result codes. CODE starts at -1 and stays there when the download or parsing
		 * fails, so onPostExecute then shows neither the toast nor new data.
		 */
		private final int CODE_SUCCESS = 1;
		private final int CODE_FAILED = 0;
		private int CODE = -1;
		private ProgressDialog mProgressDialog = null;
		private String date = null;
		/**
		 * When false the task only downloads and stores, with no progress dialog and no list
		 * rebuild.
		 */
		private boolean updateDataToUIView = true;
		/**
		 * Handed from the background thread to onPostExecute, which rebuilds the lists on the UI
		 * thread.
		 */
		private GsonArticle[] loadedArticles = null;
		 
		public DataAsyncTask(String date){
			this.date = date;
			this.updateDataToUIView = true;
		}
		
		public DataAsyncTask(String date, boolean updateUIView){
			this.date = date;
			this.updateDataToUIView = updateUIView;
		}

		/**
		 * Resets CODE so each run starts with no answer; for a visible load it hides the list
		 * behind a cancelable progress dialog.
		 */
		protected void onPreExecute(){
			super.onPreExecute();
			CODE = -1;
			if(updateDataToUIView){
				// 加载进度条
				mExpandableListView.setVisibility(View.INVISIBLE);
				mProgressDialog = new ProgressDialog(mActivity);
				mProgressDialog.setMessage("请稍候 ...");
				mProgressDialog.setIndeterminate(true);
				mProgressDialog.setCancelable(true);
				mProgressDialog.show();
			}
		}
		
		/**
		 * Downloads, decompresses and parses the newspaper for date, or for the URL without a date
		 * parameter when date is null. On code 1 it stores the data, keeps the articles for the UI
		 * and records date in ARTICLE_N_INDEX, then returns the server message. On code 0 it
		 * returns the message. Any other code or any exception yields null.
		 */
		@Override
		protected String doInBackground(String ... params){
			Log.d(this.getClass().getName(),"开始更新" + this.date + " 报纸...");
			try{
				String url = "";
				if(this.date == null){// 今日报纸
					url = NewspaperConstants.NBD_NEWSPAPER_URL;
				}else{
					url = NewspaperConstants.NBD_NEWSPAPER_URL + "&date=" + this.date;
				}
				Log.d(this.getClass().getName(),"请求报纸：" + url);
				
				// 获取服务器数据，并且解压在转化成GSONbject
				byte[] dataByte = PhilUtils.loadOriginalDataFromURL(url);
				// The decompressed bytes are decoded as UTF-8 before Gson parses them.
				String call = new String(PhilUtils.decompress(dataByte), "UTF-8");
				Gson gson = new Gson();
				GsonNewspaper gNewspaper = gson.fromJson(call, GsonNewspaper.class);
				CODE = gNewspaper.code;
				Log.d(this.getClass().getName(),"更新报纸" + this.date + ":" + gNewspaper.msg);
				
				if (CODE == CODE_SUCCESS) {
					// 加载每日报纸
					final GsonArticle[] gArticles = gNewspaper.newspaper.articles;

					// A storage failure is only printed, so the downloaded list is still shown.
					try{
						// 写数据到数据库
						writeDataToDataBase(gNewspaper, gArticles);
					}catch(Exception ex){
						ex.printStackTrace();
					}
					
					// 最新报纸更新数据
					if(updateDataToUIView){
						loadedArticles = gArticles;
					}
					// Set on the background thread before onPostExecute reads it in
					// setNewspaperDateTitle.
					ARTICLE_N_INDEX = date;
					return gNewspaper.msg;
				} else if (CODE == CODE_FAILED) {
					return gNewspaper.msg;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		/**
		 * Runs on the UI thread. It closes the dialog, then either shows the server message as a
		 * centered toast on failure or rebuilds the groups and title on success. The list is made
		 * visible and refreshed in every case, including when CODE is still -1.
		 */
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			if(mProgressDialog != null){
				mProgressDialog.cancel();
			}
			
			if(CODE == CODE_FAILED && updateDataToUIView){
				Toast msg = Toast.makeText(mActivity, result, Toast.LENGTH_LONG);
				// Both offsets are half of the toast's defaults.
				msg.setGravity(Gravity.CENTER, msg.getXOffset() / 2,
						msg.getYOffset() / 2);
				msg.show();
			}
			
			if(CODE == CODE_SUCCESS && updateDataToUIView){
				if(loadedArticles != null){
					addDataToListView(loadedArticles);
				}
				// 更新到最新报纸
				setNewspaperDateTitle();
			}
			
			updateExpandableListViewStatus();
		}
	}
	
	private class ExpandableListViewChildClickListener implements ExpandableListView.OnChildClickListener{
		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			// 选中位置
			int len = 0;
			// Turns the group/child position into one running index by adding the child counts of
			// all earlier groups; with groups of 3 and 2 children, child 1 of group 1 gives 3 + 1
			// = 4.
			for(int i = 0; i < groupPosition; i++){
				ArrayList al = childData.get(i);
				len += al.size();
			}
			// Stored in the static field before the detail screen starts, since the Intent carries
			// no extras.
			ARTICLE_POSITION = len + childPosition;
			
			// 跳转到文章详情页
			Intent intent = new Intent(mActivity, ArticleDetailActivityForNewspaper.class);
			startActivity(intent);
			
			Log.d("debuglog", "newspaper");

			// Returning true marks the click as handled.
			return true;
		}
	}
	
	public static int ARTICLE_POSITION =0;
}
