/*
 * Shows the articles of one newspaper in two WebViews inside a ViewFlipper, with previous and next
 * paging, font size and theme, sharing, favorites and a fullscreen toggle. initialize looks up the
 * Newspapers row for NewspaperActivity.ARTICLE_N_INDEX and builds mArticleList from its
 * ArticlesNewspapers rows in page order, starting at NewspaperActivity.ARTICLE_POSITION.
 * resetArticle renders mArticle into mCurrentContent and then points mCurrentContent at the other
 * WebView, so between calls it names the view the next render will fill. Font size and theme are
 * kept in Config and applied through CSS classes on the body tag and javascript: calls. Page
 * script reaches toggleFullScreen through NBDWebInterface and mWebInterfaceHandler.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Browser;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.database.DatabaseOpenHelper;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.newspaper.ArticlesNewspapers;
import cn.com.talbetec.nbdmobile.model.newspaper.Newspapers;
import cn.com.talbetec.nbdmobile.util.ActionBarController;
import cn.com.talbetec.nbdmobile.util.Config;
import cn.com.talbetec.nbdmobile.util.Utils;
import cn.com.talbetec.nbdmobile.widget.FontAdapter;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.mobclick.android.MobclickAgent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章详细页的Activity 支持左右切换，toolbar可以隐藏
 * 
 * @see ViewFlipper
 * @see Animation
 * @see WebView
 */
public class ArticleDetailActivityForNewspaper extends Activity implements View.OnClickListener {
	public static final int CODE_FAVORITE = 1;
	/**
	 * The what code that mWebInterfaceHandler dispatches on.
	 */
	private static final int MESSAGE_TOGGLE_FULLSCREEN = 1;

	private static final int SHARE_DIALOG_ID = 1;
	/**
	 * The id passed to showDialog; onCreateDialog builds the font and theme list only for this id.
	 */
	private static final int FONT_SIZE_DIALOG_ID = 2;

	private FontAdapter mFontAdapter;
	/**
	 * Uses 0 for small, 1 for normal and 2 for large, and mTheme uses 0 for day and 1 for night,
	 * as the switches below map them.
	 */
	private int mFontSize;
	private int mTheme;
	/**
	 * False only when Config asks for wifi-only and there is no wifi connection. It is read once,
	 * before the WebViews are set up.
	 */
	private boolean mLoadImage;
	/**
	 * Set by WebClient.onPageFinished, and decides how the font dialog applies a change.
	 */
	private boolean mIsCurrentPageLoaded;

	private List<Article> mArticleList;
	private Article mArticle;
	private int mArticleIndex;

	private Animation mSlideLeftIn;
	private Animation mSlideLeftOut;
	private Animation mSlideRightIn;
	private Animation mSlideRightOut;
	private Animation mSlideUpIn;
	private Animation mSlideUpOut;
	private Animation mSlideDownIn;
	private Animation mSlideDownOut;
	private WebView mContentLeft;
	private WebView mContentRight;
	private WebView mCurrentContent;
	private ViewFlipper mFlipper;

	private ViewGroup mActionBar;
	private LinearLayout mToolbar;

	private ImageButton mPrevButton;
	private ImageButton mNextButton;
	private ImageButton mFontSizeButton;
	private ImageButton mShareButton;
	private ImageButton mFavoriteButton;

	private DatabaseManager mDatabaseManager;
	private Bundle mSavedInstanceState;
	private boolean isFavorite;

	private WebClient mWebClient;
	private Activity mActivity = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_detail_layout);
		readConfig();
		setupViews();
		// Any exception while loading the article list logs the error and closes the screen.
		try {
			initialize();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(getClass().getName(), "数据加载异常，请求终止！");
			finish();
		}

		mSavedInstanceState = savedInstanceState;
		mActivity = this;
	}

	private void readConfig() {
		Config config = Config.getInstance(getApplicationContext());

		mFontSize = config.getFontSize();
		mTheme = config.getTheme();
		mLoadImage = config.isWifiOnly() ? Utils.isWifiConnect(this) : true;
	}

	private void setFontSize() {
		// Any value outside 0 to 2 passes the text null to the page script.
		String fontSize = null;
		switch (mFontSize) {
		case 0:
			fontSize = "small";
			break;
		case 1:
			fontSize = "normal";
			break;
		case 2:
			fontSize = "large";
			break;
		}

		// Both views get the call, so the view not on screen already matches when the user flips
		// to it.
		mContentLeft.loadUrl("javascript:setFontSize('" + fontSize + "')");
		mContentRight.loadUrl("javascript:setFontSize('" + fontSize + "')");
	}

	private void setTheme() {
		String theme = null;
		switch (mTheme) {
		case 0:
			theme = "day";
			break;
		case 1:
			theme = "night";
			break;
		}

		// The native background is set as well as the page theme, which keeps the view's own
		// background in line with the chosen theme.
		updateWebViewBackground();
		mContentLeft.loadUrl("javascript:setTheme('" + theme + "')");
		mContentRight.loadUrl("javascript:setTheme('" + theme + "')");
	}

	private void updateWebViewBackground() {
		// An unknown theme leaves 0, a fully transparent color.
		int color = 0;
		switch (mTheme) {
			case 0:
				color = Color.WHITE;
				break;
			case 1:
				color = 0xff282828;
				break;
		}
		
		mContentLeft.setBackgroundColor(color);
		mContentRight.setBackgroundColor(color);
	}
	
	/**
	 * Builds the body classes for the current settings, refreshes both pages through JS, then
	 * loads mArticle into mCurrentContent.
	 */
	private void updateArticleState() {
		Article article = mArticle;
		String fontSize = null;
		String theme = null;

		switch (mFontSize) {
		case 0:
			fontSize = "fontSize_small";
			break;
		case 1:
			fontSize = "fontSize_normal";
			break;
		case 2:
			fontSize = "fontSize_large";
			break;
		}

		switch (mTheme) {
		case 0:
			theme = "theme_day";
			break;
		case 1:
			theme = "theme_night";
			break;
		}

		// These calls act on the pages already in each view; the new content below takes its style
		// from the body classes.
		setFontSize();
		setTheme();

		// For example, mTheme 1 and mFontSize 2 give <body class="theme_night fontSize_large">.
		// Only an exact "<body>" in the content is replaced.
		String currentBodyTag = String.format("<body class=\"%s %s\">", theme, fontSize);
		// The article URL is the base, so relative links and images resolve against it, and
		// WebClient compares finished URLs with it.
		mCurrentContent.loadDataWithBaseURL(article.url, article.content.replace("<body>", currentBodyTag),
						"text/html", "utf-8", null);
	}

	private void setupViews() {
		mToolbar = (LinearLayout) findViewById(R.id.toolbar);
		mPrevButton = (ImageButton) findViewById(R.id.prev_button);
		mNextButton = (ImageButton) findViewById(R.id.next_button);
		mShareButton = (ImageButton) findViewById(R.id.share_button);
		mFavoriteButton = (ImageButton) findViewById(R.id.favorite_button);
		mFontSizeButton = (ImageButton) findViewById(R.id.font_size_button);
		mActionBar = (ViewGroup) findViewById(R.id.action_bar);
		ActionBarController.sharedInstance(getApplicationContext()).bindView(findViewById(R.id.action_bar));

		mWebClient = new WebClient();
		// One bridge object serves both views; page script sees it as NBDWebInterface.
		NBDWebInterface nbdWebInterface = new NBDWebInterface();

		mContentLeft = (WebView) findViewById(R.id.content_left);
		mContentLeft.getSettings().setJavaScriptEnabled(true);
		mContentLeft.getSettings().setLoadsImagesAutomatically(mLoadImage);
		// A light gray background is used until setTheme sets the theme color.
		mContentLeft.setBackgroundColor(0xfff9f9f9);
		mContentLeft.setWebViewClient(mWebClient);
		mContentLeft.addJavascriptInterface(nbdWebInterface, "NBDWebInterface");

		mContentRight = (WebView) findViewById(R.id.content_right);
		mContentRight.getSettings().setJavaScriptEnabled(true);
		mContentRight.getSettings().setLoadsImagesAutomatically(mLoadImage);
		mContentRight.setBackgroundColor(0xfff9f9f9);
		mContentRight.setWebViewClient(mWebClient);
		mContentRight.addJavascriptInterface(nbdWebInterface, "NBDWebInterface");

		mCurrentContent = mContentLeft;

		mFlipper = (ViewFlipper) findViewById(R.id.flipper);

		mPrevButton.setOnClickListener(this);
		mNextButton.setOnClickListener(this);
		mShareButton.setOnClickListener(this);
		mFavoriteButton.setOnClickListener(this);
		mFontSizeButton.setOnClickListener(this);

		// The left and right slides are for paging; the up and down slides are for toggling
		// fullscreen.
		mSlideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		mSlideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		mSlideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		mSlideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);

		mSlideUpOut = AnimationUtils.loadAnimation(this, R.anim.slide_up_out);
		mSlideDownOut = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
		mSlideUpIn = AnimationUtils.loadAnimation(this, R.anim.slide_up_in);
		mSlideDownIn = AnimationUtils.loadAnimation(this, R.anim.slide_down_in);
	}

	private void initialize() {
		mDatabaseManager = DatabaseManager.getInstance(this);
		DatabaseOpenHelper mDatabaseOpenHelper = new DatabaseOpenHelper(this);
		List<Newspapers> newspaperList = null;
		try {
			Dao<Newspapers, Long> dao = mDatabaseOpenHelper.getDao(Newspapers.class);
			QueryBuilder<Newspapers, Long> qb = dao.queryBuilder();
			qb.where().eq("n_index", NewspaperActivity.ARTICLE_N_INDEX);
			newspaperList = dao.query(qb.prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		List<Article> articleList = new ArrayList<Article>();
		// Only the first matching newspaper is used; its server_id links it to ArticlesNewspapers
		// rows.
		long newspaper_id = newspaperList.get(0).server_id;
		List<ArticlesNewspapers> articleNewspaperList = null;
		try {
			Dao<ArticlesNewspapers, Long> articleNewspapersDao = mDatabaseOpenHelper.getDao(ArticlesNewspapers.class);
			QueryBuilder<ArticlesNewspapers, Long> qb = articleNewspapersDao.queryBuilder();
			// Sorting by page in ascending order sets the order that the previous and next buttons
			// follow.
			qb.orderBy("page", true);
			qb.where().eq("newspaper_id", newspaper_id);
			articleNewspaperList = articleNewspapersDao.query(qb.prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		for(int i = 0;i < articleNewspaperList.size();i++){
			articleList.add(articleNewspaperList.get(i).article);
		}
		// The helper is closed once the queries are done; later reads and writes go through
		// mDatabaseManager.
		mDatabaseOpenHelper.close();
		mArticleList = articleList;
		mArticleIndex = NewspaperActivity.ARTICLE_POSITION;

		// The adapter is preselected with the stored settings, so the dialog opens showing them.
		mFontAdapter = new FontAdapter(this, null);
		mFontAdapter.setSelectedFontSize(mFontSize);
		mFontAdapter.setSelectedTheme(mTheme);

		resetArticle();
	}

	private void resetArticle() {
		// An index of -1 or a missing list closes the screen instead of showing anything.
		if (mArticleList == null || mArticleIndex == -1) {
			finish();
			return;
		}

		mArticle = mArticleList.get(mArticleIndex);
		if (mArticle == null) {
			finish();
			return;
		}

		try {
			// Only unread articles are written back, so viewing an article again does no database
			// work.
			if (mArticle.unread) {
				mDatabaseManager.setRead(mArticle);
			}
		} catch (SQLException e) {}

		checkForFavorite();
		updateArticleState();
		// Swapped after loading, so the view just filled stays on screen and the other one is
		// next.
		mCurrentContent = ((mCurrentContent == mContentLeft) ? mContentRight : mContentLeft);
		// With 5 articles, index 4 disables next and index 0 disables previous; a single article
		// disables both.
		if (mArticleIndex == mArticleList.size() - 1) {
			mNextButton.setEnabled(false);
		} else {
			mNextButton.setEnabled(true);
		}

		if (mArticleIndex == 0) {
			mPrevButton.setEnabled(false);
		} else {
			mPrevButton.setEnabled(true);
		}
	}

	/**
	 * A true argument means the next article. The index changes before resetArticle, and the
	 * enabled state of the buttons keeps it within the list.
	 */
	private void navi(boolean left) {
		ViewFlipper flipper = mFlipper;
		if (left) {
			mArticleIndex++;
			flipper.setInAnimation(mSlideLeftIn);
			flipper.setOutAnimation(mSlideLeftOut);
			flipper.showNext();
		} else {
			mArticleIndex--;
			flipper.setInAnimation(mSlideRightIn);
			flipper.setOutAnimation(mSlideRightOut);
			flipper.showPrevious();
		}

		resetArticle();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		switch(id) {
			case FONT_SIZE_DIALOG_ID:
				builder.setAdapter(mFontAdapter, mFontSizeDialogListener).setTitle(R.string.font_size_title);
				break;
		}
		return builder.create();
	}

	private DialogInterface.OnClickListener mFontSizeDialogListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			FontAdapter adapter = mFontAdapter;
			// The adapter maps the tapped row to a font size or a theme; both are read back and
			// stored in Config.
			adapter.setSelectedItem(which);

			Config config = Config.getInstance(getApplicationContext());
			// Only 0 to 2 are copied; any other value leaves mFontSize as it was.
			switch(adapter.getSelectedFontSize()) {
				case 0:
					mFontSize = 0;
					break;
				case 1:
					mFontSize = 1;
					break;
				case 2:
					mFontSize = 2;
					break;
			}
			config.setFontSize(mFontSize);

			switch(adapter.getSelectedTheme()) {
				case 0:
					mTheme = 0;
					break;
				case 1:
					mTheme = 1;
					break;
			}
			config.setTheme(mTheme);

			if (mIsCurrentPageLoaded) {
				//在设置完主题后，WebView和文本颜色不会立即更新
				//在WebView加载html的情况下，应该在加载完毕后调用处理
				setTheme();
				setFontSize();
			} else {
				// mCurrentContent names the other view between calls, so it is swapped to the view
				// showing mArticle, re-rendered with the new body classes, and swapped back to
				// keep that rule.
				mCurrentContent = ((mCurrentContent == mContentLeft) ? mContentRight : mContentLeft);
				updateArticleState();
				mCurrentContent = ((mCurrentContent == mContentLeft) ? mContentRight : mContentLeft);
			}
		}
	};

	@Override
	public void onClick(View v) {
		// Favorite, next and previous each log an analytics event before acting.
		if (v == mShareButton) {
			showShare();
		} else if (v == mFontSizeButton) {
			showDialog(FONT_SIZE_DIALOG_ID);
		} else if (v == mFavoriteButton) {
			MobclickAgent.onEvent(this, "Favorite");
			toggleFavorite();
		} else if (v == mNextButton) {
			MobclickAgent.onEvent(this, "Next");
			navi(true);
		} else if (v == mPrevButton) {
			MobclickAgent.onEvent(this, "Prev");
			navi(false);
		}
	}
	
	private void showShare() {
		Article article = mArticle;
		ShareSDK.initSDK(this);
		 OnekeyShare oks = new OnekeyShare();
		 //关闭sso授权
		 oks.disableSSOWhenAuthorize(); 
		
		 Platform.ShareParams sp = new Platform.ShareParams();
		 
		// title标题
		 oks.setTitle(article.title);
		 // titleUrl跳转链接
		 oks.setTitleUrl(article.url);
		 // text是分享文本
		 oks.setText(article.digest + article.url);
		 // imageUrl是图片的网络路径
		if (article.image == null || article.image.length() == 0) {
			// Articles with a null or empty image fall back to a fixed share icon.
			oks.setImageUrl("http://static.news.example/images/share_icon.png");
		} else {
			oks.setImageUrl(article.image);
		}

		 // url是分享链接
		 oks.setUrl(article.url);
		
		// 启动分享GUI
		 oks.show(this);
	}

	/**
	 * The database call comes first, so if it throws SQLException the icon and isFavorite stay
	 * unchanged.
	 */
	private void toggleFavorite() {
		try {
			if (isFavorite) {
				mDatabaseManager.deleteFavorite(mArticle);
				mFavoriteButton.setImageResource(R.drawable.ic_favorite);
				isFavorite = false;

				Toast toast = Toast.makeText(this, R.string.cancel_favorite, Toast.LENGTH_SHORT);
				toast.show();
			} else {
				mDatabaseManager.addFavorite(mArticle);
				mFavoriteButton.setImageResource(R.drawable.ic_favorite_);
				isFavorite = true;

				Toast toast = Toast.makeText(this, R.string.add_favorite, Toast.LENGTH_SHORT);
				toast.show();
			}
		} catch (SQLException e) {}
	}

	/**
	 * Syncs isFavorite and the icon with the database each time resetArticle shows an article.
	 */
	private void checkForFavorite() {
		if (mDatabaseManager.checkFavorite(mArticle)) {
			mFavoriteButton.setImageResource(R.drawable.ic_favorite_);
			isFavorite = true;
		} else {
			isFavorite = false;
			mFavoriteButton.setImageResource(R.drawable.ic_favorite);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	/**
	 * WebView runs bridge calls off the main thread, so toggleFullScreen only posts a message
	 * instead of touching views.
	 */
	public class NBDWebInterface {
		public NBDWebInterface() {
			
		}
		
		public void toggleFullScreen() {
			mWebInterfaceHandler.sendMessage(mWebInterfaceHandler.obtainMessage(MESSAGE_TOGGLE_FULLSCREEN));
		}
	}
	
	/**
	 * Created with the activity on the main thread, so handleMessage runs where views may be
	 * changed.
	 */
	private Handler mWebInterfaceHandler = new Handler() {
		@Override
		 public void handleMessage(Message msg) {
			 switch (msg.what) {
			 case MESSAGE_TOGGLE_FULLSCREEN:
				 ArticleDetailActivityForNewspaper.this.toggleFullScreen();
				 break;
			 }
		 }
	}; 
	
	 /**
	 * Toggle fullscreen mode.
	 */
	public void toggleFullScreen() {

		// True while the bars are shown, meaning this call hides them. Each bar starts its slide
		// animation before its visibility changes.
		final boolean fullScreen = mActionBar.getVisibility() == View.VISIBLE;
		mActionBar.startAnimation(fullScreen ? mSlideUpOut : mSlideDownIn);
		mToolbar.startAnimation(fullScreen ? mSlideDownOut : mSlideUpIn);
		mActionBar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
		mToolbar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
	}
	
	class WebClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);				
			// Both views share this client, so a page finishing in either view updates the flag;
			// it is true only for the URL of mArticle.
			mIsCurrentPageLoaded = url.equals(mArticle.url);
		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link goes to an outside app. The application id extra lets the browser reuse
			// one window for this app.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
			try {
				startActivity(intent);
				return true;
			} catch (ActivityNotFoundException ex) {
				// With no app to handle the link, the default WebViewClient result lets the
				// WebView load it itself.
				return super.shouldOverrideUrlLoading(view, url);
			}
		}
	}
}
