/*
 * Shows one news article in one of two web views inside a view flipper, opened either from a list
 * with an index or from a push notification carrying an article number. In list mode the article
 * list and index come from intent extras and the shared data store, and the prev and next buttons
 * move through that list. In push mode the number is sent to a content query, and the reply,
 * handled in getAppHandler, turns on fromJpash and loads the single returned article. Both paths
 * end in resetArticle, which marks the article read, sets the favorite icon and calls
 * updateArticleState to inject font and theme classes into the article HTML.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Browser;
import android.view.KeyEvent;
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
import cn.com.talbetec.nbdmobile.api.HomeComponent;
import cn.com.talbetec.nbdmobile.bean.ArticleDetail;
import cn.com.talbetec.nbdmobile.bean.ArticleListDetail;
import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.util.ActionBarController;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.Config;
import cn.com.talbetec.nbdmobile.util.Utils;
import cn.com.talbetec.nbdmobile.widget.FontAdapter;
import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mobclick.android.MobclickAgent;

import java.sql.SQLException;
import java.util.List;

import org.hjh.async.framework.AppHandler;

public class ArticleDetailForJpushActivity extends AppBaseActivity implements View.OnClickListener{
	public static final String ARTICLE_LIST_TAG = "articleList";
	public static final String ARTICLE_INDEX_TAG = "articleIndex";
	Intent intent;
	private ViewFlipper mFlipper;
	private  WebClient mWebClient;
	private WebView mContentLeft;
	private WebView mContentRight;
	private ViewGroup mActionBar; 
	private LinearLayout mToolbar;
	private ImageButton mPrevButton;
	private ImageButton mNextButton;
	private ImageButton mShareButton;
	private ImageButton mFavoriteButton;
	private ImageButton mFontSizeButton;
	private Animation mSlideLeftIn;
	private Animation mSlideLeftOut;
	private Animation mSlideRightIn;
	private Animation mSlideRightOut;
	private Animation mSlideUpIn;
	private Animation mSlideUpOut;
	private Animation mSlideDownIn;
	private Animation mSlideDownOut;
	/**
	 * Article list and position, used only in list mode; the prev/next button enabling keeps the
	 * index inside the list.
	 */
	private List<ArticleColumn> mArticleColumnList;
	private int mArticleIndex;
	private Article mArticle;
	/**
	 * Web view the current article is loaded into; in list mode resetArticle swaps it each time,
	 * so each new article goes into the other view than the previous one.
	 */
	private WebView mCurrentContent;
	private DatabaseManager mDatabaseManager;
	private boolean isFavorite;
	public static final int CODE_FAVORITE = 1;
	private FontAdapter mFontAdapter;
	private int mFontSize;
	private int mTheme;
	private boolean mLoadImage;
	/**
	 * Set by WebClient.onPageFinished; the font dialog uses it to choose between restyling by
	 * script and reloading the article.
	 */
	private boolean mIsCurrentPageLoaded;
	private static final int MESSAGE_TOGGLE_FULLSCREEN = 1;
	private static final int SHARE_DIALOG_ID = 1;
	private static final int FONT_SIZE_DIALOG_ID = 2;	
	private Bundle mSavedInstanceState;
	private Activity mActivity=null;
	/**
	 * Reply to the push content query, of which only the first article is read; it is set together
	 * with fromJpash, which selects push mode throughout.
	 */
	private ArticleDetail articleDetail;
	private boolean fromJpash;
	private String articleNumber;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article_detail_layout);
		readConfig();
        setupsViews();
        Intent intent=getIntent();
        Bundle bundle = intent.getExtras();
        String pushExtra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // the article number is the value part of the push extra, stripped of its quotes and closing brace
       articleNumber=null;
       if(pushExtra!=null){
       String [] extraParts=pushExtra.split(":");
       articleNumber=extraParts[1];
       // Example: an extra of {"id":"123"} splits into {"id" and "123"}, and for "123"} (length 6)
       // substring(1, 4) gives 123; only the text between the first and second colon is used.
       articleNumber=articleNumber.substring(1,articleNumber.length()-2);
       }
        // With a number, the page stays empty until the query reply arrives; without one, the
        // activity reads list-mode extras instead.
        if(articleNumber!= null){
        	HomeComponent.getInstance().queryContentForNumber(articleNumber, mHandler);
        }else{ 
        	initializes();
        }
		mSavedInstanceState=savedInstanceState;
		mActivity=this;
    }
	
	private void readConfig() {
		Config config = Config.getInstance(this.getApplicationContext());
		mFontSize = config.getFontSize();
		mTheme = config.getTheme();
		
		// Images load automatically unless the wifi-only setting is on and the device is not on
		// wifi.
		mLoadImage = !config.isWifiOnly() || Utils.isWifiConnect(this);
	}
	
	private void setFontSize() {
		String fsConstant = null;
		
		// Stored sizes 0, 1 and 2 map to the names passed to the page's setFontSize script
		// function; both views get the call.
		switch (mFontSize) {
		case 0:
			fsConstant = "small";
			break;
		case 1:
			fsConstant = "normal";
			break;
		case 2:
			fsConstant = "large";
			break;
		}
		
		String setFontSizeJS = "javascript:setFontSize('"+ fsConstant +"')";
		mContentLeft.loadUrl(setFontSizeJS);
		mContentRight.loadUrl(setFontSizeJS);		
	}
	
	private void setTheme() {
		String thConstant = null;
		
		switch (mTheme) {
		case 0:
			thConstant = "day";
			break;
		case 1:
			thConstant = "night";
			break;
		}
		
		// The native background follows the theme as well: white for day, 0xff282828 for night.
		updateWebViewBackground();
		
		String setThemeJS = "javascript:setTheme('"+ thConstant +"')";
		mContentLeft.loadUrl(setThemeJS);
		mContentRight.loadUrl(setThemeJS);
	}
	
	private void updateWebViewBackground() {
		int color = 0;
		
		switch (mTheme) {
		case 0:
			color = 0xffffffff;
			break;
		case 1:
			color = 0xff282828;
			break;
		}
		
		mContentLeft.setBackgroundColor(color);
		mContentRight.setBackgroundColor(color);
	}
	
	private void updateArticleState() {
		Article article = mArticle;
		
		String font = null;
		
		switch (mFontSize) {
		case 0:
			font = "fontSize_small";
			break;
		case 1:
			font = "fontSize_normal";
			break;
		case 2:
			font = "fontSize_large";
			break;
		}
		
		String theme = null;
		
		switch (mTheme) {
		case 0:
			theme = "theme_day";
			break;
		case 1:
			theme = "theme_night";
			break;
		}
		
		// These script calls reach whatever page each view holds now; the new page instead gets
		// its styling from the body classes below.
		setFontSize();
		setTheme();
		
		// For example, theme 1 and size 2 give <body class="theme_night fontSize_large">, which
		// replaces each literal <body> in the article HTML so styles apply at first render.
		String preloadStr = String.format("<body class=\"%s %s\">", theme, font);
		if(fromJpash){
			// In push mode the view is cleared of its previous page, focus, cache and form data
			// and set to white before the pushed article loads.
			mCurrentContent.clearView();
			mCurrentContent.clearFocus();
			mCurrentContent.clearCache(true);
			mCurrentContent.clearFormData();
			mCurrentContent.clearChildFocus(mCurrentContent);
			mCurrentContent.setBackgroundColor(Color.WHITE);
			mCurrentContent.loadDataWithBaseURL(articleDetail.getArticles().get(0).getUrl(),
					articleDetail.getArticles().get(0).getContent().replace("<body>", preloadStr), 
	        		"text/html","utf-8",null);
		}else{
		mCurrentContent.loadDataWithBaseURL(article.url, 
        		article.content.replace("<body>", preloadStr), 
        		"text/html","utf-8",null);
		}
	}
	
	
	/**
	 * Both web views get the same setup: JavaScript on, image loading per readConfig, a light grey
	 * background, the shared WebClient and one NBDWebInterface exposed to page script; readConfig
	 * must run first because mLoadImage is read here.
	 */
	private void setupsViews() {
		mToolbar =(LinearLayout)findViewById(R.id.toolbar);
		mPrevButton = (ImageButton) findViewById(R.id.prev_button);
		mNextButton = (ImageButton) findViewById(R.id.next_button);
		mShareButton = (ImageButton) findViewById(R.id.share_button);
		mFavoriteButton = (ImageButton) findViewById(R.id.favorite_button);
		mFontSizeButton = (ImageButton) findViewById(R.id.font_size_button);
		mActionBar = (ViewGroup) findViewById(R.id.action_bar);
		ActionBarController.sharedInstance(this.getApplicationContext()).bindView(findViewById(R.id.action_bar));				
		mWebClient = new WebClient();
		NBDWebInterface webInterface = new NBDWebInterface();
		mContentLeft = (WebView)findViewById(R.id.content_left);	
        mContentLeft.getSettings().setJavaScriptEnabled(true);
        mContentLeft.getSettings().setLoadsImagesAutomatically(mLoadImage);
        mContentLeft.setBackgroundColor(0xfff9f9f9);
        mContentLeft.setWebViewClient(mWebClient);
        mContentLeft.addJavascriptInterface(webInterface, "NBDWebInterface"); 
        mContentRight = (WebView)findViewById(R.id.content_right);	
        mContentRight.getSettings().setJavaScriptEnabled(true);
        mContentRight.getSettings().setLoadsImagesAutomatically(mLoadImage);
        mContentRight.setBackgroundColor(0xfff9f9f9);
        mContentRight.setWebViewClient(mWebClient);
        mContentRight.addJavascriptInterface(webInterface, "NBDWebInterface");
		mCurrentContent = mContentLeft;
		mFlipper = (ViewFlipper)findViewById(R.id.flipper);
		mPrevButton.setOnClickListener(this);
		mNextButton.setOnClickListener(this);
		mShareButton.setOnClickListener(this);
		mFavoriteButton.setOnClickListener(this);
		mFontSizeButton.setOnClickListener(this);
		mSlideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		mSlideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		mSlideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		mSlideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
		mSlideUpOut = AnimationUtils.loadAnimation(this, R.anim.slide_up_out);
		mSlideDownOut = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
		mSlideUpIn = AnimationUtils.loadAnimation(this, R.anim.slide_up_in);
		mSlideDownIn = AnimationUtils.loadAnimation(this, R.anim.slide_down_in);
	}
	
	/**
	 * In push mode the list and index are not read; the database manager and font adapter are
	 * created here, so favorites and the font dialog work only after this runs.
	 */
	private void initializes() {
		if (!fromJpash) {
			Intent intent = getIntent();
			mArticleColumnList = (List<ArticleColumn>) AppDataManager.getInstance().getData(
					intent.getStringExtra(ARTICLE_LIST_TAG));
			mArticleIndex = intent.getIntExtra(ARTICLE_INDEX_TAG, -1);		
		}
		mDatabaseManager = DatabaseManager.getInstance(this);		
		mFontAdapter = new FontAdapter(this, null);			
		
		mFontAdapter.setSelectedFontSize(mFontSize);
		mFontAdapter.setSelectedTheme(mTheme);
		
		resetArticle();
	}
	
	private void resetArticle() {
		if (fromJpash) {
			// A pushed article has no neighbours, so both navigation buttons are off and the index
			// is unused.
			mNextButton.setEnabled(false);
			mPrevButton.setEnabled(false);
			// The pushed article becomes mArticle, stored like a list article, so that it can be
			// favorited and the favorites list can show it.
			ArticleListDetail pushed = articleDetail.getArticles().get(0);
			mArticle = new Article();
			// The push number must parse as an int once surrounding whitespace is trimmed.
			mArticle.serverId = Integer.parseInt(articleNumber.trim());
			mArticle.title = pushed.getTitle();
			mArticle.url = pushed.getUrl();
			mArticle.content = pushed.getContent();
			mArticle.image = pushed.getImage();
			mArticle.digest = pushed.getDigest();
			try {
				mDatabaseManager.setRead(mArticle);
			} catch (SQLException e) {
			}
		} else {
			// List mode needs both the stored list and a real index; the intent default of -1
			// marks a missing index and closes the activity.
			if (mArticleColumnList == null ||   mArticleIndex == -1) {
				finish();
				return;
			}
			mArticle = mArticleColumnList.get(mArticleIndex).article;
			if (mArticle == null) {
				finish();
				return;
			}
			try {
				if (mArticle.unread) {
					mDatabaseManager.setRead(mArticle);
				}
			} catch (SQLException e) {
			}
			mCurrentContent = mCurrentContent == mContentLeft ? mContentRight : mContentLeft;
			// Next is disabled on the last item and prev on the first, which keeps navi from
			// moving the index outside the list.
			if (mArticleIndex == mArticleColumnList.size() -1) {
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
		// Both paths reach here only with mArticle set; the favorite state is refreshed before the
		// load so the icon matches the new article.
		checkForFavorite();
		updateArticleState();
	}

	/**
	 * true moves to the next article (index up, showNext, slide-left animations), false to the
	 * previous one; the flipper moves before resetArticle loads the article into the swapped view.
	 */
	private void navi(boolean isLeft) {
		ViewFlipper flipper = mFlipper;
		if (isLeft) {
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
		Dialog dialog = null;		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		switch (id) {
		case FONT_SIZE_DIALOG_ID:
			builder.setAdapter(mFontAdapter, mFontSizeDialogListener)
					.setTitle(R.string.font_size_title);
			break;
		}
		
		dialog = builder.create();
		
		return dialog;
	}
	
	/**
	 * Saves the tapped item in the adapter, reads back size and theme and stores them in Config;
	 * values outside 0-2 and 0-1 leave the current fields unchanged.
	 */
	private DialogInterface.OnClickListener mFontSizeDialogListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			FontAdapter adapter = mFontAdapter;
			adapter.setSelectedItem(which);			
			
			Config config = Config.getInstance(getApplicationContext());
			
			int selectedFontSize = adapter.getSelectedFontSize();
			switch (selectedFontSize) {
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
			
			int selectedTheme = adapter.getSelectedTheme();
			switch (selectedTheme) {
			case 0:
				mTheme = 0;
				break;
			case 1:
				mTheme = 1;
				break;
			}
			config.setTheme(mTheme);
			
			// A loaded page is restyled in place by script; otherwise the article is reloaded with
			// new body classes.
			if (mIsCurrentPageLoaded) {
				setTheme();
				setFontSize();
			} else {
				updateArticleState();
			}
		}
	};
	
	public void onClick(View v) {
		if (v == mShareButton) {
			showShare();
		} else if (v == mFontSizeButton) {
			// mFontAdapter is null until initializes runs, for example while the push query is
			// pending, so the button does nothing then.
			if (mFontAdapter != null) {
				showDialog(FONT_SIZE_DIALOG_ID);
			}
		} else if (v == mFavoriteButton) {
			MobclickAgent.onEvent(this, "Favorite");
			toggleFavorite();
		} else if (v == mNextButton) {
			navi(true);
		} else if (v == mPrevButton) {
			navi(false);
		}
	}
	/**
	 * Sharing needs articleDetail, so in list mode or before the push reply the button does
	 * nothing; the share text is the digest followed by the URL.
	 */
	private void showShare() {
		if (articleDetail == null) {
			return;
		}
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		
		oks.disableSSOWhenAuthorize();
		oks.setTitle(articleDetail.getArticles().get(0).getTitle());;
		oks.setTitleUrl(articleDetail.getArticles().get(0).getUrl());
		String weibocontent=articleDetail.getArticles().get(0).getDigest();
		oks.setText(weibocontent+articleDetail.getArticles().get(0).getUrl());
		oks.setImageUrl(articleDetail.getArticles().get(0).getImage());
		oks.setUrl(articleDetail.getArticles().get(0).getUrl());
		
		 oks.show(this);
		
	}
	
	/**
	 * The flag and icon change only after the database call returns; on SQLException both stay as
	 * they were and no toast appears.
	 */
	private void toggleFavorite() {
		if (mDatabaseManager == null) {
			return;
		}
		try {
			if (isFavorite) {
				mDatabaseManager.deleteFavorite(mArticle);
				
				mFavoriteButton.setImageResource(R.drawable.ic_favorite);
				isFavorite = false;
				Toast.makeText(this, R.string.cancel_favorite, Toast.LENGTH_SHORT).show();
			} else {
				mDatabaseManager.addFavorite(mArticle);
				
				mFavoriteButton.setImageResource(R.drawable.ic_favorite_);
				isFavorite = true;
				Toast.makeText(this, R.string.add_favorite, Toast.LENGTH_SHORT).show();
			}
		} catch (SQLException e) {
		}
	}
	
	/**
	 * mDatabaseManager must already exist; initializes creates it before resetArticle calls this.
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
	@Override
	protected void onDestroy() {

		super.onDestroy();
	}
	
	/**
	 * Builds a list-mode intent, where dataTag is the key under which the caller stored the list
	 * in AppDataManager and index is the position in it.
	 */
	public static Intent getIntent(Context context, int index, String dataTag) {
		Intent intent = new Intent(context, ArticleDetailForJpushActivity.class);
		intent.putExtra(ARTICLE_INDEX_TAG, index);
		intent.putExtra(ARTICLE_LIST_TAG, dataTag);
		return intent;
	}

	/**
	 * Created on the activity's thread, so the fullscreen toggle runs there rather than on the
	 * thread that made the script call.
	 */
	private Handler mWebInterfaceHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch(msg.what) {
			case MESSAGE_TOGGLE_FULLSCREEN:
				toggleFullScreen();
				break;
			}
		};
	};
	
	/**
	 * The action bar's visibility decides the direction: if shown, it slides up, the toolbar
	 * slides down and both hide; otherwise both slide back in and become visible.
	 */
	public void toggleFullScreen() {
		ViewGroup actionBar = mActionBar;
		
		boolean isShown = actionBar.getVisibility() == View.VISIBLE;	
		
		actionBar.startAnimation(isShown ? mSlideUpOut : mSlideDownIn);
		mToolbar.startAnimation(isShown ? mSlideDownOut : mSlideUpIn);
		
		actionBar.setVisibility(isShown ? View.GONE : View.VISIBLE);		
		mToolbar.setVisibility(isShown ? View.GONE : View.VISIBLE);
	}
	
	public class NBDWebInterface {
		
		public void toggleFullScreen() {
			// Page script calls do not arrive on the UI thread, so the view change is posted to
			// mWebInterfaceHandler instead of being done here.
			mWebInterfaceHandler.sendMessage(mWebInterfaceHandler.obtainMessage(MESSAGE_TOGGLE_FULLSCREEN));
		}
	}
	
	class WebClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			
			if (fromJpash) {
				// True only when the finished URL equals the current article's URL.
				mIsCurrentPageLoaded = url.equals(articleDetail.getArticles().get(0).getUrl());
			}else {
				mIsCurrentPageLoaded = url.equals(mArticle.url);		
			}
			
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());
			try {
				startActivity(intent);
				return true;
			} catch (ActivityNotFoundException e) {
				return super.shouldOverrideUrlLoading(view, url);
			} 
		}
	}


	@Override
	protected AppHandler getAppHandler() {

		return new AppHandler(mContext) {

			@Override
			protected void showConnectDialog() {
			}

			@Override
			protected void shutDownConnectDialog() {
			}

			@Override
			public void disposeMessage(Message msg) {
				switch (msg.what) {
				case -499:
					articleDetail = (ArticleDetail) msg.obj;
					fromJpash = true;

					mCurrentContent.clearView();
					loadView();
					break;

				default:
					break;
				}
			}

		};
	}
	
	protected void loadView() {

		initializes();
	}
	
	@Override
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
	  
	     // A first back press opens NBDNewsActivity and finishes this one, whatever screen opened
	     // it; repeats and other keys return false.
	     if (keyCode == KeyEvent.KEYCODE_BACK   
	                && event.getRepeatCount() == 0  ) {
			
			Intent intent=new Intent(this,NBDNewsActivity.class);
			startActivityWithAnim(mActivity, intent);
			finish();
		     return true;
	     }
	     return false;

	    }
}
