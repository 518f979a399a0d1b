/*
 * Shows one on-demand video with its title, play count, time and action bar, plus a list of random
 * related videos. onCreate reads preferences and intent extras into fields first, because
 * initView, initData and setListener all read them. initView must run before the other two: it
 * creates the player and finds the views that the asynchronous callbacks in initData and the click
 * handlers write to. Player state events pass through mVideoViewListener into handlePlayerEvent.
 * Activity lifecycle and configuration calls are forwarded to the player view.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.RecyleVideoAdapter;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import cn.com.talbetec.nbdmobile.utility.TimeUtil;
import cn.com.talbetec.nbdmobile.utility.UserConfigUtile;
import cn.com.talbetec.nbdmobile.widget.CommentEditDialog;
import c.h.a.a.s.LoadingDialog2;

import com.lecloud.sdk.surfaceview.ISurfaceView;
import com.lecloud.sdk.surfaceview.impl.BaseSurfaceView;
import com.lecloud.sdk.videoview.IMediaDataVideoView;
import com.lecloud.sdk.videoview.VideoViewListener;
import com.lecloud.skin.videoview.vod.UIVodVideoView;
import com.talbetec.nbdnetworkprivoder.bean.CommentHandleType;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.ArticleInfoCallback;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;
import com.talbetec.nbdnewsarticle.managercallback.UserInfoCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayActivity extends Activity {
	public static final String DATA = "data";

	/**
	 * Player data-source parameters built from the video id in onCreate; it stays null when the
	 * intent carries no extras and is handed to the player once in initView.
	 */
	private Bundle mBundle;
	private IMediaDataVideoView videoView;
	private RecyclerView mMoreVideoRecyleview;
	private TextView mPlayNumTv, mTimeTv, mPayBtn, mTitleText, mCommentEdit, mCommentNum;
	private RelativeLayout mPayInfoLayout, mShareLayout, mCommentLayout, mStoreLayout, mBottomLayout;
	private TextView mTopGapLine;
	private RecyleVideoAdapter mAdapter;
	private ImageView mStoreImg;

	protected RecyclerView.LayoutManager mLayoutManager;
	/**
	 * Replaced as a whole by the random-video callback; the adapter and the click handler read
	 * this same list, so adapter positions index into it directly.
	 */
	private List<ArticleInfo> mRandomArticles = new ArrayList<ArticleInfo>();
	private String mTimeStr, mVideoId,Title,mAccessToken;
	/**
	 * isStore starts false on every launch and is only flipped locally by the favorite button;
	 * isCanComment gates both the comment editor and the comment list.
	 */
	private boolean isDayTheme, isTextMode, isStore, isCanComment;
	/**
	 * mArticleId is 0 when the extra is absent; mPlayTimeStr holds the play count shown as text.
	 */
	private long mArticleId, mPlayTimeStr;

	private SharedPreferences mConfigSharedPreferences;
	private SharedPreferences.Editor mEditor;
	private SharedPreferences nativeSp;
	private CommentEditDialog mCommentDialog;
	private LoadingDialog2 mLoadingDialog;

	private ArticleInfo mShowArticle;
	private String mShareUrl, mShareImg, mShareDigest;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window setup happens before the layout is inflated: a translucent pixel format for the
		// video surface, and the screen kept on while this screen is in front.
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setTheme(R.style.DayTheme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_fullscreen);
		mConfigSharedPreferences = getSharedPreferences("AppConfig", 0);
		mEditor = mConfigSharedPreferences.edit();
		// A null token means no signed-in account; collectArticle uses it to choose between the
		// server and local favorite paths, and it is also sent with new comments.
		mAccessToken = mConfigSharedPreferences.getString("accessToken", null);
		nativeSp = getSharedPreferences("NativeSetting", 0);
		mEditor = nativeSp.edit();
		isDayTheme = nativeSp.getBoolean("theme", true);
		isTextMode = nativeSp.getBoolean("textMode", false);
		mLoadingDialog = new LoadingDialog2(this, R.style.loading_dialog, "加载中...");
		mCommentDialog = new CommentEditDialog(this, R.style.loading_dialog);
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				mVideoId = bundle.getString("video_id");
				// The empty-string concatenation turns a missing video id into the text "null"
				// rather than a null value.
				mBundle = setVodParams("YOUR_LECLOUD_UUID", ""+ mVideoId, "",
						"YOUR_LECLOUD_USER_KEY", "", false);
				Title = bundle.getString("title");
				// The creation time is formatted once here, and initView shows the result.
				mTimeStr = TimeUtil.getDayAndTime(bundle.getString("create_at"));
				mArticleId = bundle.getLong("article_id", 0);
				mPlayTimeStr = bundle.getLong("play_times", 0);
				mShareUrl = bundle.getString("share_url");
				mShareImg = bundle.getString("share_img");
				mShareDigest = bundle.getString("share_digest");
				// Commenting is off unless the extra explicitly allows it.
				isCanComment = bundle.getBoolean("allow_review", false);
			}
		}
		// initView must come first: initData's callbacks and setListener's handlers use views it
		// finds.
		initView();
		initData();
		setListener();
		MobclickAgent.onEvent(this, "nbd_detail_video");
	}
	private void setListener() {
		mShareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				ShareUtile.showShareNormal(VideoPlayActivity.this, mShareUrl,
						mShareImg, Title, mShareDigest, null);
			}
		});
		mCommentEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(VideoPlayActivity.this, "当前评论", Toast.LENGTH_SHORT).show();
				// Each click installs a fresh send listener, replacing any earlier one, so only
				// the latest dialog session posts the comment.
				if (isCanComment) {
					if (mCommentDialog == null) {
						mCommentDialog = new CommentEditDialog(VideoPlayActivity.this, R.style.loading_dialog);
					}
					mCommentDialog.setCommentSendListener(new CommentEditDialog.onCommentSendInterface() {
						@Override
						public void onCommentSend(String s) {
							handleCommentAction(s);
						}
					});

					mCommentDialog.showLoading();
					// The keyboard is requested 200 ms after the dialog is shown, on the Timer's
					// own thread; the task cancels the timer so it runs only once.
					final Timer timer = new Timer();
					timer.schedule(new TimerTask() {
						public void run() {
							mCommentDialog.showKeyboard();
							timer.cancel();
						}
					}, 200);
				} else {
					Toast.makeText(VideoPlayActivity.this, "该文章不能评论", Toast.LENGTH_SHORT).show();
				}
			}
		});
		mCommentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the separate comment list screen only when comments are allowed; otherwise
				// the tap does nothing.
				if (isCanComment) {
					Intent i = new Intent(VideoPlayActivity.this, CommentActivity.class);
					i.putExtra("article_id", mArticleId);
					i.putExtra("comment_num", 1);
					startActivity(i);
				}
			}
		});
		mStoreLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(VideoPlayActivity.this, "收藏", Toast.LENGTH_SHORT).show();
				// The flag is flipped before the request, so collectArticle sends the new state
				// and the icon updates without waiting for a reply.
				isStore = !isStore;
				collectArticle();
				showStoreIcon();
			}
		});
		mPayBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(VideoPlayActivity.this, PayActivity.class);
				i.putExtra("article_id", mArticleId);
				startActivity(i);
			}
		});
	}
	/**
	 * Starts two independent asynchronous requests; their callbacks may arrive in either order,
	 * and each one touches only its own views.
	 */
	private void initData() {
		ArticleConfig config = new ArticleConfig();
		config.setType(RequestType.RANDOM_VIDEO);
		config.setArticleId(mArticleId);
		ArticleManager.getInstence().getRandomVideo(config, new ArticleInfoCallback() {

			@Override
			public void onArticleInfoCallback(List<ArticleInfo> articleInfos, RequestType type) {
				// A new adapter is built on every callback rather than updating the old one.
				mRandomArticles = articleInfos;
				initAdapter();
			}
		});
		ArticleConfig commentConfig = new ArticleConfig();
		commentConfig.setType(RequestType.COMMENT_COUNT);
		commentConfig.setArticleId(mArticleId);
		commentConfig.setCustomFlag(true);
		ArticleManager.getInstence().getCommentCount(commentConfig, new StringInfoCallback() {
			@Override
			public void onStringDataCallback(String comment, boolean isMessage) {
				// A null count hides the badge instead of showing empty text.
				if (comment != null) {
					mCommentNum.setVisibility(View.VISIBLE);
					mCommentNum.setText(comment);
				} else {
					mCommentNum.setVisibility(View.GONE);
				}
			}
		});
	}
	private void initAdapter() {
		mAdapter = new RecyleVideoAdapter(this, mRandomArticles, isDayTheme,
				isTextMode);
		mMoreVideoRecyleview.setAdapter(mAdapter);
		mAdapter.setVideoClickListener(new RecyleVideoAdapter.OnVideoClickListener() {
			@Override
			public void onVideoPlay(String videoId, String title, int position) {
				// The full ArticleInfo is looked up by position in the shared list instead of
				// using the passed videoId and title.
				ArticleInfo info = mRandomArticles.get(position);
				if (info != null) {
					ArticleJumpUtil.jumpToArticleDetal(VideoPlayActivity.this, info, "视频", false);
					// Finishing makes the chosen video's detail screen replace this one instead of
					// stacking on top of it.
					finish();
				}
			}

			@Override
			public void onShareClick(View view, ArticleInfo article) {

			}

		});
	}


	/**
	 * Creates the player and places it in a 16:9 box sized from the screen width, then finds the
	 * other views, binds the values from the extras and applies day or night colors.
	 */
	private void initView() {
		videoView = new UIVodVideoView(this, true);
		videoView.setVideoViewListener(mVideoViewListener);

		mTitleText = (TextView) findViewById(R.id.video_title);
		// The title is set only when non-empty; otherwise the layout's own text stays.
		if (Title != null && !Title.equals("")) {
			mTitleText.setText(Title);
		}
		RelativeLayout videoContainer = (RelativeLayout) findViewById(R.id.videoContainer);
		// The player is held through its interface type, so it must be cast to View before it can
		// be added.
		videoContainer.addView((View) videoView, computeContainerSize(this, 16, 9));
		mMoreVideoRecyleview = (RecyclerView) findViewById(R.id.recyle_view);
		mPlayNumTv = (TextView) findViewById(R.id.video_page_info_num);
		mTimeTv = (TextView) findViewById(R.id.video_page_time_text);
		mPayBtn = (TextView) findViewById(R.id.video_page_pay_btn);
		mPayInfoLayout = (RelativeLayout) findViewById(R.id.video_page_info_layout);
		mTopGapLine = (TextView) findViewById(R.id.video_page_top_gap);
		mCommentNum = (TextView) findViewById(R.id.news_detail_comment_num);
		mCommentLayout = (RelativeLayout) findViewById(R.id.news_detail_comment_layout);
		mStoreImg = (ImageView) findViewById(R.id.news_detail_stored_icon);
		mStoreLayout = (RelativeLayout) findViewById(R.id.news_detail_stored_layout);
		mShareLayout = (RelativeLayout) findViewById(R.id.news_detail_share_layout);
		mCommentEdit = (TextView) findViewById(R.id.news_detail_comment_edit);
		mBottomLayout = (RelativeLayout) findViewById(R.id.news_detail_bottom_layout);
		mLayoutManager = new LinearLayoutManager(this);
		mMoreVideoRecyleview.setLayoutManager(mLayoutManager);
		// The data source is set after the view is attached; with no extras this passes the null
		// bundle.
		videoView.setDataSource(mBundle);
		mPlayNumTv.setText(""+mPlayTimeStr);
		mTimeTv.setText(mTimeStr);
		ThemeUtil.setGapBackgroundColorRes(this, isDayTheme, mTopGapLine, mBottomLayout);
		ThemeUtil.setMainBackgroundColorRes(this, isDayTheme, mPayInfoLayout);
		ThemeUtil.setTextColorRes(this, isDayTheme, mTitleText);
	}

	@Override
	protected void onResume() {
		// onResume and onPause assume initView has already created the player.
		super.onResume();
		videoView.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		videoView.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Forwards teardown so the player can release its playback resources with the activity.
		if (videoView != null) {
			videoView.onDestroy();
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (videoView != null) {
			videoView.onConfigurationChanged(newConfig);
		}

	}

	/**
	 * Every state event goes through all three handlers in turn; in the code shown, only
	 * handlePlayerEvent acts on it.
	 */
	VideoViewListener mVideoViewListener = new VideoViewListener() {
		@Override
		public void onStateResult(int event, Bundle bundle) {
			handleVideoInfoEvent(event, bundle);
			handlePlayerEvent(event, bundle);
			handleLiveEvent(event, bundle);
		}

		@Override
		public String onGetVideoRateList(
				LinkedHashMap<String, String> linkedHashMap) {
			return null;
		}
	};

	private void handlePlayerEvent(int state, Bundle bundle) {
		switch (state) {
			// player prepared
			case 208:
				// Playback starts only after the prepared event, not when the data source is set.
				if (videoView != null) {
					videoView.onStart();
					Log.e("VIDEO--MEASURE-->",
							"WIDTH--" + videoView.getVideoWidth() + "HEIGHT--" + videoView.getVideoHeight());
				}
				break;
			// video size changed
			case 210:
				// Only the skin's video view backed by a BaseSurfaceView reacts; any other view or
				// surface type ignores the event.
				if (videoView != null && videoView instanceof UIVodVideoView) {
					ISurfaceView surfaceView = ((UIVodVideoView) videoView).getSurfaceView();
					if (surfaceView != null && surfaceView instanceof BaseSurfaceView) {
						((BaseSurfaceView) surfaceView).setDisplayMode(1);
						// The new size comes from the event bundle's "width" and "height" keys,
						// which read as 0 when absent.
						int mwidth = bundle.getInt("width");
						int mheight = bundle.getInt("height");
						((BaseSurfaceView) surfaceView).onVideoSizeChanged(mwidth, mheight);
					}
				}
				break;
			default:
				break;
		}
	}

	private void handleLiveEvent(int state, Bundle bundle) {
	}

	private void handleVideoInfoEvent(int state, Bundle bundle) {
	}


	/**
	 * Only uuid, vuid and a fixed playMode go into the bundle; the other arguments do not reach
	 * it.
	 */
	private Bundle setVodParams(String uuid, String vuid, String checkCode, String userKey,
							   String playName, boolean isPannoVideo) {
		Bundle bundle = new Bundle();
		bundle.putInt("playMode", 10000);
		bundle.putString("uuid", uuid);
		bundle.putString("vuid", vuid);
		return bundle;
	}
	/**
	 * Builds params that are full screen width with a height matching the given aspect ratio,
	 * centered in the parent.
	 */
	private RelativeLayout.LayoutParams computeContainerSize(Context context, int mWidth, int mHeight) {
		// get screen size
		int width = getScreenWidth(context);
		// Multiplying before dividing keeps integer precision: width 1080 with 16:9 gives
		// 1080*9/16 = 9720/16 = 607 (607.5 truncated).
		int height = width * mHeight / mWidth;

		// set size
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// The MATCH_PARENT values passed to the constructor are overwritten by these exact pixel
		// sizes.
		params.width = width;
		params.height = height;
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		return params;
	}


	/**
	 * Reads the default display's width in its current orientation, so the computed player height
	 * depends on how the device is held.
	 */
	private int getScreenWidth(Context context) {
		// get screen size
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth();
	}

	private int getScreenHeight(Context context){
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getHeight();
	}
	/**
	 * Records an analytics event first, then sends the current isStore state. With a token the
	 * server stores it and the returned user is saved to AppConfig; without one, the request is
	 * marked local.
	 */
	private void collectArticle() {
		MobclickAgent.onEvent(this, "nbd_article_collection");
		if (mAccessToken != null) {
			ArticleConfig collectionConfig = new ArticleConfig();
			collectionConfig.setType(RequestType.COLLECTION);
			collectionConfig.setCollection(isStore);
			collectionConfig.setArticleId(mArticleId);
			collectionConfig.setAccessToken(mAccessToken);
			ArticleManager.getInstence().setArticleCollection(collectionConfig, new UserInfoCallback() {
				@Override
				public void onUserinfoCallback(UserInfo user, String resultType) {
					if (user != null) {
						UserConfigUtile.storeSelfConfigToNative(mConfigSharedPreferences.edit(), user);
					}
				}
			});
		} else {
			// The local flag tells the manager this favorite belongs to no account; the callback
			// ignores the reply.
			ArticleConfig collectionConfig = new ArticleConfig();
			collectionConfig.setType(RequestType.COLLECTION);
			collectionConfig.setLocalArticle(true);
			collectionConfig.setCollection(isStore);
			collectionConfig.setArticleId(mArticleId);
			collectionConfig.setAccessToken(mAccessToken);
			ArticleManager.getInstence().setArticleCollection(collectionConfig, new UserInfoCallback() {
				@Override
				public void onUserinfoCallback(UserInfo user, String resultType) {

				}
			});
		}
	}
	/**
	 * The icon always follows isStore, whatever the server replies.
	 */
	private void showStoreIcon() {
		if (isStore) {
			mStoreImg.setBackgroundResource(R.drawable.article_bottom_store_icon);
		} else {
			mStoreImg.setBackgroundResource(R.drawable.article_bottom_not_store_icon);
		}
	}
	/**
	 * Posts the comment as a REPLY-type request with the current token, behind the loading dialog;
	 * the callback dismisses that dialog whether the post succeeds or fails.
	 */
	private void handleCommentAction(String comment) {
		ArticleConfig config = new ArticleConfig();
		config.setType(RequestType.COMMENT);
		config.setArticleId(mArticleId);
		config.setCustomString(comment);
		config.setAccessToken(mAccessToken);
		config.setHandleType(CommentHandleType.REPLY);
		if (mLoadingDialog != null) {
			mLoadingDialog.showLoading();
		}
		ArticleManager.getInstence().newComment(config, new UserInfoCallback() {
			@Override
			public void onUserinfoCallback(UserInfo user, String resultType) {
				if (mLoadingDialog != null) {
					mLoadingDialog.dismiss();
				}
				if (user != null) {
					Toast.makeText(VideoPlayActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
					// The returned user is saved and comment points are added only when the reply
					// carries a token.
					if (user.getAccess_token() != null) {
						SharedPreferences.Editor mEditor = mConfigSharedPreferences.edit();
						UserConfigUtile.storeSelfConfigToNative(mEditor, user);
						PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.COMMENT);
					}
				} else {
					// A failed post shows the server's result text when present, otherwise a
					// generic failure message.
					if (resultType != null) {
						Toast.makeText(VideoPlayActivity.this, resultType, Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(VideoPlayActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
					}

				}
			}
		});
	}
}
