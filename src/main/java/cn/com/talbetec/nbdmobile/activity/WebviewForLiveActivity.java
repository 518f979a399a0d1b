/*
 * Shows a web page in a WebView and connects it to native features: login, points exchange,
 * comments, likes, favourites, sharing and saving images. readExtras fills the page fields from
 * the intent or from a push payload. onCreate then configures the WebView, attaches its clients
 * and a JavaScript bridge, builds the final URL and loads it. The page calls native code through
 * the bridge, and results go back by loading javascript: URLs that call named page functions.
 * Click handlers, bridge listeners and RxJava observers share state such as accessToken,
 * encryptedParams, isCollected and alreadySupported. The Handler moves progress updates and dialog
 * display onto the main thread.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.common.aes.SecurityAES;
import cn.com.talbetec.common.ext.CommonExtKt;
import c.h.a.a.p.ActivityUtils;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.LogUtil;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.q.ImageLongClickPopup;
import cn.com.talbetec.nbdmobile.view.GoodView;
import c.h.a.a.r.BaseWebViewClient;
import c.h.a.a.r.JsBridge;
import c.h.a.a.s.ShareDialog;
import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.ReviewCounts;
import cn.com.talbetec.nbdmobile.model.bean.SupportBean;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.com.talbetec.nbdmobile.view.NbdProgressBar;
import cn.com.talbetec.nbdmobile.webview.NBDWebView;
import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity in which the bottom bar, the JavaScript bridge and the dialogs all act on the one
 * WebView in mWebview. The base class supplies apiService, accessToken, userName, activity and
 * addDisposable, which nearly every request path here uses.
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebviewForLiveActivity extends BaseVerfyActivity {

    /**
     * Bound from the layout by ButterKnife. Every bridge reply is loaded into this view, and
     * several exit paths destroy it before the activity finishes.
     */
    @BindView(R.id.wl_webview)
    public NBDWebView mWebview;
    @BindView(R.id.wl_progressbar)
    public NbdProgressBar mProgressBar;
    /**
     * Despite its id, this text view is the comment entry. initViews makes it non-focusable, so a
     * tap fires the click listener that opens the comment dialog instead of raising a keyboard.
     */
    @BindView(R.id.btm_call)
    public TextView mCommentEdit;
    @BindView(R.id.btm_comment)
    public TextView mCommentImg;
    @BindView(R.id.btm_comment_count)
    public TextView mCommentCount;
    @BindView(R.id.btm_support)
    public TextView mSupportLayout;
    /**
     * Its background switches between the red and the plain support drawables to match
     * alreadySupported.
     */
    @BindView(R.id.btm_support_img)
    public ImageView mSupportImg;
    @BindView(R.id.btm_support_count)
    public TextView mSupportNum;
    @BindView(R.id.btm_store)
    public TextView mStoreLayout;
    /**
     * Its background matches isCollected, and only refreshStoreIcon changes it.
     */
    @BindView(R.id.btm_store_img)
    public ImageView mStoreImg;
    @BindView(R.id.btm_share)
    public TextView mShareImg;
    @BindView(R.id.btm_close)
    public RelativeLayout mBackLayout;
    @BindView(R.id.btm_cancel)
    public TextView mCloseBtn;
    @BindView(R.id.btm_menu)
    public RelativeLayout mMoreHandleImg;
    /**
     * The whole bottom action bar, shown or hidden once in initViews according to
     * showBottomLayout.
     */
    @BindView(R.id.btm_layout)
    public ConstraintLayout mBottomLayout;

    /**
     * Static, so the first instance in the process builds the agent string with " nbdapp" appended
     * and later instances reuse it. The null check in onCreate stops the suffix from being
     * appended a second time.
     */
    public static String userAgent;
    /**
     * Rebuilt on each long press that the hit test can classify; the view-image and save listeners
     * read this field when they run.
     */
    public ImageLongClickPopup imagePopup;
    //记录点击弹起的位置，用于弹出操作bar的定位
    public int touchX;
    public int touchY;
    /**
     * Image address captured on a long press of an image. The view-image intent and SaveImageTask
     * read it later, when they run.
     */
    public String longClickImageUrl = "";
    /**
     * The address that is actually loaded; onCreate may append a phoneInfo query parameter to it.
     */
    public String url;
    /**
     * Starts with the same value as url but never gets the phoneInfo parameter. Sharing, copying
     * and opening in an external app therefore use the unmodified address.
     */
    public String link;
    public String imageUrl;
    /**
     * Input string for encryptParams. When it is non-empty, onCreate appends phoneInfo to url, and
     * the login callbacks encrypt it again.
     */
    public String rewriteUrl;
    /**
     * Only a positive value triggers the read mark, the counts request and the collection lookup
     * in initData.
     */
    public long articleId;
    public int linkType;
    /**
     * True when the activity was opened from a push. Closing then starts MainActivity before
     * finishing, and onCreate forces a fixed rewriteUrl.
     */
    public boolean fromPush;
    /**
     * shareTitle, shareDigest and imageUrl describe the page for the more-menu share. shareUrl,
     * shareImageUrl, shareTitleOverride and shareText come from the page through the bridge.
     * isArticleShare decides which set shareToPlatform uses.
     */
    public String shareTitle,shareDigest,shareUrl,shareImageUrl,shareTitleOverride;
    //文章评论数
    public long commentCount;
    /**
     * Fullscreen video state. customView is the view handed over by onShowCustomView,
     * customViewContainer is a black frame added to the decor view once and reused, and
     * customViewCallback must be told when the view is hidden.
     */
    public View customView = null;
    public ViewGroup customViewContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * While true, the back key and the back bar do nothing, so fullscreen playback has to be left
     * through onHideCustomView.
     */
    public boolean inCustomView;
    /**
     * Points at this activity. It is set early in onCreate, before any listener that reads it can
     * fire.
     */
    public Activity currentActivity;
    /**
     * URL-encoded output of the last successful encryptParams call. Because it is shared state,
     * callers run encryptParams right before they read it.
     */
    public String encryptedParams;
    public JsBridge jsBridge;
    /**
     * Taken from the cached user info in initData. It stays 0 when no info is stored, and it is
     * passed into the exchange signature.
     */
    public long userId;
    public GoodView supportAnimator;
    public LoadingDialog2 loadingDialog;
    /**
     * Favourite state. It changes only after a request succeeds, and refreshStoreIcon then pushes
     * it to the icon and the share dialog.
     */
    public boolean isCollected;
    public ConfirmDialog realNameDialog;
    public NbdEdittextDialog commentDialog;
    /**
     * Set from the review counts or after a successful like; while it is true the support button
     * sends nothing.
     */
    public boolean alreadySupported;
    /**
     * Theme style read in onCreate and passed to the action dialog when that dialog is first
     * built.
     */
    public int dialogStyle;
    /**
     * shareDialog backs the share button and is created with the favourite state. actionDialog
     * backs the more menu and the page's share requests through handler message 3. Each is built
     * once and reused.
     */
    public ShareDialog shareDialog;
    public ShareDialog actionDialog;

    public String shareText;
    public boolean isArticleShare;
    /**
     * Starts false, which hides the bottom bar and reduces the comment buttons to a toast or
     * nothing.
     */
    public boolean showBottomLayout = false;
    /**
     * Delayed runnable that reports the push status to the page; the exit paths drop this
     * reference.
     */
    public Runnable pendingStatusCallback;
    public WebSettings webSettings;


    /**
     * Exchanges points for goods and reports the outcome to the page's nbdGoodsExchangeResult: 1
     * with "success" on success, 0 with the error message on failure. The request is signed with
     * the current time in whole seconds (12345 ms gives 12), together with the cached userId and
     * the id sent by the page.
     */
    public final void exchangePoints(int mWhat, int mValue, String id) {
        long timestamp = System.currentTimeMillis() / 1000;
        String s = ParamSigner.signExchange(mWhat, mValue, userId, id, timestamp);
        Flowable<PointDaily> observable = apiService.exchangeGoods(s)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<PointDaily>());
        ActivityObserver<PointDaily> defaultObserver = new ActivityObserver<PointDaily>(currentActivity) {
            @Override
            public void onNext(PointDaily response) {
                if (response != null) {
                    // The total points are updated only when the body is non-null; the page is
                    // notified in either case.
                    PointsAssistantManager.getInstance().setTotalPoints(response.getTotal_credits());
                }
                if (mWebview != null) {
                    mWebview.loadUrl("javascript:nbdGoodsExchangeResult(1,\"success\")");
                }
            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = e.getMessage();
                // A null or empty message becomes "unknown error", so the page never receives an
                // empty reason.
                if (errorMsg == null || errorMsg.equals("")) {
                    errorMsg = "unknown error";
                }
                if (mWebview != null) {
                    mWebview.loadUrl("javascript:nbdGoodsExchangeResult(0,\"" + errorMsg + "\")");
                }
            }
        };
        observable.subscribeWith(defaultObserver);
        addDisposable(defaultObserver);
    }

    /**
     * Flips the favourite state of articleId. newStatus is the opposite of isCollected; it maps to
     * "add" when it becomes true and to "del" when it becomes false, with or without a token.
     * isCollected changes only in onNext, so a failed request leaves the icon as it was.
     */
    public final void toggleCollectRequest() {
        final boolean newStatus;
        String enabled;
        if (accessToken != null) {
            newStatus = !isCollected;
            if (newStatus) {
                enabled = "add";
            } else {
                enabled = "del";
            }

        } else {
            newStatus = !isCollected;
            if (newStatus) {
                enabled = "add";
            } else {
                enabled = "del";
            }
        }

        //游客
        if (accessToken == null) {
            // Guests have no server favourites. Only the local setCollected call runs, through the
            // shared schedulers, and the single true it emits triggers the state flip.
            Flowable<Boolean> observable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                    apiService.setCollected(articleId, newStatus);
                    emitter.onNext(true);
                }
            }, io.reactivex.BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());
            ActivityObserver<Boolean> defaultObserver = new ActivityObserver<Boolean>(activity) {
                @Override
                public void onNext(Boolean response) {
                    isCollected = newStatus;
                    refreshStoreIcon();
                }
            };
            observable.subscribeWith(defaultObserver);
            addDisposable(defaultObserver);

        } else {

            // Signed-in users update the server first. On success the returned user info is saved
            // and the local cache is set to match before the icon is refreshed.
            Flowable<UserInfo> observable = apiService
                    .collectArticle(articleId + "", newStatus, enabled, accessToken)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<UserInfo>());
            ActivityObserver<UserInfo> defaultObserver = new ActivityObserver<UserInfo>(activity) {
                @Override
                public void onNext(UserInfo response) {
                    isCollected = newStatus;
                    apiService.saveUserInfo(response);
                    apiService.setCollected(articleId, newStatus);
                    refreshStoreIcon();
                }
            };
            observable.subscribeWith(defaultObserver);
            addDisposable(defaultObserver);
        }

    }

    /**
     * Signs, AES-encrypts and URL-encodes params the same way as encryptParams. The result goes to
     * the page's nbdEncryptParamsCallback only when CommonExtKt.isOwnPage accepts the current URL.
     * The call is posted to the view so that loadUrl runs on the UI thread. Any exception is
     * printed, and nothing is sent.
     */
    public final void encryptParamsAndNotify(String params){
        try {
            params = apiService.signParams(params);
            params = SecurityAES.encryptAES(params);
            encryptedParams = params;
            encryptedParams = URLEncoder.encode(encryptedParams, "UTF-8");
            if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                mWebview.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebview.loadUrl("javascript:nbdEncryptParamsCallback(\"" + encryptedParams + "\")");
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters: the signed string is encrypted first, then the cipher text is URL-encoded
     * so it can go into a query string or a quoted JavaScript argument. If signing or encryption
     * throws, the stack trace is printed and encryptedParams keeps its previous value.
     */
    public final void encryptParams(String params){
        try {
            params = apiService.signParams(params);
            params = SecurityAES.encryptAES(params);
            encryptedParams = params;
            encryptedParams = URLEncoder.encode(encryptedParams, "UTF-8");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts the text as a review on articleId with the current access token. The text is signed
     * with the current time in seconds, and the -1 arguments are passed unchanged to
     * ParamSigner.signComment and postReview. On success the loading dialog closes, a toast
     * confirms, the returned user info is stored and comment points are awarded.
     */
    public final void postComment(String mEditString) {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        long timestamp = System.currentTimeMillis() / 1000;
        String result = ParamSigner.signComment(mEditString, -1, -1, timestamp);
        Flowable<UserInfo> observable = apiService
                .postReview((int) articleId, true, accessToken, 1, result, -1)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<UserInfo>());
        ActivityObserver<UserInfo> defaultObserver = new ActivityObserver<UserInfo>(activity) {
            @Override
            public void onNext(UserInfo info) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Toast.makeText(WebviewForLiveActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                apiService.saveUserInfo(info);
                PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.COMMENT);
            }

        };
        observable.subscribeWith(defaultObserver);
        addDisposable(defaultObserver);
    }

    /**
     * Handles a choice from either share dialog. The five social channels go to shareToPlatform
     * with no article data. NATIVE opens link in an external app, STORE toggles the favourite,
     * COPY puts link on the clipboard and REFRESH reloads the page. NATIVE and COPY do nothing
     * when link is null.
     */
    public final void handleSharePlatform(ShareChannel type) {

        switch (type) {
            case WEIXIN:
                shareToPlatform(null, ShareChannel.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                shareToPlatform(null, ShareChannel.WEIXIN_CIRCLE);
                break;
            case SINA:
                shareToPlatform(null, ShareChannel.SINA);
                break;
            case QQ:
                shareToPlatform(null, ShareChannel.QQ);
                break;
            case QZONE:
                shareToPlatform(null, ShareChannel.QZONE);
                break;
            case NATIVE:
                if (link != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(intent);
                }
                break;
            case STORE:
                toggleCollectRequest();
                break;
            case COPY:
                if (link != null) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(link);
                    Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
            // After a reload the page needs its push status again, so the same delayed callback as
            // in onCreate is scheduled. Push mode 1 or 2 reports true and any other value reports
            // false, 3000 ms after the reload is requested.
            case REFRESH:
                if (mWebview != null) {
                    mWebview.reload();
                    int mStatusCode = apiService.getPushMode();
                    if (mStatusCode == 1 || mStatusCode == 2) {
                        pendingStatusCallback = new Runnable() {
                            @Override
                            public void run() {
                                if (mWebview != null){
                                    mWebview.loadUrl("javascript:nbdPushStatusCallBack(true)");
                                }
                            }
                        };
                        mWebview.postDelayed(pendingStatusCallback, 3000);
                    } else {
                        pendingStatusCallback = new Runnable() {
                            @Override
                            public void run() {
                                if (mWebview != null){
                                    mWebview.loadUrl("javascript:nbdPushStatusCallBack(false)");
                                }
                            }
                        };
                        mWebview.postDelayed(pendingStatusCallback, 3000);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the page fields from a push payload. The payload's n_extras value is itself a JSON
     * string, and its "link" becomes both url and link. If n_extras is missing, optString yields
     * "", new JSONObject("") throws, the failure toast shows, and url, link and fromPush stay
     * unset.
     */
    public final void handlePushMessage(String msgContent) {
        try {
            JSONObject jsonObject = new JSONObject(msgContent);
            String msgID = jsonObject.optString("msg_id");
            // rom_type is narrowed to a byte for the report call, so values outside -128 to 127
            // wrap around.
            byte platform = (byte) jsonObject.optInt("rom_type");
            String title = jsonObject.optString("n_title");
            String content = jsonObject.optString("n_content");
            String extra = jsonObject.optString("n_extras");
            JSONObject extraObj = new JSONObject(extra);

            link = url = extraObj.optString("link");
            fromPush = true;
            // A push page has no share image and no rewriteUrl of its own, and its share title and
            // text are fixed strings.
            imageUrl = "";
            rewriteUrl = null;
            imageUrl = "";
            shareTitle = "推送";
            shareDigest = "示例资讯客户端推送内容";

            StringBuilder sb = new StringBuilder();
            sb.append("msgId:").append(String.valueOf(msgID)).append("\n");
            sb.append("title:").append(String.valueOf(title)).append("\n");
            sb.append("content:").append(String.valueOf(content)).append("\n");
            sb.append("extras:").append(String.valueOf(extra)).append("\n");
            sb.append("platform:").append(getPushPlatformName(platform));

            // Reports the opened notification with its message id and platform code to the push
            // SDK.
            JPushInterface.reportNotificationOpened(this, msgID, platform);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "加载详情失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps a platform code to a label. Codes 0, 1 and 2 each have their own label, and any other
     * code, such as 5, falls back to the label used for 0.
     */
    public final String getPushPlatformName(byte platform) {
        switch (platform) {
            case 0:
                return "jpush";
            case 1:
                return "xiaomi";
            case 2:
                return "huawei";
            default:
                return "jpush";
        }
    }

    /**
     * Hands every download the page starts to an ACTION_VIEW intent, so another app on the device
     * deals with the file; the WebView itself downloads nothing.
     */
    public class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

    //启动一个线程来保存图片
    public class SaveImageTask extends AsyncTask<String, Void, String> {
        /**
         * Runs on a worker thread and ignores its arguments, reading longClickImageUrl at run time
         * instead. The file goes into Download under external storage and is named by the current
         * time in milliseconds plus the original extension. onPostExecute shows the returned
         * message.
         */
        @Override
        public String doInBackground(String... strings) {
            String response;

            try {

                String rootDir = Environment.getExternalStorageDirectory().toString();
                File fullPath = new File(rootDir + "/Download");
                // If the folder cannot be created, FileOutputStream throws later and the outer
                // catch turns that into the failure message.
                if (!fullPath.exists()) {
                    fullPath.mkdirs();
                }

                String imagePath = Uri.parse(longClickImageUrl).getPath();
                if (imagePath == null) {
                    imagePath = "";
                }
                // Keeps only the last path segment and then its extension: "/pics/2/photo.jpg"
                // gives "photo.jpg" and then ".jpg". A name without a dot, such as "photo", gives
                // an empty suffix, and a null path is treated as empty.
                imagePath = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                int index = imagePath.lastIndexOf(".");
                String suffixName = index >= 0 ? imagePath.substring(index) : "";

                File file = new File(rootDir + "/Download/" + new Date().getTime() + suffixName);
                InputStream input = null;
                FileOutputStream output = null;
                HttpURLConnection conn = (HttpURLConnection) new URL(longClickImageUrl).openConnection();
                try {
                    conn.setRequestMethod("GET");
                    // Only the connect phase is limited, to 20 seconds. Any status other than 200
                    // becomes an IOException such as "HTTP 404", which the outer catch reports.
                    conn.setConnectTimeout(20 * 1000);
                    if (conn.getResponseCode() == 200) {
                        input = conn.getInputStream();
                    } else {
                        throw new IOException("HTTP " + conn.getResponseCode());
                    }
                    // Copies in 4 KB chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[1024 * 4];
                    int len = 0;
                    output = new FileOutputStream(file);
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                } finally {
                    // Closing here, in the finally block, releases the file, the stream and the
                    // connection whether the copy finished or threw.
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                    conn.disconnect();
                }

                response = "图片已保存至：" + file.getAbsolutePath();
                // The media-scan broadcast makes the saved file visible to gallery apps without
                // waiting for a rescan.
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                localIntent.setData(Uri.fromFile(file));
                sendBroadcast(localIntent);
            } catch (Exception e) {
                // Any failure, such as a malformed URL or a storage error, becomes the failure
                // text plus the exception message instead of ending the task with an exception.
                response = "保存失败！" + e.getLocalizedMessage();
            }
            return response;
        }

        /**
         * Runs on the main thread, which is why the toast is shown here and not in doInBackground.
         */
        @Override
        public void onPostExecute(String result) {
            Toast.makeText(WebviewForLiveActivity.this, result, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_for_live;
    }

    /**
     * Chooses the data source in a fixed order: the intent's data URI as a string, then the
     * JMessageExtra extra, and, only if both are empty, the urlbundle bundle. A non-empty push
     * string goes to handlePushMessage; otherwise the fields come from the bundle.
     */
    @Override
    public void readExtras(Bundle savedInstanceState) {

        Uri appUri = getIntent().getData();
        String pushMsg = null;

        if (appUri != null) {
            pushMsg = appUri.toString();
        }

        if (TextUtils.isEmpty(pushMsg) && getIntent().getExtras() != null) {
            pushMsg = getIntent().getExtras().getString("JMessageExtra");
        }

        if (TextUtils.isEmpty(pushMsg)) {

            Bundle data = getIntent().getBundleExtra("urlbundle");

            link = url = data.getString("link");
            String title = data.getString("title");
            fromPush = data.getBoolean("Jpush", false);
            // imageUrl is read from "image" and then overwritten by "share_img", so only share_img
            // takes effect. shareTitle stays null when it is absent, which makes sharing fall back
            // to the page title.
            imageUrl = data.getString("image");
            rewriteUrl = data.getString("rewrite_url", null);
            linkType = data.getInt("linkType");
            imageUrl = data.getString("share_img");
            shareTitle = data.getString("share_title", null);
            shareDigest = data.getString("share_digest");

        } else {
            StringBuilder showMsg = new StringBuilder();
            showMsg.append("msg content is ").append(pushMsg);
            handlePushMessage(pushMsg);
        }

    }

    @Override
    public void setupWidgets() {

    }

    @Override
    public void initViews() {
        mCommentEdit.setFocusable(false);
        if (showBottomLayout){
            mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the status bar color and makes content fit inside the system bars through ImmersionBar;
     * init applies both settings.
     */
    @Override
    public void initStatusBar() {
        com.gyf.barlibrary.ImmersionBar statusBar = com.gyf.barlibrary.ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.nbd_custom_black);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume to track page sessions for analytics.
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Handles the return from the login screen that onLoginRequired starts with request code 104;
     * other codes only reach super. Once a token exists and isOwnPage accepts the URL, rewriteUrl
     * is encrypted again. The page's nbdLoginCallback then gets the user id, nickname, avatar,
     * login state and encrypted params: 42, "a", "b", 1 and "X" build
     * nbdLoginCallback(42,"a","b",1,"X").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 104) {
            // refreshUserInfo runs first so that accessToken reflects the login that just ended. A
            // null or empty token ends the handling without calling the page.
            refreshUserInfo();
            if (accessToken == null || accessToken.equals("")) {
                return;
            }
            final int loginStatus = apiService.getLoginState();
            final UserInfo userInfo = apiService.getUserInfo();
            if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                encryptParams(rewriteUrl);
                mWebview.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebview.loadUrl("javascript:nbdLoginCallback(" + userInfo.getUser_id() + ",\""
                                + userInfo.getNickname() + "\",\"" + userInfo.getAvatar() + "\","
                                + loginStatus + ",\"" + encryptedParams + "\")");
                    }
                });
            }
        }
    }

    /**
     * The order matters: click listeners are bound and the WebView gets its settings, clients,
     * long-press handling and bridge before the first loadUrl. The push-status callback and
     * initData come after the load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setup(this);
        // Later listeners and observers read currentActivity, so it is set before anything that
        // can fire.
        currentActivity = this;

        userName = apiService.getUserName();
        supportAnimator = new GoodView(activity);

        dialogStyle = apiService.getThemeStyle();
        bindClickListeners();

        // Remote debugging of WebView contents is turned on only for debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A wide viewport with overview mode fits the page width to the screen. Gesture zoom is
        // allowed while the on-screen zoom controls stay hidden.
        webSettings.setLoadWithOverviewMode(true);

        //当页面中包含http和https混合内容时的处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure subresources load on API 21 and above; earlier
            // versions keep their default behavior.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (userAgent == null) {
            userAgent = webSettings.getUserAgentString();
            userAgent += " nbdapp";
        }

        webSettings.setUserAgentString(userAgent);

        mWebview.setWebChromeClient(new WebChromeClient() {

            // Passes the progress to the handler as message 2, so the progress bar is updated on
            // the main thread.
            @Override
            public void onProgressChanged(WebView view, int progress) {
                Message msg = new Message();
                msg.what = 2;
                msg.arg1 = progress;
                handler.sendMessage(msg);
                super.onProgressChanged(view, progress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);

            }

            // Enters fullscreen for video. It forces landscape and refuses a second custom view by
            // calling the new callback's onCustomViewHidden at once. Otherwise it hides the
            // WebView, puts the view into a black container over the decor view and sets the
            // window to fullscreen.
            @Override
            public void onShowCustomView(View view,
                                         CustomViewCallback callback) {
                final Activity a = WebviewForLiveActivity.this;
                if (a == null) {
                    return;
                }
                a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                if (mWebview == null) {
                    return;
                }
                mWebview.setVisibility(View.GONE);
                // The container is created and attached only once; after that it is reused and
                // only shown or hidden.
                if (customViewContainer == null) {
                    FrameLayout decorView = (FrameLayout) a.getWindow()
                            .getDecorView();
                    customViewContainer = new FrameLayout(a);
                    customViewContainer
                            .setBackgroundColor(Color.BLACK);
                    decorView.addView(customViewContainer);
                }
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                customViewCallback = callback;
                ViewGroup container = customViewContainer;
                customView = view;
                container.addView(view);
                customViewContainer.setVisibility(View.VISIBLE);
                // Blocks the back key and the back bar until onHideCustomView clears the flag.
                inCustomView = true;
            }

            // Undoes onShowCustomView: it returns to portrait, removes and hides the view,
            // notifies the callback, shows the WebView again and clears the fullscreen and
            // no-limits window flags. A call made while no custom view is showing is ignored.
            @Override
            public void onHideCustomView() {
                if (customView == null) {
                    return;
                }
                if (currentActivity != null && currentActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    currentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                customView.setVisibility(View.GONE);
                if (customViewContainer != null && customView != null) {
                    customViewContainer.removeView(customView);
                }
                if (customViewContainer != null) {
                    customViewContainer.setVisibility(View.GONE);
                }
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                customView = null;
                if (mWebview != null) {
                    mWebview.setVisibility(View.VISIBLE);
                }
                final WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                getWindow().setAttributes(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                inCustomView = false;
            }

        });

        mWebview.setWebViewClient(new BaseWebViewClient() {

            // Non-web schemes, such as tel: or mailto:, are passed to the system as ACTION_VIEW
            // intents and never loaded in the WebView. If starting the activity throws, the URL is
            // still treated as handled. http and https addresses are loaded in this same WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    return false;
                }
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A freshly obtained message has arg1 0, so each page start shows the progress bar
                // reset to 0.
                handler.obtainMessage(2).sendToTarget();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Message 1 hides the progress bar once the page has finished.
                handler.obtainMessage(1).sendToTarget();
                super.onPageFinished(view, url);
            }
        });

        // Records where the finger is, relative to the WebView, so the long-press popup can appear
        // there. Returning false leaves scrolling and taps to the WebView.
        mWebview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 获取WEBVIEW触点位置，用于解决弹出长按图片框位置问题
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                return false;
            }
        });

        mWebview.setLongClickable(true);
        mWebview.setOnLongClickListener(new View.OnLongClickListener() {

            // Consumes long presses on anything the hit test can classify. A new popup is built
            // each time, but it is shown only for images, 10 pixels below the last touch point,
            // and only then is the image address stored for the two actions. A missing or unknown
            // hit result returns false, so the WebView's default long-press handling runs.
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (result == null) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }
                imagePopup = new ImageLongClickPopup(WebviewForLiveActivity.this, 5, DensityUtil.dp2px(WebviewForLiveActivity.this, 120f), DensityUtil.dp2px(WebviewForLiveActivity.this, 90f));
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    longClickImageUrl = result.getExtra();
                    imagePopup.showAtLocation(v, Gravity.TOP | Gravity.LEFT,
                            touchX,
                            touchY + 10);

                }

                //点击查看大图
                imagePopup.getItemView(R.id.item_longclicked_viewImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imagePopup.dismiss();

                        // Opens the stored image address in ShowImgActivity, passed as the "info"
                        // extra.
                        Intent intent = new Intent(WebviewForLiveActivity.this, ShowImgActivity.class);
                        intent.putExtra("info", longClickImageUrl);
                        startActivity(intent);
                    }
                });
                //保存
                imagePopup.getItemView(R.id.item_longclicked_saveImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imagePopup.dismiss();
                        // Saving runs in a background task because it does network and file I/O.
                        new SaveImageTask().execute();
                    }
                });

                return true;
            }
        });
        mWebview.setDownloadListener(new DownloadHandler());
        initJsBridge();

        // A push launch always uses this fixed rewrite value, replacing whatever the intent
        // supplied.
        if (fromPush) {
            rewriteUrl = "7";
        }

        // When rewriteUrl is non-empty, the encrypted params go onto the URL as phoneInfo, joined
        // with & if a query already exists. For example, "page?id=3" becomes
        // "page?id=3&phoneInfo=X" and "page" becomes "page?phoneInfo=X".
        if (rewriteUrl != null && !rewriteUrl.equals("")) {
            encryptParams(rewriteUrl);
            if (url!=null && url.contains("?")){
                url += "&phoneInfo=" + encryptedParams;
            } else {
                url += "?phoneInfo=" + encryptedParams;
            }

        }
        mWebview.loadUrl(url);
        // Reports the push status to the page 3000 ms after the load starts: true for push mode 1
        // or 2, false for any other value. handleSharePlatform repeats the same logic after a
        // refresh.
        int mStatusCode = apiService.getPushMode();
        if (mStatusCode == 1 || mStatusCode == 2) {
            pendingStatusCallback = new Runnable() {
                @Override
                public void run() {
                    if (mWebview != null){
                        mWebview.loadUrl("javascript:nbdPushStatusCallBack(true)");
                    }
                }
            };
            mWebview.postDelayed(pendingStatusCallback, 3000);
        } else {
            pendingStatusCallback = new Runnable() {
                @Override
                public void run() {
                    if (mWebview != null){
                        mWebview.loadUrl("javascript:nbdPushStatusCallBack(false)");
                    }
                }
            };
            mWebview.postDelayed(pendingStatusCallback, 3000);
        }

        // Link types 8, 9 and 10 earn points for the ADV action when the page opens.
        if (linkType == 8 || linkType == 9 || linkType == 10){
            PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.ADV);
        }

        initData();
    }

    /**
     * Loads the signed-in user id. For a positive articleId it then starts three independent
     * requests: mark the article as read when a token exists, fetch the comment and like counts,
     * and read the cached article for its favourite state. Each one updates its own part of the
     * bottom bar when it arrives.
     */
    public final void initData() {
        UserInfo info = apiService.getUserInfo();
        if (info != null) {
            userId = info.getUser_id();
        }
        apiService.reloadUserInfo();
        apiService.reloadUserInfo();
        apiService.reloadUserInfo();
        if (articleId > 0) {
            if (accessToken != null) {
                Flowable<UserInfo> observable = apiService.markArticleRead(articleId + "", accessToken, "add")
                        .compose(RxSchedulers.applySchedulers())
                        .map(new ResponseTransformer<UserInfo>());
                ActivityObserver<UserInfo> defaultObserver = new ActivityObserver<UserInfo>(activity) {
                    @Override
                    public void onNext(UserInfo response) {
                        apiService.saveUserInfo(response);
                    }
                };
                observable.subscribeWith(defaultObserver);
                addDisposable(defaultObserver);
            }

            Flowable<ReviewCounts> observable = apiService.getReviewCounts(1, (int) articleId)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<ReviewCounts>());
            ActivityObserver<ReviewCounts> defaultObserver = new ActivityObserver<ReviewCounts>(activity) {

                @Override
                public void onNext(ReviewCounts response) {
                    // A zero comment count hides its badge with GONE, while a zero like count uses
                    // INVISIBLE, so the like area keeps its size.
                    if (response.getCounts() != 0) {
                        mCommentCount.setVisibility(View.VISIBLE);
                        mCommentCount.setText(response.getCounts() + "");
                        commentCount = response.getCounts();
                    } else {
                        mCommentCount.setVisibility(View.GONE);
                    }
                    if (response.getSupport_counts() != 0) {
                        mSupportNum.setText(response.getSupport_counts() + "");
                        mSupportNum.setVisibility(View.VISIBLE);
                    } else {
                        mSupportNum.setVisibility(View.INVISIBLE);
                    }
                    // Seeds alreadySupported, so the support button does nothing for an article
                    // the user has already liked.
                    alreadySupported = response.isAlready_support();

                    if (response.isAlready_support()) {
                        mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section_red);
                    } else {
                        mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section);
                    }
                }
            };
            observable.subscribeWith(defaultObserver);
            addDisposable(defaultObserver);

            // Reads the cached article off the main thread. The empty onError means a failed
            // lookup leaves isCollected and the icon as they were.
            Flowable<ArticleInfo> requestArticleCollected = Flowable.create(
                    new FlowableOnSubscribe<ArticleInfo>() {
                        @Override
                        public void subscribe(FlowableEmitter<ArticleInfo> emitter) throws Exception {
                            emitter.onNext(apiService.getCachedArticle(articleId));
                        }
                    }, io.reactivex.BackpressureStrategy.ERROR)
                    .compose(RxSchedulers.applySchedulers());
            ActivityObserver<ArticleInfo> articleObserver = new ActivityObserver<ArticleInfo>(activity) {
                @Override
                public void onNext(ArticleInfo response) {
                    isCollected = response.isCollection();
                    refreshStoreIcon();
                }

                @Override
                public void onError(Throwable e) {
                }
            };
            requestArticleCollected.subscribeWith(articleObserver);
            addDisposable(articleObserver);
        }


    }

    /**
     * The one place that pushes isCollected to the favourite icon and, when it exists, to the
     * share dialog, so both show the same state.
     */
    public final void refreshStoreIcon() {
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
     * Builds a OnekeyShare request from one of two sets of fields. When isArticleShare is true it
     * uses the page-supplied shareUrl, shareImageUrl, shareTitleOverride and shareText; otherwise
     * it uses link, imageUrl, shareTitle and shareDigest. A missing title falls back to the
     * WebView's title, and a null or empty image falls back to a fixed icon.
     */
    public final void shareToPlatform(ArticleInfo data, ShareChannel shareType) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        if (isArticleShare) {
            if (shareTitleOverride != null) {
                oks.setTitle(shareTitleOverride);
            } else if (mWebview != null){
                oks.setTitle(mWebview.getTitle());
            }

            oks.setTitleUrl(shareUrl);

            if (shareText != null) {
                oks.setText(shareText);
            }

            if (shareImageUrl != null && !shareImageUrl.equals("")) {
                oks.setImageUrl(shareImageUrl);
            } else {
                oks.setImageUrl("http://static.news.example/images/icon.png");
            }

            oks.setUrl(shareUrl);

            oks.setComment("我是测试评论文本");

            oks.setSite(getString(R.string.app_name));

            oks.setSiteUrl(shareUrl);

        } else {
            if (shareTitle != null) {
                oks.setTitle(shareTitle);
            } else if (mWebview != null){
                oks.setTitle(mWebview.getTitle());
            }

            oks.setTitleUrl(link);

            if (shareDigest != null) {
                oks.setText(shareDigest);
            }

            if (imageUrl != null && !imageUrl.equals("")) {
                oks.setImageUrl(imageUrl);
            } else {
                oks.setImageUrl("http://static.news.example/images/icon.png");
            }

            oks.setUrl(link);

            oks.setComment("我是测试评论文本");
            oks.setSite(getString(R.string.app_name));
            oks.setSiteUrl(link);

        }

        // Social channels preselect their platform. NATIVE, other values and null leave the
        // platform unset before the share UI opens.
        if (shareType != null) {
            switch (shareType) {
                case WEIXIN:
                    oks.setPlatform(Wechat.NAME);
                    break;
                case WEIXIN_CIRCLE:
                    oks.setPlatform(WechatMoments.NAME);
                    break;
                case SINA:
                    oks.setPlatform(SinaWeibo.NAME);
                    break;
                case NATIVE:
                    break;
                case QQ:
                    oks.setPlatform(QQ.NAME);
                    break;
                case QZONE:
                    oks.setPlatform(QZone.NAME);
                    break;
                default:
                    break;
            }
        }
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Exposes JsBridge to page scripts under the name nbd and attaches three listeners through
     * which the page starts native work. Replies that load javascript: URLs are either posted to
     * the view or delivered on the main thread, so loadUrl is called from the UI thread.
     */
    public final void initJsBridge() {
        jsBridge = new JsBridge(this, mWebview, null);
        mWebview.addJavascriptInterface(jsBridge, "nbd");
        jsBridge.setRegisterListener(new JsBridge.RegisterListener() {
            @Override
            public void onRegister(long userId) {
                // Calls localRegisterCallback only when the stored user info has a positive id.
                if (mWebview != null) {
                    final UserInfo userInfo = apiService.getUserInfo();
                    if (userInfo != null && userInfo.getUser_id() > 0) {
                        mWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebview.loadUrl("javascript:localRegisterCallback(" + userInfo.getUser_id() + ")");
                            }
                        });

                    }

                }
            }
        });

        jsBridge.setLoginListener(new JsBridge.LoginListener() {
            @Override
            public void onLogin(String link, String imageUrl, String title, String description) {
                shareUrl = link;
                shareImageUrl = imageUrl;
                shareTitleOverride = title;
                shareText = description;
                isArticleShare = true;
                handler.obtainMessage(3).sendToTarget();
            }
        });

        jsBridge.setActionListener(new JsBridge.ActionListener() {
            // With no token, opens the login screen with request code 104, so onActivityResult
            // sends the login callback afterwards. With a token, sends nbdLoginCallback at once,
            // built the same way as in onActivityResult.
            @Override
            public void onLoginRequired() {
                refreshUserInfo();
                if (accessToken == null || accessToken.equals("")) {
                    Intent intent = new Intent(currentActivity, LoginActivity.class);
                    currentActivity.startActivityForResult(intent, 104);
                    return;
                }
                final int loginStatus = apiService.getLoginState();
                final UserInfo userInfo = apiService.getUserInfo();
                if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {

                    encryptParams(rewriteUrl);
                    mWebview.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebview.loadUrl("javascript:nbdLoginCallback(" + userInfo.getUser_id() + ",\""
                                    + userInfo.getNickname() + "\",\"" + userInfo.getAvatar() + "\","
                                    + loginStatus + ",\"" + encryptedParams + "\")");
                        }
                    });
                }
            }

            @Override
            public void onExchange(int mWhat, int mValue, String access_token) {
                if (mWhat == 10241024){
                    encryptParamsAndNotify(access_token);
                } else {
                    exchangePoints(mWhat,mValue, access_token);
                }

            }

            @Override
            public void onAction(int type, int id) {
                Intent intent;
                switch (type) {
                    case 0:
                        refreshUserInfo();
                        if (accessToken != null && !accessToken.equals("")) {
                            String signedToken = URLEncoder.encode(ParamSigner.signToken(accessToken,
                                    System.currentTimeMillis() / 1000));
                            intent = new Intent(currentActivity, ComplainActivity.class);
                            Bundle data = new Bundle();
                            data.putString("url", "http://api.news.example/f_complaint/new_complaint?data=" + signedToken);
                            data.putBoolean("show_date", false);
                            data.putString("name", "我要投诉");
                            intent.putExtras(data);
                            startActivity(intent);
                        } else {
                            intent = new Intent(currentActivity, LoginActivity.class);
                            currentActivity.startActivityForResult(intent, 69);
                        }
                        break;
                    case 1:
                        refreshUserInfo();
                        // Signing runs on an io thread and the result arrives on the main thread.
                        // It reaches the page only if isOwnPage accepts the current URL.
                        Flowable<String> supportArticle = Flowable.create(new FlowableOnSubscribe<String>() {
                            @Override
                            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                                emitter.onNext(URLEncoder.encode(ParamSigner.signToken(accessToken,
                                        System.currentTimeMillis() / 1000)));
                            }
                        }, io.reactivex.BackpressureStrategy.ERROR)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        ActivityObserver<String> defaultObserver = new ActivityObserver<String>(currentActivity) {
                            @Override
                            public void onNext(String response) {
                                if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                                    mWebview.loadUrl("javascript:nbdTokenCallback(\"" + response + "\")");
                                }
                            }
                        };
                        supportArticle.subscribeWith(defaultObserver);
                        addDisposable(defaultObserver);
                        break;
                    case 2:
                        // The round trip through the io and main schedulers moves the teardown
                        // onto the main thread. The activity is finished only if it is a
                        // BaseActivity.
                        Flowable<Boolean> mBackObserver = Flowable.create(new FlowableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                                emitter.onNext(true);
                            }
                        }, io.reactivex.BackpressureStrategy.ERROR)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        ActivityObserver<Boolean> finishObserver = new ActivityObserver<Boolean>(currentActivity) {
                            @Override
                            public void onNext(Boolean response) {
                                if (mWebview != null) {
                                    mWebview.destroy();
                                }
                                if (currentActivity != null) {
                                    if (currentActivity instanceof BaseActivity) {
                                        currentActivity.finish();
                                    }
                                }
                            }
                        };
                        mBackObserver.subscribeWith(finishObserver);
                        addDisposable(finishObserver);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Wires every bottom-bar control. Clicks that need a session call refreshUserInfo first and
     * send the user to LoginActivity when no token is present.
     */
    public final void bindClickListeners() {
        mShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The share dialog is built on the first tap with the current favourite state.
                // Later taps reuse it, and refreshStoreIcon keeps that state current.
                if (shareDialog == null){
                    shareDialog = new ShareDialog(WebviewForLiveActivity.this, R.style.headdialog, !isNightMode, isCollected, 1, false);
                    shareDialog.setShareListener(new ShareDialog.ShareListener() {
                        @Override
                        public void onShare(ShareChannel shareChannel) {
                            handleSharePlatform(shareChannel);
                        }
                    });
                } else {
                    shareDialog.setBottom(false);
                }
                shareDialog.showDialog();
            }
        });

        mCommentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commenting requires showBottomLayout, a token and a non-empty userName, checked
                // in that order. Each failed check shows a toast, the login screen or the
                // real-name dialog instead of the editor.
                if (showBottomLayout){
                    refreshUserInfo();
                    if (accessToken == null || accessToken.equals("")) {
                        Intent intent = new Intent(WebviewForLiveActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 1);
                        return;
                    }
                    if (userName == null || userName.equals("")) {
                        if (realNameDialog == null) {
                            realNameDialog = new ConfirmDialog(WebviewForLiveActivity.this,
                                    R.style.loading_dialog, "实名认证",
                                    "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解"
                                    , "跳过", "前往认证");
                        }
                        realNameDialog.show();
                        // Choosing OK opens LoginActivity again with the current token and type 2,
                        // using request code 1.
                        realNameDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onResult(ShareChannel shareChannel) {
                                if (shareChannel == ShareChannel.OK) {
                                    Intent intent = new Intent(WebviewForLiveActivity.this, LoginActivity.class);
                                    intent.putExtra("access_token", accessToken);
                                    intent.putExtra("type", 2);
                                    startActivityForResult(intent, 1);
                                }
                            }
                        });

                        return;
                    }
                    if (commentDialog == null){
                        commentDialog = new NbdEdittextDialog();
                        // On send, the dialog is dismissed before the comment is posted. On
                        // dismiss, the unsent text is copied back into the bar, so the draft stays
                        // visible.
                        commentDialog.setListener(new NbdEdittextDialog.CommentListener() {
                            @Override
                            public void onSend(String mEditString) {
                                commentDialog.dismiss();
                                postComment(mEditString);
                            }

                            @Override
                            public void onDismissed(String mEditString) {
                                mCommentEdit.setText(mEditString);
                            }
                        });
                    }

                    commentDialog.setShowBottom(true);
                    commentDialog.showDialog(getSupportFragmentManager());
                }else {
                    Toast.makeText(WebviewForLiveActivity.this, "该文章不能评论", Toast.LENGTH_SHORT).show();
                }

            }
        });

        mCommentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showBottomLayout){
                    // Opens the comment list; both article_id and gallery_id carry articleId.
                    Intent intent = new Intent(WebviewForLiveActivity.this, CommentActivity.class);
                    Bundle data = new Bundle();
                    data.putLong("article_id",articleId);
                    data.putLong("gallery_id",articleId);
                    data.putString("phone_num",userName);
                    intent.putExtras(data);
                    startActivity(intent);
                }
            }
        });

        mStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleCollectRequest();
            }
        });

        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored while fullscreen video is showing. The WebView is destroyed and the
                // pending callback reference dropped; a push launch also starts MainActivity
                // before finishing.
                if (inCustomView)
                    return;
                if (fromPush) {
                    if (mWebview != null) {
                        mWebview.destroy();
                    }
                    if (pendingStatusCallback != null){
                        pendingStatusCallback = null;
                    }
                    Intent intent = new Intent(WebviewForLiveActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (mWebview != null) {
                        mWebview.destroy();
                    }
                    if (pendingStatusCallback != null){
                        pendingStatusCallback = null;
                    }
                    finish();
                }
            }
        });

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same exit as the back bar, but without the fullscreen check.
                if (fromPush) {
                    if (mWebview != null) {
                        mWebview.destroy();
                    }
                    if (pendingStatusCallback != null){
                        pendingStatusCallback = null;
                    }
                    Intent intent = new Intent(WebviewForLiveActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (mWebview != null) {
                        mWebview.destroy();
                    }
                    if (pendingStatusCallback != null){
                        pendingStatusCallback = null;
                    }
                    finish();
                }
            }
        });

        mMoreHandleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The more menu shares the activity's own fields, so isArticleShare is cleared
                // before message 3 opens the action dialog.
                isArticleShare = false;
                handler.obtainMessage(3).sendToTarget();
            }
        });

        // throttleFirst passes the first tap and drops the others for 400 ms: taps at 0, 150 and
        // 380 ms send one request, and a tap at 420 ms sends another. Nothing is sent once
        // alreadySupported is true.
        com.jakewharton.rxbinding2.view.RxView.clicks(mSupportLayout).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!alreadySupported) {
                            // The signature uses server time in seconds, computed as local seconds
                            // plus the offset from ServerTimeUtils; for example, 1000 s with an
                            // offset of 30 gives 1030.
                            long serverTs = (System.currentTimeMillis() / 1000) + ServerTimeUtils.getTimeOffset();
                            String signature = ParamSigner.signSupport(articleId, serverTs);
                            Flowable<SupportBean> supportArticle = apiService.supportArticle(accessToken, signature, serverTs)
                                    .compose(RxSchedulers.applySchedulers())
                                    .map(new ResponseTransformer<SupportBean>());
                            ActivityObserver<SupportBean> defaultObserver = new ActivityObserver<SupportBean>(activity) {
                                @Override
                                public void onNext(SupportBean response) {
                                    if (supportAnimator != null) {
                                        supportAnimator.setTextInfo("+1", //显示的文字
                                                activity.getResources().getColor(R.color.nbd_custom_red), 12);
                                        supportAnimator.show(mSupportImg);
                                    }
                                    alreadySupported = true;
                                    mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section_red);
                                    mSupportNum.setText(response.getArticle_support_counts() + "");
                                    mSupportNum.setVisibility(View.VISIBLE);
                                }
                            };
                            supportArticle.subscribeWith(defaultObserver);
                            addDisposable(defaultObserver);
                        }
                    }
                });
    }


    /**
     * Destroys the WebView when the activity is torn down, after super.onDestroy has run.
     */
    @Override
    public void onDestroy() {
        LogUtil.d("webview activity", "ondestroy");
        super.onDestroy();
        if (mWebview != null) {
            mWebview.destroy();
        }
        if (pendingStatusCallback != null){
            pendingStatusCallback = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key, unless fullscreen video is showing, exits like the close button: it
        // destroys the WebView, starts MainActivity for a push launch and finishes. The event is
        // still passed to super afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !inCustomView) {
            if (fromPush) {
                if (mWebview != null) {
                    mWebview.destroy();
                }
                Intent intent = new Intent(WebviewForLiveActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                if (mWebview != null) {
                    mWebview.destroy();
                }
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created with the looper of the thread that constructs the activity, which is the main
     * thread, so messages sent from WebView callbacks and bridge listeners are handled there.
     * Message 1 hides the progress bar, message 2 shows it with arg1 as the progress, and message
     * 3 opens the action dialog.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mProgressBar.setVisibility(View.GONE);
                    break;
                case 2:
                    // Progress below 100 updates the bar; for example, 40 shows 40. A value of 100
                    // leaves the bar unchanged, and message 1 hides it when the page finishes.
                    if (msg.arg1 < 100) {
                        mProgressBar.setVisibility(View.VISIBLE);
                        int newProg = msg.arg1;
                        mProgressBar.setProgress(newProg);
                    }
                    break;
                case 3:
                    // The action dialog is built once with dialogStyle and without the favourite
                    // state, then shown again for each later message.
                    if (actionDialog == null) {
                        actionDialog = new ShareDialog(WebviewForLiveActivity.this, R.style.headdialog, false, false,dialogStyle);
                        actionDialog.setShareListener(new ShareDialog.ShareListener() {
                            @Override
                            public void onShare(ShareChannel platform) {
                                handleSharePlatform(platform);
                            }
                        });
                    }

                    actionDialog.showDialog();
                    break;
                default:
                    break;

            }
            super.handleMessage(msg);
        }
    };
}
