/*
 * Shows one news article in a WebView and drives everything around it: loading, comments, likes,
 * collecting, font size, sharing and image actions. onCreate runs initConfig, setupWidgets,
 * initWebView, initListeners, initData and initGestureDetector in that order. initData binds any
 * cached copy first and then asks the server through loadArticle; bindArticle turns each result
 * into HTML with buildHtml and loads it. The page reaches the activity through a JsBridge
 * registered as "nbd", and the activity reaches the page by loading javascript: URLs. Shared
 * fields such as articleInfo, isCollected, alreadySupported, showingNews, fontSizeLevel and
 * pendingShareChannel tie the click handlers, network callbacks and share flows together.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import cn.com.talbetec.nbdmobile.manager.FontSizeListener;
import cn.com.talbetec.nbdmobile.manager.FontSizeManager;
import c.h.a.a.j.h.PlayListener;
import c.h.a.a.j.h.PlayerManager;
import cn.com.talbetec.nbdmobile.model.bean.AiShareListBean;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.model.bean.ReviewCounts;
import cn.com.talbetec.nbdmobile.model.bean.SupportBean;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.s.LoadingDialog2;
import c.h.a.a.s.ShareDialog;
import c.h.a.a.p.ArticleImageHelper;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ImageCaptureUtil;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.TimeFormatter;
import c.h.a.a.r.BaseWebViewClient;
import c.h.a.a.r.JsBridge;
import cn.com.talbetec.nbdmobile.webview.NBDWebView;
import c.h.a.a.q.ImageLongClickPopup;
import cn.com.talbetec.nbdmobile.view.GoodView;
import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the inherited apiService, accessToken, activity, dialog and isNightMode fields, and the
 * requireVerifiedThen and onVerified hooks. The views below are injected through their BindView
 * annotations from the activity_webview_content_v5 layout.
 */
@SuppressLint("SetJavaScriptEnabled")
public class ArticleDetailActivity extends BaseVerfyActivity {

    /**
     * Renders the article HTML. initWebView configures it, and it receives javascript: calls for
     * font size, scroll position and the user token.
     */
    @BindView(R.id.webview)
    public NBDWebView mWebview;
    @BindView(R.id.back_btn)
    public TextView mBackBtn;
    @BindView(R.id.more_handle_img)
    public TextView mMoreHandleImg;
    @BindView(R.id.share_img)
    public TextView mShareImg;
    @BindView(R.id.support_layout)
    public TextView mSupportLayout;
    @BindView(R.id.support_img)
    public ImageView mSupportImg;
    @BindView(R.id.support_num)
    public TextView mSupportNum;
    @BindView(R.id.comment_img)
    public TextView mCommentImg;
    @BindView(R.id.comment_count)
    public TextView mCommentCount;
    @BindView(R.id.store_img)
    public ImageView mStoreImg;
    @BindView(R.id.comment_edit)
    public TextView mCommentEdit;
    @BindView(R.id.store_layout)
    public TextView mStoreLayout;
    /**
     * Bottom action bar. It is hidden when the article does not allow reviews: first from the
     * intent flag in setupWidgets, then again from the article itself in bindArticle.
     */
    @BindView(R.id.bottom_layout)
    public ConstraintLayout mBottomLayout;
    /**
     * Mini player bar. playbackListener shows it when playback with id 9107 starts and hides it
     * when that id stops.
     */
    @BindView(R.id.voice_play_layout)
    public LinearLayout mVoicePlayLayout;
    @BindView(R.id.voice_title)
    public TextView mVoiceTitle;
    @BindView(R.id.voice_close)
    public RelativeLayout mVoiceClose;
    /**
     * Overlay holding the single-picture share preview that showShotPreview fills. shotLayout
     * inside it is the view captureShot renders to a file.
     */
    @BindView(R.id.shot_bg)
    public RelativeLayout shotBg;
    @BindView(R.id.shot_layout)
    public ConstraintLayout shotLayout;
    @BindView(R.id.shot_scroll)
    public ScrollView shotScroll;
    @BindView(R.id.shot_img)
    public ImageView shotImg;
    @BindView(R.id.shot_title)
    public TextView shotTitle;
    @BindView(R.id.shot_time_top)
    public TextView shotTimeTop;
    @BindView(R.id.shot_desc)
    public TextView shotDesc;
    @BindView(R.id.shot_time)
    public TextView shotTime;
    @BindView(R.id.send_share)
    public TextView sendShare;
    @BindView(R.id.shot_handle_layout)
    public ConstraintLayout shotHandleLayout;
    @BindView(R.id.cancel_btn)
    public TextView cancelBtn;
    /**
     * Overlay for the clip-based share preview that showAiShare fills. mixShotLayout is the view
     * captureMixShot renders to a file.
     */
    @BindView(R.id.mix_shot_bg)
    public RelativeLayout mixShotBg;
    @BindView(R.id.mix_shot_layout)
    public ConstraintLayout mixShotLayout;
    @BindView(R.id.mix_shot_scroll)
    public ScrollView mixShotScroll;
    @BindView(R.id.mix_shot_title)
    public TextView mixShotTitle;
    @BindView(R.id.mix_shot_time)
    public TextView mixShotTime;
    @BindView(R.id.mix_shot_data)
    public TextView mixShotData;
    @BindView(R.id.mix_shot_content_layout)
    public LinearLayout mixShotContentLayout;
    @BindView(R.id.mix_qr_img)
    public ImageView mixQrImg;
    @BindView(R.id.mix_send_share)
    public TextView mixSendShare;
    @BindView(R.id.mix_cancel_btn)
    public TextView mixCancelBtn;
    @BindView(R.id.mix_shot_handle_layout)
    public ConstraintLayout mixShotHandleLayout;

    /**
     * Id of the shown article. It is set from the intent bundle or the push payload, then
     * overwritten by every bound article, and it is cast to int for several API calls.
     */
    public long articleId;
    /**
     * fullScreenView, customViewCallback and customViewContainer carry page-requested full-screen
     * video state between onShowCustomView and onHideCustomView; fullScreenView is non-null while
     * such a view is shown.
     */
    public View fullScreenView = null;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public ViewGroup customViewContainer = null;
    public GestureDetectorCompat gestureDetector;
    public WebSettings webSettings;
    /**
     * Thresholds for the back swipe in initGestureDetector, compared against MotionEvent pixel
     * distances and fling velocities in pixels per second.
     */
    public int minFlingDistance = 400;
    public int minFlingVelocity = 200;
    /**
     * Created on the first share or more tap and reused afterwards; updateStoreIcon keeps its
     * collect item in step.
     */
    public ShareDialog shareDialog;
    /**
     * Collect state. bindArticle only raises it from false to true, and toggleCollect flips it
     * once the store update succeeds.
     */
    public boolean isCollected;
    public boolean allowReview;
    /**
     * Set from the review counts or after a successful like; while it is true the support button
     * sends nothing.
     */
    public boolean alreadySupported;
    /**
     * Last touch point in WebView coordinates, recorded by the touch listener so the long-click
     * popup opens where the finger is.
     */
    public int touchX;
    public int touchY;
    public ImageLongClickPopup imagePopup;
    /**
     * URL of the last long-pressed image. saveImage and recognizeQr read it later, so a long press
     * on an image must come first.
     */
    public String imageUrl = "";
    /**
     * Shared editor dialog for new comments and replies, built on first use by either path.
     */
    public NbdEdittextDialog commentDialog;
    public boolean fromJpush;
    /**
     * When true, loadArticle sends 0 as the update time. The bundle defaults it to true and pushes
     * force it true, but it stays false when no bundle arrives.
     */
    public boolean justId;
    /**
     * Comment id being replied to, or -1 for a new top-level comment; submitComment picks the
     * review type from it.
     */
    public int replyToId = -1;
    public JsBridge jsBridge;
    public ArticleInfo cachedArticleInfo;
    /**
     * Raw HTML of the last bound article, before buildHtml rewrites its body tag.
     */
    public String htmlContent;
    /**
     * File path of the last captured preview picture.
     */
    public String shotPath;
    public GoodView supportAnimator;
    public String title;
    public long columnId;
    /**
     * Channel chosen before an image share preview opens. The preview's send buttons read it once
     * capturing finishes.
     */
    public ShareChannel pendingShareChannel;
    /**
     * Device uuid from apiService, written into the page's body tag.
     */
    public String uuid;
    /**
     * Saved font level from 0 to 3. It is read in initConfig, updated by the share dialog and by
     * FontSizeManager, and used by buildHtml and the share dialog.
     */
    public int fontSizeLevel;
    /**
     * JSON list of share clips, taken from the intent or from the latest server article. When it
     * is non-empty, image shares use the clip preview.
     */
    public String aiShareJson;
    /**
     * Loading dialog shown by loadArticle and recognizeQr. It is closed by their handlers and by
     * onPageFinished.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Which part the page is scrolled to: true for the article body, false for the review section.
     * It drives the comment button label.
     */
    public boolean showingNews = true;
    /**
     * Preview sizes in pixels, computed once in initConfig from dp and sp values.
     */
    public int shotImageWidth;
    public int mixImageWidth;
    public LinearLayout.LayoutParams textParams;
    public int textMarginTop;
    public int textSize;
    public LinearLayout.LayoutParams authorParams;
    public int authorMarginTop;
    /**
     * updatedAt and rawContent come from the cached copy and decide whether loadArticle sends an
     * update time.
     */
    public String updatedAt;
    public String rawContent;
    public int imageTopMargin;
    /**
     * Guards recognizeQr against starting a second decode while one is running; both result
     * handlers clear it.
     */
    public boolean recognizing;
    /**
     * Makes recordRead run once per activity, even though bindArticle runs for the cached copy and
     * again for the fresh one.
     */
    public boolean readReported;
    /**
     * Last non-zero comment count; it restores the label when the page returns to the article
     * body.
     */
    public int commentCount;
    /**
     * When true, startShare skips image sharing and sends a link.
     */
    public boolean fastShareLink;
    public FontSizeListener fontSizeListener;
    /**
     * Last bound article. startShare and the COPY action do nothing while it is null.
     */
    public ArticleInfo articleInfo;
    /**
     * Text used for audio playback. An intent value wins over the article's plain text in
     * bindArticle.
     */
    public String voiceContent;
    /**
     * Player callbacks for the mini bar. Every exit path here removes it from PlayerManager, and
     * onDestroy does so as well.
     */
    public PlayListener playbackListener;

    /**
     * Opens the article at a position of a list kept in AppDataManager under the tag.
     */
    public static Intent getIntent(Context context, int position, String dataTag) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        Object data = AppDataManager.getInstance().getData(dataTag);
        // The guard means a wrong tag, an out-of-range position or a non-article entry yields a
        // plain intent without the urlbundle extra, which readExtras then reads as no bundle.
        if (data instanceof List && position >= 0 && position < ((List<?>) data).size()
                && ((List<?>) data).get(position) instanceof ArticleInfo) {
            ArticleInfo info = (ArticleInfo) ((List<?>) data).get(position);
            Bundle bundle = new Bundle();
            // The article id travels under the key "url" and the review flag under "comment", the
            // same keys readExtras reads back.
            bundle.putLong("url", info.getArticle_id());
            bundle.putBoolean("comment", info.isAllow_review());
            intent.putExtra("urlbundle", bundle);
        }
        return intent;
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        // Sources are tried in order: the intent's data URI, then the push extra, then the
        // urlbundle. The first non-empty message string goes to handlePushMessage, and the bundle
        // is read only when both are empty.
        String msgContent = null;
        if (getIntent().getData() != null) {
            msgContent = getIntent().getData().toString();
        }
        //接收推送的消息
        if (TextUtils.isEmpty(msgContent) && getIntent().getExtras() != null) {
            msgContent = getIntent().getExtras().getString("JMessageExtra");
        }
        //接收其他方式传递来的消息
        if (TextUtils.isEmpty(msgContent)) {
            Bundle bundle = getIntent().getBundleExtra("urlbundle");
            if (bundle != null) {
                articleId = bundle.getLong("url");
                allowReview = bundle.getBoolean("comment");
                fromJpush = bundle.getBoolean("Jpush");
                voiceContent = bundle.getString("voice_content", null);
                columnId = bundle.getLong("column");
                title = bundle.getString("title", "");
                aiShareJson = bundle.getString("clips", "");
                fastShareLink = bundle.getBoolean("fast_share_link", false);
                // justId defaults to true here, so loadArticle can send the cached update time
                // only when the sender passes false.
                justId = bundle.getBoolean("justId", true);
            }
        } else {
            String logs = "msg content is " + msgContent;
            handlePushMessage(msgContent);
        }
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupWidgets() {
        // Not focusable, so a tap on the comment field runs its click listener rather than editing
        // in place.
        mCommentEdit.setFocusable(false);
        if (mBottomLayout != null) {
            if (allowReview) {
                mBottomLayout.setVisibility(View.VISIBLE);
            } else {
                mBottomLayout.setVisibility(View.GONE);
            }
        }
        // Like animation view, reused by every support click.
        supportAnimator = new GoodView(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_content_v5;
    }

    @Override
    public void initViews() {

    }

    public final void initConfig() {
        // Reads the saved font level and uuid that buildHtml needs, builds the loading dialog and
        // converts the preview sizes to pixels once. onCreate calls this first so these values
        // exist before any load starts.
        fontSizeLevel = apiService.getFontSizeLevel();
        uuid = apiService.getUuid();
        loadingDialog = new LoadingDialog2(this, R.style.article_loading_dialog, "加载中...");
        shotImageWidth = DensityUtil.dp2px(this, 208f);
        mixImageWidth = DensityUtil.dp2px(this, 194f);
        textMarginTop = DensityUtil.dp2px(this, 12f);
        authorMarginTop = DensityUtil.dp2px(this, 4f);
        // Size in pixels from 9sp. createTextView applies it with COMPLEX_UNIT_PX so it is not
        // scaled a second time.
        textSize = DensityUtil.sp2px(activity, 9f);
        imageTopMargin = DensityUtil.dp2px(this, 10f);
    }

    public final void initData() {
        // Reads the cached article through the composed schedulers; the emitter sends a single
        // item and no completion.
        Flowable<ArticleInfo> cacheFlowable = Flowable.create(new FlowableOnSubscribe<ArticleInfo>() {
            @Override
            public void subscribe(FlowableEmitter<ArticleInfo> e) throws Exception {
                ArticleInfo articleInfo = apiService.getCachedArticle(articleId);
                e.onNext(articleInfo);
            }
        }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());
        // A cached article with content is bound at once and then refreshed quietly with
        // loadArticle(false). An empty copy or a failed read loads with the dialog instead. A null
        // from getCachedArticle also ends in onError, because RxJava 2 rejects null items.
        ActivityObserver<ArticleInfo> cacheObserver = new ActivityObserver<ArticleInfo>(activity) {
            @Override
            public void onError(Throwable e) {
                loadArticle(true);
            }

            @Override
            public void onNext(ArticleInfo article) {
                if (article == null || article.getContent() == null || article.getContent().equals("")) {
                    loadArticle(true);
                    return;
                }
                // Kept so loadArticle can send the cached copy's update time to the server.
                updatedAt = article.getUpdated_at();
                rawContent = article.getContent();
                bindArticle(article);
                loadArticle(false);
            }
        };
        cacheFlowable.subscribeWith(cacheObserver);
        addDisposable(cacheObserver);
        // Only a logged-in user is marked as having read the article. The returned user info is
        // stored, and failures are ignored.
        if (accessToken != null) {
            Flowable<UserInfo> observable = apiService.markArticleRead("" + articleId, accessToken, "add")
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<UserInfo>());
            ActivityObserver<UserInfo> observer = new ActivityObserver<UserInfo>(activity) {

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(UserInfo userInfo) {
                    apiService.saveUserInfo(userInfo);
                }
            };
            observable.subscribeWith(observer);
            addDisposable(observer);
        }
        // get commentCount
        Flowable<ReviewCounts> observable = apiService.getReviewCounts(1, (int) articleId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<ReviewCounts>());
        ActivityObserver<ReviewCounts> observer = new ActivityObserver<ReviewCounts>(activity) {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ReviewCounts reviewCounts) {
                // A zero count hides the number and resets the label text. commentCount is only
                // overwritten with non-zero values, so the comment toggle keeps the last real
                // count.
                if (reviewCounts.getCounts() != 0) {
                    commentCount = reviewCounts.getCounts();
                    mCommentCount.setVisibility(View.VISIBLE);
                    mCommentCount.setText(reviewCounts.getCounts() + "");
                } else {
                    mCommentCount.setVisibility(View.INVISIBLE);
                    mCommentCount.setText("评论");
                }
                if (reviewCounts.getSupport_counts() != 0) {
                    mSupportNum.setText(reviewCounts.getSupport_counts() + "");
                    mSupportNum.setVisibility(View.VISIBLE);
                } else {
                    mSupportNum.setVisibility(View.INVISIBLE);
                }
                // The like state picks the red or plain icon and decides whether the support
                // button may send again.
                alreadySupported = reviewCounts.isAlready_support();
                if (reviewCounts.isAlready_support()) {
                    mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section_red);
                } else {
                    mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section);
                }
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public final void initWebView() {
        // WebView remote debugging is turned on only when the app is built as debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);// 可用JS
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);// 设置适应Html5的一些方法
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebview.setWebViewClient(new BaseWebViewClient() {

            // Network images were blocked in onPageStarted so the text renders first. Here they
            // are unblocked, automatic image loading is turned back on, and the loading dialog is
            // closed.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webSettings != null) {
                    webSettings.setBlockNetworkImage(false);
                    if (!webSettings.getLoadsImagesAutomatically()) {
                        webSettings.setBlockNetworkImage(false);
                        webSettings.setLoadsImagesAutomatically(true);
                    }
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (webSettings != null) {
                    webSettings.setBlockNetworkImage(true);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    return false;
                }
                try {
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        Intent linkIntent = new Intent(ArticleDetailActivity.this, WebviewForLinkActivity.class);
                        Bundle linkBundle = new Bundle();
                        linkBundle.putString("link", url);
                        linkIntent.putExtra("urlbundle", linkBundle);
                        startActivity(linkIntent);
                        return true;
                    } else {
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(in);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
            }
        });
        mWebview.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                // Undoes onShowCustomView: portrait orientation returns, the fullscreen and
                // no-limits window flags are cleared, the video view is hidden and removed, the
                // callback is told, and the WebView is shown again. The early return turns
                // repeated hide calls into no-ops.
                if (fullScreenView == null) {
                    return;
                }
                if (activity != null && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                fullScreenView.setVisibility(View.GONE);
                if (customViewContainer != null && fullScreenView != null) {
                    customViewContainer.removeView(fullScreenView);
                }
                if (customViewContainer != null) {
                    customViewContainer.setVisibility(View.GONE);
                }
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                fullScreenView = null;
                if (mWebview != null) {
                    mWebview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                Activity current = ArticleDetailActivity.this;
                if (current == null) {
                    return;
                }
                current.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // A second show request while a view is already up is declined at once through its
                // callback.
                if (fullScreenView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                if (mWebview != null) {
                    mWebview.setVisibility(View.GONE);
                    // The black container is added to the decor view once and reused for later
                    // videos. On hide it is only set to GONE, not removed.
                    if (customViewContainer == null) {
                        FrameLayout decorView = (FrameLayout) current.getWindow().getDecorView();
                        customViewContainer = new FrameLayout(current);
                        customViewContainer.setBackgroundColor(Color.BLACK);
                        decorView.addView(customViewContainer);
                    }
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    customViewCallback = callback;
                    customViewContainer.addView(view);
                    fullScreenView = view;
                    customViewContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        // Downloads started by the page are handed to another app through DownloadHandler.
        mWebview.setDownloadListener(new DownloadHandler());
    }

    public final void initGestureDetector() {
        gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A rightward swipe longer than minFlingDistance and faster than minFlingVelocity
                // closes the page like the back button. For example, e1 at x 100 and e2 at x 600
                // gives 500, which is over 400, so the page closes if the speed also exceeds 200.
                // Leftward swipes give a negative distance and never close it.
                float distanceX = e2.getX() - e1.getX();
                if (distanceX > minFlingDistance && Math.abs(velocityX) > minFlingVelocity) {
                    // The playback listener is removed before leaving, as on the other exit paths.
                    PlayerManager.getInstance().removeListener(playbackListener);
                    if (fromJpush) {
                        Intent in = new Intent(ArticleDetailActivity.this, MainActivity.class);
                        startActivity(in);
                        finish();
                    } else {
                        finish();
                    }
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    @Override
    public void initStatusBar() {
        // Sets a white status bar with dark icons through ImmersionBar and makes the layout fit
        // the system windows.
        com.gyf.barlibrary.ImmersionBar statusBar = com.gyf.barlibrary.ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.pure_white);
        statusBar.statusBarDarkFont(true, 0.5f);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    public final void initListeners() {
        // Receives font changes from FontSizeManager, which registers it below and unregisters it
        // in onDestroy. Levels 0 to 3 map onto SMALL, MID, BIG and LARGE; any other level is
        // stored but leaves the page unchanged.
        fontSizeListener = new FontSizeListener() {
            @Override
            public void onFontSizeChanged(int level) {
                fontSizeLevel = level;
                if (fontSizeLevel == 0) {
                    changeFontSize(FontSize.SMALL);
                } else if (fontSizeLevel == 1) {
                    changeFontSize(FontSize.MID);
                } else if (fontSizeLevel == 2) {
                    changeFontSize(FontSize.BIG);
                } else if (fontSizeLevel == 3) {
                    changeFontSize(FontSize.LARGE);
                }
            }
        };
        // back
        mBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When the page was opened from a push, the main screen is started before
                // finishing, so it is what remains on screen.
                PlayerManager.getInstance().removeListener(playbackListener);
                if (fromJpush) {
                    Intent in = new Intent(ArticleDetailActivity.this, MainActivity.class);
                    startActivity(in);
                    finish();
                } else {
                    finish();
                }
            }

        });
        // share
        mShareImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The share dialog is built once with the current collect state and font level.
                // Later taps only call setBottom on it, false here and true for the more button,
                // and show it again.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(ArticleDetailActivity.this, R.style.headdialog, !isNightMode,
                            isCollected, fontSizeLevel, false);
                    shareDialog.setShareListener(new ShareDialog.ShareListener() {

                        @Override
                        public void onShare(ShareChannel channel) {
                            handleShare(channel);
                        }
                    });
                } else {
                    shareDialog.setBottom(false);
                }
                shareDialog.showDialog();
            }
        });
        // comment
        mCommentEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Goes through requireVerifiedThen(1); onVerified with 1 is what opens the comment
                // editor.
                if (allowReview) {
                    requireVerifiedThen(1);
                } else {
                    Toast.makeText(ArticleDetailActivity.this, "该文章不能评论", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // comment list
        RxView.clicks(mCommentImg).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                // throttleFirst lets the first tap through and drops further taps within 400 ms.
                // Each accepted tap flips between the review section and the article body by
                // calling the page's scroll functions. In the review section the label shows the
                // way back; in the body it shows the comment count, or the plain label when the
                // count is zero.
                if (allowReview) {
                    if (showingNews) {
                        if (mCommentCount != null) {
                            mCommentCount.setVisibility(View.VISIBLE);
                            mCommentCount.setText("正文");
                        }
                        if (mWebview != null) {
                            mWebview.loadUrl("javascript:scrollToReviewPart()");
                        }
                        showingNews = false;
                    } else {
                        if (mCommentCount != null) {
                            if (commentCount > 0) {
                                mCommentCount.setVisibility(View.VISIBLE);
                                mCommentCount.setText(commentCount + "");
                            } else {
                                mCommentCount.setVisibility(View.INVISIBLE);
                                mCommentCount.setText("评论");
                            }
                        }
                        if (mWebview != null) {
                            mWebview.loadUrl("javascript:scrollToNewsPart()");
                        }
                        showingNews = true;
                    }
                }
            }

        });
        // support
        RxView.clicks(mSupportLayout).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                if (!alreadySupported) {
                    // The like request carries server time: local seconds plus the offset from
                    // ServerTimeUtils. For example, 1000 s local time and an offset of 30 give
                    // 1030, which is both signed and sent.
                    long currentTime = System.currentTimeMillis() / 1000;
                    long currentServerTime = currentTime + ServerTimeUtils.getTimeOffset();
                    Flowable<SupportBean> observable = apiService.supportArticle(accessToken, ParamSigner.signSupport(articleId, currentServerTime), currentServerTime)
                            .compose(RxSchedulers.applySchedulers())
                            .map(new ResponseTransformer<SupportBean>());
                    // On success the +1 animation plays over the icon, the count shows the
                    // server's new total, and alreadySupported blocks any further like. onError is
                    // not overridden here.
                    ActivityObserver<SupportBean> observer = new ActivityObserver<SupportBean>(activity) {
                        @Override
                        public void onNext(SupportBean supportBean) {
                            if (supportAnimator != null) {
                                supportAnimator.setTextInfo("+1", activity.getResources().getColor(R.color.nbd_custom_red)
                                        , 12);
                                supportAnimator.show(mSupportImg);
                            }
                            alreadySupported = true;
                            mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section_red);
                            mSupportNum.setText(supportBean.getArticle_support_counts() + "");
                            mSupportNum.setVisibility(View.VISIBLE);
                        }
                    };
                    observable.subscribeWith(observer);
                    addDisposable(observer);
                }
            }

        });
        // store
        mStoreImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Collect toggling is shared with the share dialog's STORE item through
                // toggleCollect.
                toggleCollect();
            }
        });
        // more handle img
        mMoreHandleImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same dialog as the share button, opened in its bottom mode.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(ArticleDetailActivity.this, R.style.headdialog, !isNightMode,
                            isCollected, fontSizeLevel, true);
                    shareDialog.setShareListener(new ShareDialog.ShareListener() {

                        @Override
                        public void onShare(ShareChannel channel) {
                            handleShare(channel);
                        }
                    });
                } else {
                    shareDialog.setBottom(true);
                }
                shareDialog.showDialog();
            }
        });
        // touch
        mWebview.setLongClickable(true);
        mWebview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                // Only records the touch point and feeds the gesture detector. Returning false
                // leaves scrolling and clicks to the WebView. gestureDetector is created later in
                // onCreate, before any touch can arrive.
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                gestureDetector.onTouchEvent(event);
                return false;
            }

        });
        // longclick
        mWebview.setOnLongClickListener(new View.OnLongClickListener() {
            // Replaces the long-click listener set in initWebView, since onCreate runs
            // initListeners after it.
            @Override
            public boolean onLongClick(View view) {
                WebView wb = (WebView) view;
                // A null or unknown hit returns false for default handling. Any other hit consumes
                // the long press, but the popup appears only over images, with imageUrl taken from
                // the hit's extra.
                WebView.HitTestResult hittestResult = wb.getHitTestResult();
                if (hittestResult == null) {
                    return false;
                }
                int hittType = hittestResult.getType();
                if (hittType == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                // A new popup is built on every long press. Each of its three actions first
                // dismisses it, then opens the image viewer, saves the image or decodes a QR code
                // from it.
                imagePopup = new ImageLongClickPopup(
                        ArticleDetailActivity.this,
                        5,
                        DensityUtil.dp2px(ArticleDetailActivity.this, 120f),
                        DensityUtil.dp2px(ArticleDetailActivity.this, 135f));
                if (hittType == WebView.HitTestResult.IMAGE_TYPE) {
                    imageUrl = hittestResult.getExtra();
                    imagePopup.showAtLocation(view, Gravity.TOP | Gravity.LEFT, touchX, touchY + 10);
                }
                imagePopup.getItemView(R.id.item_longclicked_viewImage).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        imagePopup.dismiss();
                        Intent in = new Intent(ArticleDetailActivity.this, ShowImgActivity.class);
                        in.putExtra("info", imageUrl);
                        startActivity(in);
                    }
                });
                imagePopup.getItemView(R.id.item_longclicked_saveImage).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        imagePopup.dismiss();
                        saveImage();
                    }
                });
                imagePopup.getItemView(R.id.item_longclicked_qr).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        imagePopup.dismiss();
                        recognizeQr();
                    }
                });
                return true;
            }
        });
        //listen for fontSize
        FontSizeManager.getInstance().register(fontSizeListener);

        //listen for playback
        playbackListener = new PlayListener() {

            // Shows the mini player bar with the title only for player events with id 9107, and
            // hides it only when that id stops.
            @Override
            public void onPlay(String title, int id, long articleId) {
                if (id == 9107) {
                    String name = "续播" + title;
                    mVoicePlayLayout.setVisibility(View.VISIBLE);
                    mVoiceTitle.setText(title);
                }
            }

            @Override
            public void onStop(int id) {
                if (id == 9107) {
                    if (mVoicePlayLayout != null) {
                        mVoicePlayLayout.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Registered here, and removed on back, on swipe, on the back key and in onDestroy.
        PlayerManager.getInstance().registerListener(playbackListener);
        mVoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops playback through PlayerManager; this handler does not hide the bar itself.
                PlayerManager.getInstance().stop();
            }
        });
        // Flowable.create without schedulers runs captureShot on the subscribing thread, here the
        // click's main thread, so measuring and drawing the layout happen on the UI thread. A
        // saved file is shared as an image; an empty path or an error falls back to a link share
        // on the same pendingShareChannel.
        sendShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Flowable<String> flowable = Flowable.create(new FlowableOnSubscribe<String>() {

                    @Override
                    public void subscribe(FlowableEmitter<String> e) throws Exception {
                        shotPath = captureShot();
                        e.onNext(shotPath);
                    }
                }, BackpressureStrategy.ERROR);
                ActivityObserver<String> observer = new ActivityObserver<String>(activity) {

                    @Override
                    public void onError(Throwable ex) {
                        shareArticle(articleInfo, pendingShareChannel);
                    }

                    @Override
                    public void onNext(String path) {
                        if (path.length() > 0) {
                            shareImage(path, pendingShareChannel);
                        } else {
                            shareArticle(articleInfo, pendingShareChannel);
                        }
                    }
                };
                flowable.subscribeWith(observer);
                addDisposable(observer);
            }
        });

        // Closes the preview without sharing anything.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shotBg.setVisibility(View.GONE);
            }
        });
        // Same flow as the single-picture send, using captureMixShot on mixShotLayout.
        mixSendShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Flowable<String> flowable = Flowable.create(new FlowableOnSubscribe<String>() {

                    @Override
                    public void subscribe(FlowableEmitter<String> e) throws Exception {
                        shotPath = captureMixShot();
                        e.onNext(shotPath);
                    }
                }, BackpressureStrategy.ERROR);
                ActivityObserver<String> observer = new ActivityObserver<String>(activity) {

                    @Override
                    public void onError(Throwable ex) {
                        shareArticle(articleInfo, pendingShareChannel);
                    }

                    @Override
                    public void onNext(String path) {
                        if (path.length() > 0) {
                            shareImage(path, pendingShareChannel);
                        } else {
                            shareArticle(articleInfo, pendingShareChannel);
                        }
                    }
                };
                flowable.subscribeWith(observer);
                addDisposable(observer);
            }
        });
        mixCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mixShotBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Calls the page's font function for the chosen size. Without a WebView nothing happens, and
     * the saved level is not touched here.
     */
    public final void changeFontSize(FontSize size) {
        if (mWebview != null) {
            switch (size) {
                case BIG:
                    mWebview.loadUrl("javascript:changeFontSizeBig()");
                    break;
                case MID:
                    mWebview.loadUrl("javascript:changeFontSizeNormal()");
                    break;
                case SMALL:
                    mWebview.loadUrl("javascript:changeFontSizeSmall()");
                    break;
                case LARGE:
                    mWebview.loadUrl("javascript:changeFontSizeLarge()");
                    break;
            }
        }
    }

    /**
     * Rewrites each literal "<body>" in the content into a tag carrying a font class and data
     * attributes. Level 0 gives fontSize_small, 2 fontSize_large, 3 fontSize_big, and 1 or any
     * other value fontSize_normal. For level 0 and column 7 the tag starts <body
     * class="fontSize_small" data="7" uuid=... . A body tag that already has attributes is not
     * matched and stays as it is; null content gives an empty string.
     */
    public final String buildHtml(String content) {
        StringBuilder sb = new StringBuilder();
        if (fontSizeLevel == 0) {
            sb.append("<body class=\"" + "fontSize_small");
        } else if (fontSizeLevel == 2) {
            sb.append("<body class=\"" + "fontSize_large");
        } else if (fontSizeLevel == 3) {
            sb.append("<body class=\"" + "fontSize_big");
        } else {
            sb.append("<body class=\"" + "fontSize_normal");
        }
        sb.append("\" data=\"" + columnId);
        sb.append("\" uuid=\"" + uuid);
        // the title comes from outside, so it is escaped before it goes into the attribute
        sb.append("\" name=\"" + TextUtils.htmlEncode(String.valueOf(title)));
        // The raw accessToken is concatenated here, so a null token becomes the text null in the
        // attribute.
        sb.append("\" token=\"" + accessToken);
        sb.append("\" version=\"6.4.6\">");
        if (content != null) {
            content = content.replace("<body>", sb.toString());
        } else {
            return "";
        }
        return content;
    }

    /**
     * Chooses between an image share and a link share from the storage permission. If apiService
     * marks request 1 as refused, or the system says to show a rationale, it shares a link. With
     * no permission and no rationale it asks in a dialog: OK requests WRITE_EXTERNAL_STORAGE with
     * code 1, anything else shares a link. With permission it opens the clip preview when
     * aiShareJson is non-empty, otherwise the single-picture preview.
     */
    public final void checkStoragePermission(final ArticleInfo article, final ShareChannel channel) {
        if (apiService.isPermissionRefused(1)) {
            shareArticle(article, channel);
        } else {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    shareArticle(article, channel);
                } else {
                    ConfirmDialog dialog = new ConfirmDialog(this, R.style.loading_dialog, "权限申请", "申请文件访问权限，以使用图片形式分享功能", "残忍拒绝", "好的没问题");
                    dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {

                        @Override
                        public void onResult(ShareChannel type) {
                            if (type == ShareChannel.OK) {
                                ActivityCompat.requestPermissions(ArticleDetailActivity.this,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            } else {
                                shareArticle(article, channel);
                            }
                        }
                    });
                    dialog.show();
                }
            } else {
                if (aiShareJson != null && !aiShareJson.equals("")) {
                    showAiShare(article);
                } else {
                    showShotPreview(article);
                }
            }
        }
    }

    /**
     * The empty click listener makes the overlay consume taps, so they do not reach the page
     * underneath.
     */
    public final void showShotPreview(ArticleInfo articleInfo) {
        shotBg.setVisibility(View.VISIBLE);
        shotBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        String imgPath = ArticleImageHelper.getShareImage(articleInfo);
        if (imgPath != null && !imgPath.equals("")) {
            shotImg.setVisibility(View.VISIBLE);
            // The shown height follows the image's aspect ratio at a fixed width, with 16:9
            // assumed when either size is not positive. For example, a 1200 by 600 image gives
            // ratio 2, so a 416 px width gets 208 px of height; the default gives round(416 /
            // 1.7777778) = 234.
            float width = DensityUtil.getImageWidth(imgPath);
            float height = DensityUtil.getImageHeight(imgPath);
            float ratio = 1.7777778f;
            if (width > 0 && height > 0) {
                ratio = width / height;
            }
            int targetHeight = Math.round(shotImageWidth / ratio);
            ConstraintLayout.LayoutParams shotLayoutParams = (ConstraintLayout.LayoutParams) shotImg.getLayoutParams();
            shotLayoutParams.width = shotImageWidth;
            shotLayoutParams.height = targetHeight;
            shotImg.setLayoutParams(shotLayoutParams);
            RequestBuilder<Drawable> scale = Glide.with(activity)
                    .load(imgPath)
                    .apply(new RequestOptions().transform((new com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                    );
            scale.placeholder(R.drawable.default_scale_169_circle);
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is fetched at full size and
            // CenterCrop fits it into the sized view.
            scale.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            scale.into(shotImg);
        } else {
            shotImg.setVisibility(View.GONE);
        }
        // Title, plain text and both date formats of created_at fill the rest of the preview.
        shotTitle.setText(articleInfo.getTitle());
        shotDesc.setText(articleInfo.getArticle_plain_text());
        shotTime.setText(TimeFormatter.formatDate(articleInfo.getCreated_at()));
        shotTimeTop.setText(TimeFormatter.formatTime(articleInfo.getCreated_at()));
    }

    /**
     * Rebuilds the clip preview from aiShareJson, clearing old views first so a repeated share
     * does not stack content. TEXT entries become body text, IMG entries sized images, AUTHOR
     * entries a bold right-aligned line, and QR entries set the code image. Entries with empty
     * values or any other type are skipped; among QR entries the last non-empty one wins.
     */
    public final void showAiShare(ArticleInfo article) {
        mixShotBg.setVisibility(View.VISIBLE);
        mixShotBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mixShotContentLayout.removeAllViews();
        Gson gson = new Gson();
        List<AiShareListBean> beans = gson.fromJson(aiShareJson, new TypeToken<List<AiShareListBean>>() {}.getType());
        String qrUrl = null;
        for (int i = 0; i < beans.size(); i++) {
            AiShareListBean bean = beans.get(i);
            if (bean.getType() != null && bean.getType().equals("TEXT")) {
                if (bean.getValue() == null || bean.getValue().equals("")) {
                    continue;
                }
                // i == 0 means the first entry of the whole list, so the lead style applies only
                // when the list starts with a TEXT entry.
                if (i == 0) {
                    TextView topTextView = createTextView(4, bean.getValue());
                    mixShotContentLayout.addView(topTextView);
                } else {
                    TextView textView = createTextView(1, bean.getValue());
                    mixShotContentLayout.addView(textView);
                }
            } else if (bean.getType() != null && bean.getType().equals("IMG")) {
                String path = bean.getValue();
                if (path == null || path.equals("")) {
                    continue;
                }
                ImageView imageView = new ImageView(activity);
                // The view is added before setImageLayout because addView gives it default
                // LinearLayout params. Before that, getLayoutParams returns null and the cast and
                // field writes would fail.
                mixShotContentLayout.addView(imageView);
                imageView = setImageLayout(path, imageView);
                RequestBuilder<Drawable> scale = Glide.with(activity)
                        .load(path)
                        .apply(new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        );
                scale.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                scale.into(imageView);
            } else if (bean.getType() != null && bean.getType().equals("AUTHOR")) {
                if (bean.getValue() == null || bean.getValue().equals("")) {
                    continue;
                }
                TextView authorTextView = createTextView(2, bean.getValue());
                mixShotContentLayout.addView(authorTextView);
            } else if (bean.getType() != null && bean.getType().equals("QR")) {
                if (bean.getValue() == null || bean.getValue().equals("")) {
                    continue;
                }
                qrUrl = bean.getValue();
            }
        }
        if (qrUrl != null && !qrUrl.equals("")) {
            RequestBuilder<Drawable> scale = Glide.with(activity)
                    .load(qrUrl)
                    .apply(new RequestOptions().transform((new com.bumptech.glide.load.resource.bitmap.CenterCrop()))
                    );
            scale.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            scale.into(mixQrImg);
        } else {
            mixQrImg.setBackground(activity.getResources().getDrawable(R.drawable.shot_down_qr));
        }
        mixShotTitle.setText(article.getTitle());
        mixShotTime.setText(TimeFormatter.formatTime(article.getCreated_at()));
        mixShotData.setText(TimeFormatter.formatDate(article.getCreated_at()));
    }

    /**
     * Type 2 builds the bold, right-aligned author line, 4 the lead line, and any other value body
     * text. All of them use textSize in pixels and 1.2 line spacing. textParams and authorParams
     * are created once and shared by every view of that kind, so changing one instance changes
     * them all.
     */
    public final TextView createTextView(int type, String content) {
        TextView returnView;
        if (type != 2 && type != 4) {
            if (textParams == null) {
                textParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textParams.topMargin = textMarginTop;
            }
            TextView textView = new TextView(activity);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(activity.getResources().getColor(R.color.share_image_prelook_text));
            textView.setLineSpacing(0, 1.2f);
            textView.setLayoutParams(textParams);
            textView.setText(content);
            returnView = textView;
        } else if (type == 2) {
            if (authorParams == null) {
                authorParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                authorParams.topMargin = authorMarginTop;
                authorParams.gravity = Gravity.RIGHT;
            }
            TextView authorView = new TextView(activity);
            authorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            authorView.setTextColor(activity.getResources().getColor(R.color.share_image_prelook_text));
            authorView.setLineSpacing(0, 1.2f);
            authorView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            authorView.setLayoutParams(authorParams);
            authorView.setText(content);
            returnView = authorView;
        } else {
            if (textParams == null) {
                textParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textParams.topMargin = textMarginTop;
            }
            TextView importView = new TextView(activity);
            importView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            importView.setTextColor(activity.getResources().getColor(R.color.share_image_prelook_text));
            importView.setLineSpacing(0, 1.2f);
            importView.setLayoutParams(textParams);
            String prefix = "每经AI快讯";
            // The length check keeps substring(0, 6) in range, and the prefix is six characters
            // long. Content made of the prefix plus "abc" shows the prefix in bold followed by
            // "abc", with the rest also parsed as HTML. Anything else is shown unchanged.
            if (content.length() > 5 && content.substring(0, 6).equals(prefix)) {
                String part = content.substring(6);
                importView.setText(Html.fromHtml("<b>" + prefix + "</b>" + part));
            } else {
                importView.setText(content);
            }
            returnView = importView;
        }
        return returnView;
    }

    /**
     * Applies the same ratio rule as showShotPreview at mixImageWidth, plus a top margin and
     * horizontal centring. The view must already sit in a LinearLayout; a null view is returned as
     * it is.
     */
    public final ImageView setImageLayout(String path, ImageView imageView) {
        if (imageView != null) {
            float width = DensityUtil.getImageWidth(path);
            float height = DensityUtil.getImageHeight(path);
            float ratio = 1.7777778f;
            if (width > 0 && height > 0) {
                ratio = width / height;
            }
            int targetHeight = Math.round(mixImageWidth / ratio);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = mixImageWidth;
            layoutParams.height = targetHeight;
            layoutParams.topMargin = imageTopMargin;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageView.setLayoutParams(layoutParams);
        }
        return imageView;
    }

    /**
     * Runs for the cached copy and again for each fresh server copy with content. It stores the
     * article, updates state and the bottom bar, creates the JS bridge once, and reloads the
     * WebView with buildHtml's output.
     */
    public final void bindArticle(ArticleInfo article) {
        if(article == null) return;
        articleInfo = article;
        // Once isCollected is true, a later article never lowers it here.
        if (!isCollected) {
            isCollected = article.isCollection();
        }
        htmlContent = articleInfo.getContent();
        // A voice text from the intent wins; otherwise the article's plain text is used. Any
        // non-empty voice text marks the article playable and replaces its plain text.
        if (voiceContent == null || voiceContent.equals("")) {
            voiceContent = articleInfo.getArticle_plain_text();
        }
        if (voiceContent != null && !voiceContent.equals("")) {
            articleInfo.setAudio_play(true);
            articleInfo.setArticle_plain_text(voiceContent);
        }
        articleId = articleInfo.getArticle_id();
        if (mBottomLayout != null) {
            if (articleInfo.isAllow_review()) {
                mBottomLayout.setVisibility(View.VISIBLE);
            } else {
                mBottomLayout.setVisibility(View.GONE);
            }
        }
        allowReview = articleInfo.isAllow_review();
        updateStoreIcon();
        // The bridge is built for the first bound article only and exposed to page scripts as
        // "nbd"; later binds reuse it. Action codes are 0 like, 1 reply, 2 report, 3 open comment
        // detail, and 1024 tab change with the index passed in commentId. Other codes are ignored.
        if (jsBridge == null && mWebview != null) {
            if (articleInfo != null) {
                jsBridge = new JsBridge(this, mWebview, articleInfo);
            } else if (cachedArticleInfo != null) {
                jsBridge = new JsBridge(this, mWebview, cachedArticleInfo);
            }
            jsBridge.setActionListener(new JsBridge.ActionListener() {
                @Override
                public void onAction(int which, int commentId) {
                    switch (which) {
                        case 0:
                            // like comment
                            likeComment(commentId);
                            break;
                        case 1:
                            // reply comment
                            replyComment(which, commentId);
                            break;
                        case 2:
                            // report comment
                            reportComment(commentId);
                            break;
                        case 3:
                            // navigate to comment detail
                            Intent commentDetailIntent = new Intent(activity, AskmeDetailActivity.class);
                            commentDetailIntent.putExtra("title", "评论详情");
                            commentDetailIntent.putExtra("fragmentType", 20);
                            commentDetailIntent.putExtra("id", commentId);
                            commentDetailIntent.putExtra("article_id", articleId);
                            startActivity(commentDetailIntent);
                            break;
                        case 1024:
                            postTabState(commentId);
                            break;
                    }
                }
            });
            mWebview.addJavascriptInterface(jsBridge, "nbd");
        }
        String html = buildHtml(htmlContent);
        if (mWebview != null) {
            // With a null base URL the HTML loads as data, and the whole page reloads each time an
            // article is bound.
            mWebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
        // Passes columnId from the intent, or -1 after a push.
        if (!readReported) {
            recordRead(articleId, columnId);
            readReported = true;
        }
    }

    /**
     * Downloads imageUrl into the Download folder of external storage through the composed
     * schedulers. The file is named by the current time in milliseconds plus the URL's extension.
     */
    public final void saveImage() {
        Flowable<String> flowable = Flowable.create(new FlowableOnSubscribe<String>() {

            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                String path = Environment.getExternalStorageDirectory().toString();
                File file = new File(path + "/Download");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName;
                String imagePath = Uri.parse(imageUrl).getPath();
                if (imagePath == null) {
                    imagePath = "";
                }
                // Only the last path segment is kept to find the extension. For example,
                // /pics/a.jpg yields .jpg, and a segment without a dot yields no extension at all.
                imagePath = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                int lastPointPos = imagePath.lastIndexOf(".");
                String suffix = lastPointPos >= 0 ? imagePath.substring(lastPointPos) : "";
                fileName = path + "/Download/" + new Date().getTime() + suffix;
                File currentFile = new File(fileName);
                URL url = new URL(imageUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(20 * 1000);
                InputStream inStream = null;
                FileOutputStream outStream = null;
                try {
                    // Only status 200 is accepted, and any other code throws. The finally block
                    // closes both streams and disconnects either way. The error handler is empty,
                    // so a failed save shows nothing.
                    if (conn.getResponseCode() == 200) {
                        inStream = conn.getInputStream();
                    } else {
                        throw new IOException("HTTP " + conn.getResponseCode());
                    }
                    byte[] buffer = new byte[4096];
                    int len = 0;
                    outStream = new FileOutputStream(currentFile);
                    while ((len = inStream.read(buffer)) != -1) {
                        outStream.write(buffer, 0, len);
                    }
                } finally {
                    if (outStream != null) {
                        outStream.close();
                    }
                    if (inStream != null) {
                        inStream.close();
                    }
                    conn.disconnect();
                }
                // The media scan broadcast lets gallery apps find the new file; the toast carries
                // its absolute path.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(currentFile);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                e.onNext("图片已保存至：" + currentFile.getAbsolutePath());
            }

        }, BackpressureStrategy.ERROR)
        .compose(RxSchedulers.applySchedulers());
        ActivityObserver<String> observer = new ActivityObserver<String>(activity) {

            @Override
            public void onNext(String msg) {
                Toast.makeText(ArticleDetailActivity.this, msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Measures shotLayout at its current width with unspecified height, so its full natural height
     * is used rather than only what is on screen. Twice the measured size goes to
     * ImageCaptureUtil.capture, so 540 by 1200 becomes 1080 by 2400. The file is named by the
     * current second, the bitmap is recycled after saving, and the path is returned; the send
     * handlers fall back to a link share when it is empty.
     */
    public final String captureShot() {
        DensityUtil.init(activity.getApplicationContext());
        int width = shotLayout.getWidth();
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        shotLayout.measure(widthSpec, heightSpec);
        width = shotLayout.getMeasuredWidth() * 2;
        int height = shotLayout.getMeasuredHeight() * 2;
        Bitmap bitmap = ImageCaptureUtil.capture(shotLayout, width, height);
        String path = ImageCaptureUtil.save(activity.getApplicationContext(), bitmap, System.currentTimeMillis() / 1000 + ".jpg");
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return path;
    }

    /**
     * Same capture as captureShot, applied to mixShotLayout.
     */
    public final String captureMixShot() {
        DensityUtil.init(activity.getApplicationContext());
        int width = mixShotLayout.getWidth();
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        mixShotLayout.measure(widthSpec, heightSpec);
        width = mixShotLayout.getMeasuredWidth() * 2;
        int height = mixShotLayout.getMeasuredHeight() * 2;
        Bitmap bitmap = ImageCaptureUtil.capture(mixShotLayout, width, height);
        String path = ImageCaptureUtil.save(activity.getApplicationContext(), bitmap, System.currentTimeMillis() / 1000 + ".jpg");
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return path;
    }

    /**
     * Link share. It does nothing for a null article; otherwise it logs a share event with the
     * article id and fills the one-key share with title, link, digest and image. A null article
     * URL becomes an empty string.
     */
    public final void shareArticle(ArticleInfo article, ShareChannel channel) {
        if (article == null) {
            return;
        }
        StatisticInterface.onSingleAction(3, "share_article_id", JsonStrUtil.createLongJsonStr("share_article_id", article.getArticle_id()));
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(article.getShare_title());
        oks.setTitleUrl(article.getUrl());
        oks.setText(article.getShare_digest());
        // An empty or null share image falls back to a fixed app icon URL.
        if (article.getShare_image() != null && !article.getShare_image().equals("")) {
            oks.setImageUrl(article.getShare_image());
        } else {
            oks.setImageUrl("http://static.news.example/images/app_icon.png");
        }
        String url = article.getUrl() != null ? article.getUrl() : "";
        oks.setUrl(url);
        oks.setComment("我是测试评论文本");
        oks.setSite(getString(R.string.app_name));
        String siteUrl = article.getUrl() != null ? article.getUrl() : "";
        oks.setSiteUrl(siteUrl);

        // A known channel fixes the target platform; a null channel or any other value leaves it
        // unset.
        if (channel != null) {
            switch (channel) {
                case WEIXIN:
                    oks.setPlatform(Wechat.NAME);
                    break;
                case WEIXIN_CIRCLE:
                    oks.setPlatform(WechatMoments.NAME);
                    break;
                case SINA:
                    oks.setPlatform(SinaWeibo.NAME);
                    break;
                case QQ:
                    oks.setPlatform(QQ.NAME);
                    break;
                case QZONE:
                    oks.setPlatform(QZone.NAME);
                    break;
            }
        }
        // 实例化回调处理类
        oks.setCallback(new ShareCallback());

        // 启动分享界面
        oks.show(this);
    }

    /**
     * Image share of a captured file. The platform is chosen as in shareArticle, and no text or
     * link is attached.
     */
    public final void shareImage(String path, ShareChannel channel) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setImagePath(path);
        // platform
        if (channel != null) {
            switch (channel) {
                case WEIXIN:
                    oks.setPlatform(Wechat.NAME);
                    break;
                case WEIXIN_CIRCLE:
                    oks.setPlatform(WechatMoments.NAME);
                    break;
                case SINA:
                    oks.setPlatform(SinaWeibo.NAME);
                    break;
                case QQ:
                    oks.setPlatform(QQ.NAME);
                    break;
                case QZONE:
                    oks.setPlatform(QZone.NAME);
                    break;
            }
        }
        // 实例化回调处理类
        oks.setCallback(new ShareCallback());

        // 启动分享界面
        oks.show(this);
    }

    /**
     * Flips the collect state relative to its value at tap time. When logged in, the server is
     * updated first, and only on success do the flag, stored user info, local collected mark and
     * icon follow. When logged out, only the local mark is written through the composed
     * schedulers, and then the flag and icon follow.
     */
    public final void toggleCollect() {
        if (accessToken != null) {
            final boolean oldStatus = isCollected;
            // The server gets both a boolean and "add" or "del"; for an article not yet collected
            // it sends true and "add".
            String status = oldStatus ? "del" : "add";
            Flowable<UserInfo> observable = apiService.collectArticle("" + articleId, !oldStatus, status, accessToken)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<UserInfo>());
            ActivityObserver<UserInfo> observer = new ActivityObserver<UserInfo>(activity) {

                @Override
                public void onNext(UserInfo userInfo) {
                    isCollected = !oldStatus;
                    apiService.saveUserInfo(userInfo);
                    apiService.setCollected(articleId,
                            !oldStatus);
                    updateStoreIcon();
                }
            };
            observable.subscribeWith(observer);
            addDisposable(observer);
        } else {
            final boolean oldStatus = isCollected;
            Flowable<Boolean> observable = Flowable.create(new FlowableOnSubscribe<Boolean>() {

                @Override
                public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                    apiService.setCollected(articleId, !oldStatus);
                    e.onNext(true);
                }
            }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());
            ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                @Override
                public void onNext(Boolean updated) {
                    isCollected = !oldStatus;
                    updateStoreIcon();
                }
            };
            observable.subscribeWith(observer);
            addDisposable(observer);
        }
    }

    /**
     * Keeps the bar icon and the share dialog's collect item in step with isCollected. The dialog
     * part is skipped until the dialog exists.
     */
    public final void updateStoreIcon() {
        if (isCollected) {
            mStoreImg.setBackgroundResource(R.drawable.svg_store_ok);
        } else {
            mStoreImg.setBackgroundResource(R.drawable.svg_store_blank);
        }
        if (shareDialog != null) {
            shareDialog.setCollected(isCollected);
        }
    }

    /**
     * Likes a comment through postReview with type 3 and replyId as the target. Success has no
     * visible effect here.
     */
    public final void likeComment(int replyId) {
        Flowable<UserInfo> observable = apiService.postReview((int) articleId, true, accessToken, 3, null, replyId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<UserInfo>());
        ActivityObserver<UserInfo> observer = new ActivityObserver<UserInfo>(activity) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(UserInfo userInfo) {
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Refreshes user info, then checks the token. Without one it goes through
     * requireVerifiedThen(2); with one it stores the target in replyToId and opens the shared
     * comment dialog, creating it on first use.
     */
    public final void replyComment(int which, int replyId) {
        if (allowReview) {
            refreshUserInfo();
            if (accessToken == null || accessToken.equals("")) {
                requireVerifiedThen(2);
            } else {
                replyToId = replyId;
                if (commentDialog == null) {
                    commentDialog = new NbdEdittextDialog();
                    // Sending closes the dialog and posts the text; closing without sending copies
                    // the draft into the bottom field.
                    commentDialog.setListener(new NbdEdittextDialog.CommentListener() {

                        @Override
                        public void onSend(String content) {
                            commentDialog.dismiss();
                            submitComment(content);
                        }

                        @Override
                        public void onDismissed(String comment) {
                            mCommentEdit.setText(comment);
                        }
                    });
                }
                commentDialog.setShowBottom(true);
                commentDialog.showDialog(getSupportFragmentManager());
            }
        } else {
            Toast.makeText(activity, "该文章不能评论", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reuses the inherited dialog field, setting its texts and listener again on every call. OK
     * posts type 5 for the comment and shows a toast on success.
     */
    public final void reportComment(final int replyId) {
        if (dialog == null) {
            dialog = new ConfirmDialog(this, R.style.loading_dialog, "举报评论", "确定举报该评论？", "再想想", "举报");
        } else {
            dialog.setTexts("举报评论", "确定举报该评论？", "再想想", "举报");
        }
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onResult(ShareChannel type) {
                if (type == ShareChannel.OK) {
                    Flowable<UserInfo> observable = apiService.postReview((int) articleId, true, accessToken, 5, null, replyId)
                            .compose(RxSchedulers.applySchedulers())
                            .map(new ResponseTransformer<UserInfo>());
                    ActivityObserver<UserInfo> observer = new ActivityObserver<UserInfo>(activity) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(UserInfo userInfo) {
                            Toast.makeText(ArticleDetailActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                        }
                    };
                    observable.subscribeWith(observer);
                    addDisposable(observer);
                }
            }
        });
        dialog.show();
    }

    /**
     * Acts only on the value 1 from the comment field. It opens the editor for a new comment and
     * resets replyToId to -1, so an earlier reply target is not reused.
     */
    @Override
    public void onVerified(int from) {
        super.onVerified(from);
        if (from == 1) {
            // login to comment
            if (commentDialog == null) {
                commentDialog = new NbdEdittextDialog();
                commentDialog.setListener(new NbdEdittextDialog.CommentListener() {

                    @Override
                    public void onSend(String content) {
                        commentDialog.dismiss();
                        submitComment(content);
                    }

                    @Override
                    public void onDismissed(String comment) {
                        mCommentEdit.setText(comment);
                    }
                });
            }
            commentDialog.setShowBottom(true);
            replyToId = -1;
            commentDialog.showDialog(getSupportFragmentManager());
        }
    }

    public final void submitComment(String content) {
        // Type 2 is a reply and 1 a new comment; replyToId 42 sends type 2 with target 42. The
        // signature covers the text, the target, -1 and the current time in seconds. On success a
        // toast shows, user info is stored and comment points are added.
        int commentType = replyToId != -1 ? 2 : 1;
        String signature = ParamSigner.signComment(content, replyToId, -1, System.currentTimeMillis() / 1000);
        Flowable<UserInfo> observable = apiService.postReview((int) articleId, true, accessToken, commentType, signature, replyToId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<UserInfo>());
        ActivityObserver<UserInfo> observer = new ActivityObserver<UserInfo>(activity) {
            @Override
            public void onNext(UserInfo userInfo) {
                Toast.makeText(ArticleDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                apiService.saveUserInfo(userInfo);
                PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.COMMENT);
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Loads imageUrl as a bitmap centre-cropped to 500 by 500 and decodes a QR code from it.
     * recognizing blocks overlapping runs. A non-empty result opens in WebviewForLinkActivity, an
     * empty result only closes the dialog, and a failure shows an error toast.
     */
    public final void recognizeQr() {
        if (!recognizing) {
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            recognizing = true;
            Flowable<String> flowable = Flowable.create(new FlowableOnSubscribe<String>() {

                @Override
                public void subscribe(FlowableEmitter<String> e) throws Exception {
                    RequestBuilder<Bitmap> scale = Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(imageUrl);
                    scale.centerCrop();
                    Bitmap bitmap;
                    // Glide's blocking get() must not be called on the main thread, which is why
                    // this subscription goes through the composed schedulers.
                    bitmap = scale.submit(500, 500).get();
                    String result = QRCodeDecoder.syncDecodeQRCode(bitmap);
                    e.onNext(result);
                }
            }, BackpressureStrategy.ERROR)
            .compose(RxSchedulers.applySchedulers());
            ActivityObserver<String> observer = new ActivityObserver<String>(activity) {

                @Override
                public void onError(Throwable e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    recognizing = false;
                    Toast.makeText(ArticleDetailActivity.this, "识别错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onNext(String msg) {
                    recognizing = false;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (msg == null || msg.equals("")) {
                        return;
                    }
                    Intent in = new Intent(ArticleDetailActivity.this, WebviewForLinkActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("link", msg);
                    in.putExtra("urlbundle", bundle);
                    startActivity(in);
                }
            };
            flowable.subscribeWith(observer);
            addDisposable(observer);
        }
    }

    /**
     * Reports a read only for a positive id, and only when apiService says this id is due at the
     * current time. Both ids are cast to int for the request. A failed report is logged as a
     * statistics event carrying the id.
     */
    public final void recordRead(final long id, long columnId) {
        long currentTime = new Date().getTime();
        if (id > 0) {
            if (apiService.shouldReportRead(id, currentTime, false)) {
                Flowable<String> observable = apiService.reportRead((int) id, (int) columnId, 1)
                        .compose(RxSchedulers.applySchedulers())
                        .map(new ResponseTransformer<String>());
                ActivityObserver<String> observer = new ActivityObserver<String>(activity) {
                    @Override
                    public void onNext(String res) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        StatisticInterface.onSingleAction(6, "ids", JsonStrUtil.createJsonStr("ids", "" + id));
                    }
                };
                observable.subscribeWith(observer);
                addDisposable(observer);
            }
        }
    }

    /**
     * Routes a share dialog choice. The five social channels go to startShare, and STORE toggles
     * collecting. COPY puts the article URL on the clipboard when there is one.
     */
    public final void handleShare(ShareChannel channel) {
        switch (channel) {
            case WEIXIN:
                startShare(articleInfo, ShareChannel.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                startShare(articleInfo, ShareChannel.WEIXIN_CIRCLE);
                break;
            case SINA:
                startShare(articleInfo, ShareChannel.SINA);
                break;
            case QQ:
                startShare(articleInfo, ShareChannel.QQ);
                break;
            case QZONE:
                startShare(articleInfo, ShareChannel.QZONE);
                break;
            case STORE:
                toggleCollect();
                break;
            // Each text size is saved, broadcast through FontSizeManager, stored in fontSizeLevel
            // and applied to the page.
            case TEXT_SMALL:
                apiService.saveFontSizeLevel(0);
                fontSizeLevel = 0;
                FontSizeManager.getInstance().setFontSize(0);
                changeFontSize(FontSize.SMALL);
                break;
            case TEXT_MID:
                apiService.saveFontSizeLevel(1);
                fontSizeLevel = 1;
                FontSizeManager.getInstance().setFontSize(1);
                changeFontSize(FontSize.MID);
                break;
            case TEXT_BIG:
                apiService.saveFontSizeLevel(2);
                fontSizeLevel = 2;
                FontSizeManager.getInstance().setFontSize(2);
                changeFontSize(FontSize.BIG);
                break;
            case TEXT_LARGE:
                apiService.saveFontSizeLevel(3);
                fontSizeLevel = 3;
                FontSizeManager.getInstance().setFontSize(3);
                changeFontSize(FontSize.LARGE);
                break;
            case COPY:
                if (articleInfo != null && articleInfo.getUrl() != null) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(articleInfo.getUrl());
                    Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    public final void startShare(ArticleInfo article, ShareChannel channel) {
        if (article == null) {
            return;
        }
        // rolling news and articles with clips go out as a picture, unless a plain link share was asked for
        boolean imageShare = article.getIs_rolling_news() == 1
                || (aiShareJson != null && !aiShareJson.equals(""));
        if (imageShare && !fastShareLink) {
            checkStoragePermission(article, channel);
            // pendingShareChannel is set after the permission check returns. That is still in
            // time, because the send buttons that read it need a later tap.
            pendingShareChannel = channel;
            return;
        }
        shareArticle(article, channel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The token is reread after any result. Codes 66 and 68 also pass it to the page's
        // setUserToken inside double quotes.
        accessToken = apiService.getAccessToken();
        if (requestCode == 66 || requestCode == 68) {
            if (mWebview != null && accessToken != null) {
                mWebview.loadUrl("javascript:setUserToken(\"" + accessToken + "\")");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the page the same way as the back button and the swipe, then still passes
        // the key on to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PlayerManager.getInstance().removeListener(playbackListener);
            if (fromJpush) {
                startActivity(new Intent(this, MainActivity.class));
                this.finish();
            } else {
                this.finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Unregisters both listeners, destroys the WebView and closes the loading dialog before
        // the base teardown.
        FontSizeManager.getInstance().unregister(fontSizeListener);
        PlayerManager.getInstance().removeListener(playbackListener);
        if (mWebview != null) {
            mWebview.destroy();
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initConfig goes first because later steps use its dialog and saved values. The listeners
        // are set before initData starts requests, and the gesture detector is ready before the
        // first touch reaches the touch listener.
        super.onCreate(savedInstanceState);
        initConfig();
        setupWidgets();
        initWebView();
        initListeners();
        initData();
        initGestureDetector();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only calls the base class; the incoming intent is not read here.
        super.onNewIntent(intent);
    }

    /**
     * Subscribing and observing on the main thread moves applyTabState onto the UI thread,
     * whatever thread the bridge listener calls from. Errors are ignored.
     */
    public final void postTabState(final int selectedIndex) {
        Flowable<Boolean> flowable = Flowable.create(new FlowableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                applyTabState(selectedIndex);
                e.onNext(true);
            }
        }, BackpressureStrategy.ERROR)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread());
        ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
            @Override
            public void onNext(Boolean res) {
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Names the push channel for the log text: 1 and 2 give two vendor names, while 0 and any
     * other value keep jpush.
     */
    public final String getPushPlatform(byte type) {
        String platform = "jpush";
        switch (type) {
            case 2:
                platform = "huawei";
                break;
            case 1:
                platform = "xiaomi";
                break;
            case 0:
                break;
        }
        return platform;
    }

    /**
     * Reads msg_id, rom_type, n_title and n_content at the top level, and n_extras, itself a JSON
     * string whose object_id becomes the article id. A push open gets fixed settings: no reviews,
     * back leads to the main screen, no update time sent, column -1. A missing n_extras gives an
     * empty string, which new JSONObject rejects, so it ends in the failure toast like any bad
     * JSON.
     */
    public final void handlePushMessage(String msgContent) {
        try {
            JSONObject json = new JSONObject(msgContent);
            String msgId = json.optString("msg_id");
            byte type = (byte) json.optInt("rom_type");
            String msgTitle = json.optString("n_title");
            String content = json.optString("n_content");
            String extras = json.optString("n_extras");
            JSONObject extraJson = new JSONObject(extras);
            articleId = extraJson.optLong("object_id");
            allowReview = false;
            fromJpush = true;
            justId = true;
            columnId = -1;
            title = "deeplink";
            new StringBuilder().append("msgId:").append(String.valueOf(msgId)).append("\n")
                    .append("title:").append(String.valueOf(msgTitle)).append("\n")
                    .append("content:").append(String.valueOf(content)).append("\n")
                    .append("extras:").append(String.valueOf(extras)).append("\n")
                    .append("platform:").append(getPushPlatform(type));
            // Reports the open to JPush with the message id and the platform byte from rom_type.
            JPushInterface.reportNotificationOpened(this, msgId, type);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "文章加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the article and reduces the reply to its first item. Content that is non-empty is
     * bound, and any clips replace aiShareJson as JSON for later image shares. The loading dialog
     * is shown only when showDialog is true, and both handlers close it.
     */
    public final void loadArticle(boolean showDialog) {
        if (showDialog) {
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
        }
        long updatedAt = 0;
        // The cached updated_at divided by 1000 is sent, so "5000" becomes 5. It stays 0 when
        // there is no cached copy or justId is set.
        if (this.updatedAt != null && !this.updatedAt.equals("") && rawContent != null && !rawContent.equals("") && !justId) {
            updatedAt = Long.parseLong(this.updatedAt) / 1000;
        }
        Flowable<List<ArticleInfo>> flowable = apiService.getArticleDetail((int) articleId, updatedAt)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer<List<ArticleInfo>>());
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onNext(List<ArticleInfo> articles) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (articles == null || articles.size() <= 0) {
                    return;
                }
                ArticleInfo article = articles.get(0);
                if (article != null && article.getContent() != null && !article.getContent().equals("")) {
                    bindArticle(article);
                }
                if (article.getArticle_clips() != null && article.getArticle_clips().size() > 0) {
                    Gson gson = new Gson();
                    aiShareJson = gson.toJson(article.getArticle_clips());
                }
            }
        };
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Syncs the comment button label with a tab change reported by the page: 0 means the body and
     * 1 the review section. It changes only the label, not the scroll position; other indexes do
     * nothing.
     */
    public final void applyTabState(int selectedIndex) {
        switch (selectedIndex) {
            case 0:
                if (!showingNews) {
                    if (mCommentCount != null) {
                        if (commentCount > 0) {
                            mCommentCount.setVisibility(View.VISIBLE);
                            mCommentCount.setText(commentCount + "");
                        } else {
                            mCommentCount.setVisibility(View.INVISIBLE);
                            mCommentCount.setText("评论");
                        }
                    }
                    showingNews = true;
                }
                break;
            case 1:
                if (showingNews) {
                    if (mCommentCount != null) {
                        mCommentCount.setVisibility(View.VISIBLE);
                        mCommentCount.setText("正文");
                    }
                    showingNews = false;
                }
                break;
        }
    }

    /**
     * Sizes understood by changeFontSize, each tied to one page script function.
     */
    public enum FontSize {
        BIG,
        MID,
        SMALL,
        LARGE
    }

    /**
     * Passes each download link from the page to ACTION_VIEW, so another app handles it.
     */
    public class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Closes the share dialog on every outcome. Only completion also adds share points for a
     * logged-in user and hides the single-picture preview.
     */
    public class ShareCallback implements PlatformActionListener {

        @Override
        public void onCancel(Platform platform, int action) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            if (accessToken != null && !accessToken.equals("")) {
                PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.SHARE);
            }
            if (shotBg != null) {
                shotBg.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    }
}
