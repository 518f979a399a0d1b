package cn.com.talbetec.nbdmobile.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.social.Share;
import cn.com.talbetec.nbdmobile.util.Utils;

/**
 * The dialog that shows the share page of a {@link Share} in a web view.
 */
public class ShareDialog extends Dialog { 
	/**
	 * Width and height in dp. onCreate converts them to pixels using the display density.
	 */
	static final float[] DIMENSIONS_LANDSCAPE = { 460, 260 };
	static final float[] DIMENSIONS_PORTRAIT = { 280, 420 };
	static final FrameLayout.LayoutParams FILL_PARENT_FILL_PARENT = new FrameLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.FILL_PARENT);
	static final FrameLayout.LayoutParams FILL_PARENT_WRAP_CONTENT = new FrameLayout.LayoutParams(
			LinearLayout.LayoutParams.FILL_PARENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
	static final int MARGIN = 4;
	static final int PADDING = 2;
	static final int TITLE_PADDING = 5;

	/**
	 * -1 is opaque white as an ARGB int, the same as TITLE_COLOR. The check in initDialogTitle
	 * therefore always yields mTitleColor.
	 */
	private int mTitleColor = -1;

	static final int TITLE_COLOR = -1;

	/**
	 * Opaque ARGB color used when mTitleBackground is null.
	 */
	static final int TITLE_BACKGROUND_COLOR = 0xFF4D88C5;

	private ProgressBar mProgressBar; 

	private WebView mWebView;

	// The content layout
	private LinearLayout mContent;

	// The dialog title layout
	private LinearLayout mTitleContent;

	// The background of the dialog title layout
	private Drawable mTitleBackground;

	private Drawable mLogo;

	// The title text view beside the icon
	private TextView mTitle;
	
	private Context mContext;
	
	private Share mShare;
 
	/**
	 * Instantiates a new share dialog.
	 * 
	 * @param context
	 *            the context
	 * @param share
	 *            the share to show

	 */
	public ShareDialog(Context context, Share share) {
		super(context);
		mContext=context;
		mShare=share;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Dialog#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Create the main content of the dialog
		super.onCreate(savedInstanceState);
		mContent = new LinearLayout(getContext());
		mContent.setOrientation(LinearLayout.VERTICAL);

		// Create the dialog title layout
		mTitleContent = new LinearLayout(getContext());
		mTitleContent.setLayoutParams(FILL_PARENT_WRAP_CONTENT);
		mTitleContent.setGravity(Gravity.CENTER_VERTICAL);
		mTitleContent.setPadding(TITLE_PADDING, TITLE_PADDING, TITLE_PADDING,
				TITLE_PADDING);
		mTitleContent
				.setBackgroundDrawable(mTitleBackground == null ? new ColorDrawable(
						TITLE_BACKGROUND_COLOR) : mTitleBackground);
		mContent.addView(mTitleContent);

		// requestWindowFeature runs inside initDialogTitle, and it has to happen before
		// addContentView below. The title bar is added before the web view so it sits on top.
		initDialogTitle();
		initWebView();

		// Create the dialog
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		float scale = getContext().getResources().getDisplayMetrics().density;

		float[] dimensions;
		// Portrait only when width is strictly less than height; a square display gets landscape
		// dimensions.
		if (display.getWidth() < display.getHeight()) {
			dimensions = DIMENSIONS_PORTRAIT;
		} else {
			dimensions = DIMENSIONS_LANDSCAPE;
		}

		// dp to pixels, with +0.5f for rounding. Example: 280 x 420 dp at density 1.5 gives 420.5
		// and 630.5, which become 420 x 630 px.
		addContentView(mContent, new FrameLayout.LayoutParams(
				(int) (dimensions[0] * scale + 0.5f), (int) (dimensions[1]
						* scale + 0.5f)));
		
		// setLogo, setTitleColor and setTitleBackground all dereference mTitle, so they only work
		// after onCreate has built it.
		mWebView.loadUrl(mShare.getShareUrl());
		Utils.debug(mShare.getShareUrl());
		setLogo(mShare.getIcon(mContext));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Dialog#onStart()
	 */
	@Override
	protected void onStart() {
		// Start
		super.onStart(); 
	}

	/**
	 * Inits the dialog title.
	 */
	private void initDialogTitle() { 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.weight = 1.0f;

		// Add the title

		mTitle = new TextView(mContext);
		mTitle.setLayoutParams(params);
		mTitle.setCompoundDrawablePadding(TITLE_PADDING);
		mTitle.setTextColor(TITLE_COLOR != mTitleColor ? mTitleColor
				: TITLE_COLOR);
		mTitle.setSingleLine();
			mTitle.setCompoundDrawablesWithIntrinsicBounds(
					mLogo, null, null, null);
		mTitleContent.addView(mTitle);

		mProgressBar = new ProgressBar(getContext(), null,
				android.R.attr.progressBarStyleSmall);
		mProgressBar.setVisibility(View.GONE);

		mTitleContent.addView(mProgressBar);
	}

	/**
	 * Inits the webView.
	 */
	private void initWebView() {
		mWebView = new WebView(mContext);
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setWebViewClient(new DialogClient());
		mWebView.setLayoutParams(FILL_PARENT_FILL_PARENT);
		mWebView.setInitialScale(1);
		WebSettings webSettings = mWebView.getSettings();
		//JS  
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(false);
		webSettings.setBuiltInZoomControls(true);
		


		mContent.addView(mWebView);
	}

	/**
	 * Sets the titleBackGround Drawable.
	 */
	public void setTitleBackground(Drawable b) {
		// Applies to the title text view, not to the title bar layout behind it.
		mTitle.setBackgroundDrawable(b);
	}

	/**
	 * Set the icon in front of the title
	 */
	public void setLogo(final Drawable logo) {
			mTitle.setCompoundDrawablesWithIntrinsicBounds(logo, null, null,
					null);
	}

	/**
	 * Sets the color of tile.
	 */
	public void setTitleColor(final int color) {
		mTitle.setTextColor(color);
	}


	/**
	 * The web view client that shows the loading progress and takes the page
	 * title as the dialog title.
	 * 
	 */
	private class DialogClient extends WebViewClient {

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl); 
			// Hides the spinner on a load error so it doesn't keep showing after a failed page.
			mProgressBar.setVisibility(View.GONE);
			
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon); 
			mProgressBar.setVisibility(View.VISIBLE);
		}
		@Override
		public void onPageFinished(WebView view, String url) { 
			super.onPageFinished(view, url);
			String str = mWebView.getTitle();
			mProgressBar.setVisibility(View.GONE);
			// The page title replaces the dialog title only when it is non-empty; otherwise the
			// previous text stays.
			if (str != null && str.length() > 0) {
				ShareDialog.this.mTitle.setText(str);
			}
		}

	}

}
