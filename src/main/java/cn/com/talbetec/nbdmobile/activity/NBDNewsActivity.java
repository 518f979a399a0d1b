/*
 * Hosts the app's main bottom tabs and handles its shared chrome: the action bar, the options
 * menu, the exit and shortcut dialogs, and a check for a new newspaper issue. onCreate builds the
 * five tabs, may prompt for a shortcut, binds the action bar and starts CheckStatusAsyncTask. When
 * that task reports a new issue, it stores the issue date and setLogo switches the newspaper
 * button to a badged icon until a click is recorded. One dialog-click handler serves all four
 * dialogs, telling them apart by the AlertDialog fields that onCreateDialog fills.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.model.newspaper.GsonCheckStatus;
import cn.com.talbetec.nbdmobile.model.newspaper.GsonCheckStatusLog;
import cn.com.talbetec.nbdmobile.service.DataResolveService;
import cn.com.talbetec.nbdmobile.util.ActionBarController;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.Config;
import cn.com.talbetec.nbdmobile.util.OfflineCacheManager;
import cn.com.talbetec.nbdmobile.util.Utils;
import cn.com.talbetec.nbdmobile.util.phil.PhilUtils;

import com.google.gson.Gson;
import com.mobclick.android.MobclickAgent;
import com.umeng.fb.FeedbackAgent;

public class NBDNewsActivity extends BaseTabActivity implements
		DialogInterface.OnClickListener, View.OnClickListener {
	/** Dialog */
	private static final int DIALOG_ADD_SHORTCUT = 1;
	private static final int DIALOG_EXIT_CONFIRM = 2;
	private static final int DIALOG_FORCE_UPDATE = 3;
	private static final int DIALOG_UPDATE = 4;

	private Bundle bundle;
	public static final String TAG_UPDATE_LOG = "UpdateLog";
	public static final String TAG_FORCE_UPDATE = "ForceUpdate";
	public static final String TAG_VERSION_CODE = "VersionCode";
	public static final String TAG_CHANNEL = "UMENG_CHANNEL";

	private Config mConfig;

	private ActionBarController mActionBarController;
	private ImageView mSettings;
	private ImageView mImageView;
	String string;
	private Context context;
	OfflineCacheManager mOfflineCacheManager;
	/** Dialog */
	private AlertDialog mAddShortcutDialog;
	/**
	 * These fields hold the dialogs built in onCreateDialog. onClick compares the clicked dialog
	 * against them by reference to choose the action.
	 */
	private AlertDialog mExitConfirmDialog;
	private AlertDialog mForceUpdateDialog;
	private AlertDialog mUpdateDialog;

	/**
	 * Text inserted into both update dialog messages, and the URI opened when the user accepts
	 * either update.
	 */
	private String mUpdateLog;
	private String mUpdateUri;

	private CheckBox mNeverNotifyAddShortcutCheckBox;

	/**
	 * Kept so that onDestroy can cancel the check if it is still running.
	 */
	private CheckStatusAsyncTask mCheckStatusAsyncTask = null;
	/**
	 * Date of the newest issue reported by the status check. It stays null until a check finds a
	 * new issue, and it is the key passed to PhilUtils when reading or writing the clicked state.
	 */
	private String mCheckStatusDate = null;
	int id = 0;

	/**
	 * Set to true in onResume and false in onPause, so other code can tell whether this screen is
	 * in front.
	 */
	public static boolean isForeground = false;
	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.updateOnlineConfig(this);
		System.out.println("onCreate");

		setupViews();

		mConfig = Config.getInstance(this);

		// 检测是否要添加快捷方式
		if (!mConfig.isNeverNotifyAddShortcut() && !mConfig.hasShortcut()) {
			// The prompt appears only while the user has neither opted out nor already added the
			// shortcut.
			showDialog(DIALOG_ADD_SHORTCUT);
		}

		// 设置导航条
		mActionBarController = ActionBarController
				.sharedInstance(getApplicationContext());

		// 显示 progress bar
		mActionBarController.toggleProgressBar(true);

		// 初始化导航条 View
		mActionBarController.bindView(findViewById(R.id.action_bar));

		// 设置
		mSettings = (ImageView) findViewById(R.id.imgButtonSettings);
		mSettings.setVisibility(View.VISIBLE);
		mSettings.setOnClickListener(this);

		// 向友盟发送错误报告
		MobclickAgent.onError(this);

		mImageView = (ImageView) findViewById(R.id.img_nav_item_news);
		mImageView.setVisibility(View.VISIBLE);

		// 检测有没有新版的报纸
		mCheckStatusAsyncTask = new CheckStatusAsyncTask();
		// The check runs off the main thread. Its result arrives later in onPostExecute, which may
		// redraw the logo after onStart has already set it.
		mCheckStatusAsyncTask.execute(new String[] {});

		final Activity activity = this;
		mImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Passes true for the current issue date. setLogo shows the plain icon when the
				// stored record's isClicked is set.
				PhilUtils.updateClickedLogo(activity, mCheckStatusDate, true);
				MobclickAgent.onEvent(activity, "Newspaper");
				Intent intent = new Intent(NBDNewsActivity.this,
						NewspaperActivity.class);
				startActivity(intent);
			}
		});

		FeedbackAgent agent = new FeedbackAgent(this);
		agent.sync();

	}

	@Override
	protected void onStart() {
		// Redrawing the icon on every start picks up a click recorded while the newspaper screen
		// was open.
		super.onStart();
		// 更新报纸按钮的图标
		setLogo();
		System.out.println("onStart");
	}

	private void setLogo() {
		// mCheckStatusDate can still be null here if the background check has not finished yet.
		GsonCheckStatusLog mGsonCheckStatusLog = PhilUtils.getClickedLogo(this,
				mCheckStatusDate);
		if (mGsonCheckStatusLog == null) { // 第一次安装程序时，没有查询条目
			mImageView.setImageDrawable(getResources().getDrawable(
					R.drawable.nav_item_news));
		} else { // 有记录
			if (mGsonCheckStatusLog.isClicked) { // 已经点击过，显示无标记的图标
				mImageView.setImageDrawable(getResources().getDrawable(
						R.drawable.nav_item_news));
			} else {
				// 底部按钮 把无标记的改为带标记的图标
				mImageView.setImageDrawable(getResources().getDrawable(
						R.drawable.nav_item_news_badge));
			}
		}
	}

	void setupViews() {
		makeTab();
	}

	/**
	 * The ids given here are matched literally in onTabChanged, so renaming one means changing
	 * both places. Only the headline tab gets the ArticleNumber pair of 3 and 7 alongside its
	 * column ids.
	 */
	void makeTab() {
		// 滚动tab
		addTab("rolling", getString(R.string.tab_rolling), new Intent(this,
				RollActivity.class));
		// 首页头条
		addTab(
				"heavy",
				getString(R.string.tab_important),
				new Intent(this,HeadlinesArticleListActivity.class)
						.putExtra("columns", getResources().getIntArray(R.array.top))
						.putExtra("ArticleNumber", new int[]{3, 7}));
		// 主页 赚钱的
		addTab("market", getString(R.string.tab_money), new Intent(this,
				MarketActivity.class));
		// 人物 tab
		addTab("be_really", getString(R.string.tab_person), new Intent(this,
				PersonActivity.class));
		// 深度
		addTab(
				"insight",
				getString(R.string.tab_find),
				new Intent(this, FindActivity.class).putExtra("columns",
						getResources().getIntArray(R.array.scroll_global)));
	}

	@Override
	protected void onResume() {
		System.out.println("onResume");
		isForeground = true;
		// The ActionBarController is a shared instance, so its view is bound again here each time
		// this screen resumes.
		super.onResume();
		// 重新绑定 ActionBar View
		mActionBarController.bindView(findViewById(R.id.action_bar));
		MobclickAgent.onResume(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 清理数据
		AppDataManager.getInstance().clear();

		// 释放数据库资源
		DatabaseManager.getInstance(this).close();

		// 保存配置
		Config.getInstance(this).saveConfig();

		// 清除通知
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// This id must match the one used when the notification was posted.
		notificationManager.cancel(911);

		// 关闭服务
		Intent i = new Intent(NBDNewsActivity.this, DataResolveService.class);
		stopService(i);

		// 取消 progress bar
		mActionBarController.toggleProgressBar(false);

		// The task is cancelled only while it is running. AsyncTask does not call onPostExecute
		// for a cancelled task, so the logo is not touched after destruction.
		if (mCheckStatusAsyncTask != null
				&& mCheckStatusAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			mCheckStatusAsyncTask.cancel(true);
		}
	}

	// 菜单相关方法
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh:
			// Refresh targets the visible tab. A list activity is refreshed directly; for a
			// sub-tab host, the list inside its current sub-tab is refreshed. Any other activity
			// is left alone.
			Activity currentActivity = getCurrentActivity();
			if (currentActivity instanceof BaseListActivity) {
				((BaseListActivity<?>) currentActivity).onRefresh();
			} else if (currentActivity instanceof BaseSubTabActivity) {
				currentActivity = ((BaseSubTabActivity) currentActivity)
						.getCurrentActivity();
				if (currentActivity instanceof BaseListActivity) {
					((BaseListActivity<?>) currentActivity).onRefresh();
				}
			}
			break;
		case R.id.favorites:
			Intent i = new Intent(this, FavoritesActivity.class);
			startActivity(i);
			break;
		case R.id.offline_download:
			MobclickAgent.onEvent(this, "Offline-reading");
			// A new cache manager is created for each offline-download request and kept in the
			// field.
			mOfflineCacheManager = new OfflineCacheManager(this);
			mOfflineCacheManager.cache();
			break;

		case R.id.preference:
			Intent intent = new Intent(this, SettingActivity.class);
			startActivity(intent);
			break;
		}
		// Every item, handled or not, is also passed on to the base implementation.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		isForeground = false;
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.home_layout;
	}

	@Override
	protected int getSliderResId() {
		return R.drawable.selectblue;
	}

	@Override
	protected int getTabItemLayoutResId() {
		return R.layout.tab_item;
	}

	/**
	 * implements Dialog
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Returns null for an unknown id.
		Dialog dialog = null;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		switch (id) {
		case DIALOG_ADD_SHORTCUT:
			// Kept in a field so that onClick can read the checkbox state after either button is
			// pressed.
			mNeverNotifyAddShortcutCheckBox = new CheckBox(this);
			mNeverNotifyAddShortcutCheckBox.setText("不再提示");
			dialog = builder.setTitle("添加快捷方式")
					.setView(mNeverNotifyAddShortcutCheckBox)
					.setPositiveButton(android.R.string.ok, this)
					.setNegativeButton(android.R.string.cancel, this)
					.create();
			mAddShortcutDialog = (AlertDialog) dialog;
			break;

		case DIALOG_EXIT_CONFIRM:
			dialog = builder.setTitle(R.string.exit_confirm_dialog_title)
					.setMessage(R.string.exit_confirm_dialog_content)
					.setPositiveButton(
							R.string.exit_confirm_dialog_button_confirm, this)
					.setNegativeButton(
							R.string.exit_confirm_dialog_button_cancel, this)
					.create();
			mExitConfirmDialog = (AlertDialog) dialog;
			break;

		case DIALOG_FORCE_UPDATE:
			// This dialog cannot be cancelled and has only a confirm button, so the only way out
			// is the update link, after which onClick finishes this activity.
			dialog = builder
					.setTitle(R.string.force_update_dialog_title)
					.setMessage(
							getString(R.string.force_update_dialog_message,
									mUpdateLog)).setCancelable(false)
					.setPositiveButton(
							R.string.force_update_dialog_button_update, this)
					.create();
			mForceUpdateDialog = (AlertDialog) dialog;
			break;

		// Android calls onCreateDialog once per id and reuses the dialog afterwards. mUpdateLog is
		// therefore read only the first time each update dialog is shown.
		case DIALOG_UPDATE:
			dialog = builder
					.setTitle(R.string.update_dialog_title)
					.setMessage(
							getString(R.string.update_dialog_message, mUpdateLog))
					.setPositiveButton(R.string.update_dialog_button_update,
							this)
					.setNegativeButton(R.string.update_dialog_button_cancel,
							this).create();
			mUpdateDialog = (AlertDialog) dialog;
			break;

		default:
			break;
		}
		return dialog;
	}

	/**
	 * implements Dialog
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		// Only the first key-down of the back key is intercepted. Repeats and key-up events go to
		// the base class, so holding back opens the confirm dialog once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			showDialog(DIALOG_EXIT_CONFIRM);
			result = true;
		} else {
			result = super.dispatchKeyEvent(event);
		}
		return result;
	}

	/**
	 * implements Dialog
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (dialog == mAddShortcutDialog) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				Utils.addShortcut(this);
			}
			// The opt-out is saved whichever button was pressed.
			if (mNeverNotifyAddShortcutCheckBox.isChecked()) {
				mConfig.setNeverNotifyAddShortcut(true);
			}
		} else if (dialog == mExitConfirmDialog) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				// Cancel only closes the dialog. Only the positive button ends the activity.
				finish();
			}
		} else if (dialog == mForceUpdateDialog) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				// The forced update opens the URI and then closes this activity. The optional
				// update below only opens the URI.
				Uri uri = Uri.parse(mUpdateUri);
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				finish();
			}
		} else if (dialog == mUpdateDialog) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				Uri uri = Uri.parse(mUpdateUri);
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
		}
	}

	// 监听底部Tab的切换事件
	@Override
	public void onTabChanged(String tabId) {
		// The ids match those given to addTab in makeTab. Any other id logs nothing.
		if (tabId.equals("heavy")) {
			MobclickAgent.onEvent(this, "Heavy");

		} else if (tabId.equals("rolling")) {
			MobclickAgent.onEvent(this, "Rolling");
		} else if (tabId.equals("market")) {
			MobclickAgent.onEvent(this, "Make-money");
		} else if (tabId.equals("be_really")) {
			MobclickAgent.onEvent(this, "Be-really-something");
		} else if (tabId.equals("insight")) {
			MobclickAgent.onEvent(this, "Insight");
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mSettings) {
			openOptionsMenu();
		}
		// The Setup event is logged for every view click routed here, not only for the settings
		// button.
		MobclickAgent.onEvent(this, "Setup");
	}

	// 检测有没有新的报纸
	private class CheckStatusAsyncTask extends
			AsyncTask<String, Integer, String> {

		/**
		 * DATE and STATUS carry the parsed result from doInBackground to onPostExecute.
		 * onPreExecute resets them, so a failed request leaves STATUS at -1.
		 */
		private String DATE = "";
		private int STATUS = -1;
		private final int RESULT_OK = 1;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			DATE = null;
			STATUS = -1;
		}

		@Override
		protected String doInBackground(String... params) {
			String url = "http://api.nbd.example/1/newspapers/check_status.json?client_key=android&app_key=YOUR_APP_KEY";
			try {
				// A failure in download, decompression or parsing, including a missing newspaper
				// object, is caught and printed. STATUS then stays -1 and onPostExecute does
				// nothing.
				byte[] data = PhilUtils.loadOriginalDataFromURL(url);
				// 需要加上解压数据
				String content = new String(PhilUtils.decompress(data), "UTF-8");
				Gson gson = new Gson();
				GsonCheckStatus gCheckStatus = gson.fromJson(content,
						GsonCheckStatus.class);

				DATE = gCheckStatus.newspaper.date;
				STATUS = gCheckStatus.newspaper.status;
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The return value is unused, because results travel through the DATE and STATUS
			// fields.
			return null;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// 判断是否有新的报纸
			if (STATUS == RESULT_OK) { // 有新的报纸
				Log.d(this.getClass().getName(), "检测到有 " + DATE + " 的报纸");
				// 用 Global(Application)
				// 赋值、取值时，一定要用同一个，否则出现getSharedPreferences()错误
				PhilUtils.updateClickedLogo(getApplication(),
						DATE, false);
				mCheckStatusDate = DATE;
				setLogo();
			}
		}
	}

}
