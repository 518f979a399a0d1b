/*
 * Shows an arbitrary web link inside a WebView. It takes the URL and share metadata either from a
 * push-notification JSON payload or from the "urlbundle" extra, then sets up settings, clients and
 * a JavaScript bridge in onCreate before loading the page. Page events and bridge calls go through
 * mHandler: what 1 hides the progress bar, 2 shows progress, and 3 opens the share dialog, whose
 * choices reach handleShareType and shareToPlatform. Native results return to the page as
 * javascript: URLs that call page-side callbacks; the login, token and encrypted-parameter
 * callbacks are sent only when CommonExtKt.isOwnPage accepts the current URL. Shared state links
 * the steps: jsShareMode picks between the page-supplied jg* share fields and the intent-supplied
 * ones, the pending file-chooser callback waits for onActivityResult, and longClickImageUrl feeds
 * the save and QR tasks.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.s.ShareDialog;
import c.h.a.a.s.LoadingDialog2;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.q.ImageLongClickPopup;
import cn.com.talbetec.common.aes.SecurityAES;
import cn.com.talbetec.common.ext.CommonExtKt;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import cn.com.talbetec.nbdmobile.utility.PollingManager;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.LogUtil;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.r.BaseWebViewClient;
import c.h.a.a.r.JsBridge;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.com.talbetec.nbdmobile.view.NbdProgressBar;
import cn.com.talbetec.nbdmobile.webview.NBDWebView;
import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses the lint warning caused by setJavaScriptEnabled(true) in setupWebSettings.
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebviewForLinkActivity extends BaseVerfyActivity {

    /**
     * Bound by ButterKnife from activity_webview_for_link; many callbacks below still null-check
     * it before use.
     */
    @BindView(R.id.webview)
    public NBDWebView mWebview;
    /**
     * Progress indicator driven only by mHandler messages 1 and 2.
     */
    @BindView(R.id.progressBar)
    public NbdProgressBar mProgressBar;
    /**
     * Back button: it steps back through WebView history before it leaves the screen.
     */
    @BindView(R.id.back_btn)
    public RelativeLayout mBackBtn;
    /**
     * Close button: it leaves the screen right away, whatever the history.
     */
    @BindView(R.id.close_btn)
    public TextView mCloseBtn;
    /**
     * "More" button: it opens the share dialog in native-share mode.
     */
    @BindView(R.id.more_handle_img)
    public RelativeLayout mMoreHandleImg;

    /**
     * Link used by native sharing, "open in browser" and copy; set from the initial currentUrl and
     * not changed by page navigation or by appendPhoneInfo.
     */
    public String shareUrl;
    /**
     * URL loaded once in onCreate; appendPhoneInfo may first extend it with a phoneInfo query
     * parameter.
     */
    public String currentUrl;
    /**
     * When this or isJpush is true, leaving the screen opens MainActivity instead of just
     * finishing, so an entry from a notification or a start screen does not end on an empty task.
     */
    public boolean isStart;

    /**
     * Set for push entries; it changes the exit path the same way isStart does.
     */
    public boolean isJpush;
    /**
     * The values 8, 9 and 10 make onCreate record a PointsType.ADV points action.
     */
    public int linkType;

    /**
     * Intent-supplied share image and digest, used when jsShareMode is false.
     */
    public String shareImageUrl, shareDigest;
    /**
     * Share title supplied by the page through the bridge's ShareInfoListener and used only when
     * jsShareMode is true.
     */
    public String jgShareTitle;
    /**
     * Page-supplied share digest; when null, shareToPlatform sets no text in JS share mode.
     */
    public String jgShareDigest;
    /**
     * Page-supplied share link, used for the title URL, URL and site URL in JS share mode.
     */
    public String jgShareLink;
    /**
     * Page-supplied share image; when null or empty, shareToPlatform uses the app-icon URL
     * instead.
     */
    public String jgShareImageUrl;
    /**
     * Intent-supplied title; when null, shareToPlatform falls back to the WebView's page title.
     */
    public String shareTitle;

    /**
     * Image long-press menu, built anew on every long press.
     */
    public ImageLongClickPopup sharePopup;
    /**
     * Last touch position in WebView coordinates, recorded on each touch so the long-press popup
     * can be placed at the finger.
     */
    public int touchX, touchY;
    // 二维码相关
    public boolean qrDecoding;
    /**
     * decodeQrCode shows and dismisses this only when it is non-null.
     */
    public LoadingDialog2 loadingDialog;

    // Native & JS Bridge相关变量
    public JsBridge jsBridge;
    /**
     * When non-empty, onCreate passes it to appendPhoneInfo, which signs and encrypts it into the
     * phoneInfo parameter of currentUrl.
     */
    public String rewriteUrl;
    /**
     * Last encrypted and URL-encoded result. It is kept in a field so the Runnable posted by
     * postEncryptedParams can read it.
     */
    public String encodedParams;
    /**
     * Set by appendPhoneInfo; onRestart and the register listener check it, then clear it after
     * sending localRegisterCallback.
     */
    public boolean needRefresh;
    /**
     * Created lazily on the first what-3 message and reused afterwards.
     */
    public ShareDialog shareDialog;
    /**
     * Chooses the share data source: true after the page supplies share info, false after the
     * native "more" button.
     */
    public boolean jsShareMode;
    /**
     * Cached user id, 0 when no user is stored; it goes into the exchange signature in
     * exchangePoints.
     */
    public long userId;
    /**
     * Theme style from apiService, passed to the ShareDialog constructor.
     */
    public int dialogStyle;

    public WebSettings webSettings;
    /**
     * Computed on the first setupWebSettings call as the default user agent plus " nbdapp", then
     * reused by every later instance in the process.
     */
    public static String userAgent;
    /**
     * onDestroy cancels it with interruption and clears it.
     */
    public static AsyncTask<Void, Void, String> currentTask;

    @Override public int getLayoutId() {
        return R.layout.activity_webview_for_link;
    }

    /**
     * Injects the fields this activity needs from the activity component.
     */
    @Override public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override public void initStatusBar() {
        // Colors the status bar with the main style color; fitsSystemWindows keeps content from
        // drawing under it.
        com.gyf.barlibrary.ImmersionBar statusBar = com.gyf.barlibrary.ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.nbd_custom_main_style);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    /**
     * Input sources are tried in order: the intent's data URI text, then the "JMessageExtra"
     * extra, and only when both are empty the "urlbundle" bundle. Any non-empty value is treated
     * as push JSON by handlePushMessage.
     */
    @Override public void readExtras(Bundle savedInstanceState) {
        String pushMessage = null;
        if (null != getIntent().getData()) {
            pushMessage = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(pushMessage) && null != getIntent().getExtras()) {
            pushMessage = getIntent().getExtras().getString("JMessageExtra");
        }

        if (TextUtils.isEmpty(pushMessage)) {
            // This path needs the "urlbundle" extra; getBundleExtra returns null without it and
            // the next line would throw.
            Bundle bundle = getIntent().getBundleExtra("urlbundle");
            currentUrl = bundle.getString("link");
            shareUrl = currentUrl;
            String title = bundle.getString("title");
            // Missing boolean keys default to false, and a missing linkType reads as 0, so no ad
            // points are recorded.
            isStart = bundle.getBoolean("isStart", false);
            isJpush = bundle.getBoolean("Jpush", false);
            shareImageUrl = bundle.getString("image");
            // A null default keeps the appendPhoneInfo step in onCreate switched off when the key
            // is absent.
            rewriteUrl = bundle.getString("rewrite_url", null);
            linkType = bundle.getInt("linkType");
            // "share_img" overrides "image" only when present. For example, image "a.png" with no
            // share_img keeps "a.png".
            shareImageUrl = bundle.getString("share_img", shareImageUrl);
            // A null default lets shareToPlatform fall back to the page title.
            shareTitle = bundle.getString("share_title", null);
            shareDigest = bundle.getString("share_digest");
        } else {
            String logData = "msg content is " + pushMessage;
            handlePushMessage(pushMessage);
        }
    }

    /**
     * Reads the push payload: the target link sits in n_extras, which is itself JSON text nested
     * as a string. The method then resets the share fields to fixed push values and reports the
     * notification as opened.
     */
    public final void handlePushMessage(String pushMessage) {
        try {
            JSONObject json = new JSONObject(pushMessage);
            String msgId = json.optString("msg_id");
            // A missing rom_type reads as 0, which getPushPlatformName maps to "jpush".
            byte platform = (byte) json.optInt("rom_type");
            String nTitle = json.optString("n_title");
            String nContent = json.optString("n_content");
            String nExtras = json.optString("n_extras");
            // If n_extras is absent, optString returns "" and this constructor throws
            // JSONException; the catch then shows a toast and currentUrl is left unchanged.
            JSONObject extrasJson = new JSONObject(nExtras);
            currentUrl = extrasJson.optString("link");
            shareUrl = currentUrl;
            // A push entry always counts as isJpush, so the exit handlers return to MainActivity.
            isStart = false;
            isJpush = true;
            shareImageUrl = "";
            rewriteUrl = null;
            shareImageUrl = "";
            shareTitle = "推送";
            shareDigest = "示例客户端推送内容";

            StringBuilder sb = new StringBuilder();
            sb.append("msgId:").append(String.valueOf(msgId)).append("\n");
            sb.append("title:").append(String.valueOf(nTitle)).append("\n");
            sb.append("content:").append(String.valueOf(nContent)).append("\n");
            sb.append("extras:").append(String.valueOf(nExtras)).append("\n");

            String platformName = getPushPlatformName(platform);
            sb.append("platform:").append(platformName);

            // Reports the open event to the push SDK with the message id and source platform byte.
            JPushInterface.reportNotificationOpened(this, msgId, platform);
        } catch (JSONException e) {
            e.printStackTrace();
            // On malformed JSON only a toast is shown; currentUrl may still be null when onCreate
            // loads it.
            Toast.makeText(this, "加载详情失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps 0, 1 and 2 to platform names; any other value gets the same "jpush" result as 0.
     */
    public final String getPushPlatformName(byte platformType) {
        String platform = "jpush";
        if (platformType == 0) {
            platform = "jpush";
        } else if (platformType == 1) {
            platform = "xiaomi";
        } else if (platformType == 2) {
            platform = "huawei";
        }
        return platform;
    }

    @Override public void initViews() {
    }

    @Override public void setupWidgets() {
    }

    public final void initData() {
        // Reads the cached user; userId stays 0 when nobody is logged in.
        UserInfo user = apiService.getUserInfo();
        if (user != null) {
            userId = user.getUser_id();
        }
        // Asks apiService to reload user info.
        apiService.reloadUserInfo();
        apiService.reloadUserInfo();
        apiService.reloadUserInfo();
    }

    /**
     * Wires the three toolbar buttons; it must run after view binding because it dereferences the
     * bound views.
     */
    public final void bindClickListeners() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // For a normal entry, back means page history first, then finish. For example,
                // currentIndex 2 goes back one page, while 0 (the first page) finishes.
                if (!isStart && !isJpush) {
                    if (mWebview != null) {
                        WebBackForwardList webBackForwardList = mWebview.copyBackForwardList();
                        int currentIndex = webBackForwardList.getCurrentIndex();
                        LogUtil.d("POSITION==HISTOREY==", currentIndex + "");
                        if (currentIndex > 0) {
                            mWebview.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    // For a push or start entry, the same history check applies, but running out
                    // of history opens MainActivity.
                    if (mWebview != null) {
                        WebBackForwardList webBackForwardList = mWebview.copyBackForwardList();
                        int currentIndex = webBackForwardList.getCurrentIndex();
                        if (currentIndex > 0) {
                            mWebview.goBack();
                        } else {
                            Intent intent = new Intent(WebviewForLinkActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                            mWebview.destroy();
                        }
                    } else {
                        Intent intent = new Intent(WebviewForLinkActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Close skips history: a normal entry just finishes, and a push or start entry
                // also opens MainActivity.
                if (!isStart && !isJpush) {
                    if (mWebview != null) {
                        mWebview.destroy();
                    }
                    finish();
                } else {
                    if (mWebview != null) {
                        mWebview.destroy();
                    }
                    Intent intent = new Intent(WebviewForLinkActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        mMoreHandleImg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Clearing jsShareMode makes the dialog share the intent-supplied shareTitle,
                // shareUrl and related fields rather than page-supplied ones.
                jsShareMode = false;
                mHandler.obtainMessage(3).sendToTarget();
            }
        });
    }

    public final void setupWebSettings() {
        // Remote WebView debugging is turned on only for builds flagged debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            NBDWebView.setWebContentsDebuggingEnabled(true);
        }
        // Kept in a field so the settings object is reachable after setup.
        webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        //启用html5access_databases
        webSettings.setDomStorageEnabled(true);

        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // With setLoadWithOverviewMode, pages are laid out at their declared viewport width and
        // zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);

        //webview从5.0开始默认不允许混合模式,https中不能加载http资源,需要设置开启。
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, HTTPS pages may load HTTP subresources in compatibility mode; older
            // versions allow mixed content by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);    //适应内容大小
        webSettings.setLoadWithOverviewMode(true);

        // The suffix is added once per process because the result is cached in the static field.
        if (userAgent == null) {
            String ua = webSettings.getUserAgentString();
            userAgent = ua + " nbdapp";
        }
        webSettings.setUserAgentString(userAgent);

        // Records touch coordinates for the popup; returning false lets the WebView still receive
        // every touch.
        mWebview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                return false;
            }
        });

        mWebview.setLongClickable(true);
        // Long press: a null or UNKNOWN_TYPE hit returns false so default handling goes ahead.
        // Every other type consumes the press, but the popup is shown only for IMAGE_TYPE.
        mWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                if (result == null) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE){
                    return false;
                }

                sharePopup = new ImageLongClickPopup(WebviewForLinkActivity.this, 5,
                        DensityUtil.dp2px(WebviewForLinkActivity.this, 120),
                        DensityUtil.dp2px(WebviewForLinkActivity.this, 135));

                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // For image hits, getExtra gives the image URL, which the view, save and QR
                    // actions below all read.
                    longClickImageUrl = result.getExtra();
                    // Placed at the finger's position, 10 px lower.
                    sharePopup.showAtLocation(v, Gravity.TOP | Gravity.LEFT, touchX, touchY + 10);
                }

                // 动作点击响应
                sharePopup.getItemView(R.id.item_longclicked_viewImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                     sharePopup.dismiss();
                        // The image viewer receives the URL under the "info" key.
                        Intent intent = new Intent(WebviewForLinkActivity.this, ShowImgActivity.class);
                        intent.putExtra("info", longClickImageUrl);
                        startActivity(intent);
                    }

                });

                sharePopup.getItemView(R.id.item_longclicked_saveImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sharePopup.dismiss();
                        // The task takes no arguments and downloads longClickImageUrl itself.
                        new SaveImageTask().execute();
                    }
                });

                sharePopup.getItemView(R.id.item_longclicked_qr).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sharePopup.dismiss();
                        // Decoding runs off the UI thread; see decodeQrCode.
                        decodeQrCode();
                    }
                });

                return true;
            }
        });
        // Downloads are handed to an external ACTION_VIEW activity instead of being saved here.
        mWebview.setDownloadListener(new DownloadStartListener());
    }

    /**
     * Navigation policy: http and https load in this WebView, other schemes go to other apps, and
     * page start and finish drive the progress bar.
     */
    public final void setupWebViewClient() {
        mWebview.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves the decision to the WebView.
                if (url == null) {
                    return false;
                }
                try {
                    // Non-HTTP schemes (for example "tel:") open through ACTION_VIEW. If no app
                    // handles them, the exception is swallowed and true still stops the WebView
                    // from loading the scheme itself.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception ignored) {
                    return true;
                }
                // HTTP URLs are loaded explicitly and true is returned, so they stay in this
                // WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Message 1 hides the progress bar once the page is done.
                mHandler.obtainMessage(1).sendToTarget();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // obtainMessage(2) carries arg1 = 0, so a new page shows the bar at 0 progress.
                mHandler.obtainMessage(2).sendToTarget();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    /**
     * Handles file choosing, progress updates and HTML5 fullscreen video.
     */
    public final void setupWebChromeClient() {
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the callback until onActivityResult or a permission denial answers it;
                // returning true commits this activity to calling it.
                uploadMessageAboveL = filePathCallback;
                requestGalleryPicker();
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            // progress runs from 0 to 100; the handler updates the bar only below 100, and hiding
            // is left to onPageFinished.
            public void onProgressChanged(WebView view, int progress) {
                Message message = new Message();
                message.what = 2;
                message.arg1 = progress; //0-100
                mHandler.sendMessage(message);
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                Activity activity = WebviewForLinkActivity.this;
                if (activity == null) {
                    return;
                }

                // Switches to landscape before the duplicate check, so a rejected second request
                // still rotates the screen.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // Only one custom view at a time: a second request is refused through its own
                // callback.
                if (fullScreenView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                // 隐藏掉WebView
                if (null != mWebview) {
                    mWebview.setVisibility(View.GONE);
                } else {
                    return;
                }

                // Black container created once, attached to the window's decor view and reused for
                // later fullscreen sessions.
                if (null == customViewContainer) {
                    FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
                    customViewContainer = new FrameLayout(activity);
                    customViewContainer.setBackgroundColor(Color.BLACK);
                    decor.addView(customViewContainer);
                }
                // Hides the status bar during fullscreen; onHideCustomView clears the flag again.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                customViewCallback = callback;
                ViewGroup parent = customViewContainer;
                fullScreenView = view;
                parent.addView(view);
                customViewContainer.setVisibility(View.VISIBLE);
                // While fullScreen is true, onKeyDown does not run its exit logic.
                fullScreen = true;
            }

            @Override
            public void onHideCustomView() {
                // Undoes onShowCustomView: portrait orientation, removal of the video view,
                // callback notification, WebView shown again, fullscreen flags cleared.
                if (fullScreenView == null) {
                    return;
                }
                if (activity2 != null) {
                    if (activity2.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        activity2.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                fullScreenView.setVisibility(View.GONE);
                if (customViewContainer != null && fullScreenView != null) {
                    customViewContainer.removeView(fullScreenView);
                }
                if (customViewContainer != null) {
                    customViewContainer.setVisibility(View.GONE);
                }
                if (null != customViewCallback) {
                    customViewCallback.onCustomViewHidden();
                }
                fullScreenView = null;
                if (null != mWebview) {
                    mWebview.setVisibility(View.VISIBLE);
                }

                //清除全屏
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                // Clears only the FULLSCREEN bit and keeps the other window flags.
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(attrs);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                fullScreen = false;
            }
        });
    }

    /**
     * Exposes JsBridge to page scripts as the global object "nbd" and connects its listeners to
     * native actions.
     */
    public final void setupJsBridge() {
        jsBridge = new JsBridge(this, mWebview, null);
        mWebview.addJavascriptInterface(jsBridge, "nbd");
        jsBridge.setRegisterListener(new JsBridge.RegisterListener() {
            @Override
            public void onRegister(long userId) {
                // Sends the page the registered user id once a user with a positive id exists;
                // needRefresh is cleared either way.
                if (mWebview != null) {
                    final UserInfo user = apiService.getUserInfo();

                    if (user != null && user.getUser_id() > 0) {
                        // Posted to the WebView so loadUrl runs on its UI thread.
                        mWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebview.loadUrl("javascript:localRegisterCallback(" + user.getUser_id() + ")");
                            }
                        });
                    }
                    needRefresh = false;
                }
            }
        });
        // The page supplies share fields; storing them and setting jsShareMode before message 3
        // makes the dialog share the page's data.
        jsBridge.setShareInfoListener(new JsBridge.ShareInfoListener() {
            @Override
            public void onShareInfo(String currentUrl, String shareImg, String shareTitle, String shareDigest) {
                jgShareLink = currentUrl;
                jgShareImageUrl = shareImg;
                jgShareTitle = shareTitle;
                jgShareDigest = shareDigest;
                jsShareMode = true;

                mHandler.obtainMessage(3).sendToTarget();
            }
        });
        jsBridge.setNativeActionListener(new JsBridge.NativeActionListener() {
            @Override
            public void onNativeAction(int actionType) {
                // Action 0 opens the complaint page or login, 1 sends a signed token to the page,
                // and 2 closes this screen.
                switch (actionType) {
                    case 0:
                        refreshUserInfo();
                        // With no access token the user logs in first; request code 69 is handled
                        // in onActivityResult, which reports the login back to the page.
                        if (accessToken == null || accessToken.equals("")) {
                            Intent intent = new Intent(activity2, LoginActivity.class);
                            activity2.startActivityForResult(intent, 69);
                        } else {
                            // The token is signed with the current Unix time in seconds, then
                            // URL-encoded to serve as the "data" query value.
                            String sign = ParamSigner.signToken(accessToken, System.currentTimeMillis() / 1000);
                            String encodedToken = URLEncoder.encode(sign);

                            Intent intent = new Intent(activity2, ComplainActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", "https://api.newsapp.example/f_complaint/new_complaint?data=" + encodedToken);
                            bundle.putBoolean("show_date", false);
                            bundle.putString("name", "我要投诉");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                    case 1: {
                        refreshUserInfo();
                        Flowable observable;
                        ActivityObserver<String> observer;
                        // Signing runs on the io scheduler and the result arrives on the main
                        // thread, where loadUrl must be called.
                        observable = Flowable.create(new FlowableOnSubscribe<String>() {
                            @Override
                            public void subscribe(io.reactivex.FlowableEmitter<String> emitter) throws Exception {
                                String sign = ParamSigner.signToken(accessToken, System.currentTimeMillis() / 1000);
                                String data = URLEncoder.encode(sign);
                                emitter.onNext(data);
                            }
                        }, io.reactivex.BackpressureStrategy.ERROR)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                        observer = new ActivityObserver<String>(activity2) {
                            @Override
                            public void onNext(String s) {
                                // The token goes only to pages accepted by isOwnPage. URL encoding
                                // turns any double quote into %22, so the value cannot break the
                                // JS string literal.
                                if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                                    mWebview.loadUrl("javascript:nbdTokenCallback(\"" + s + "\")");
                                }
                            }
                        };
                        observable.subscribeWith(observer);
                        addDisposable(observer);
                        break;
                    }
                    // Destroys the WebView and finishes on the main thread, delivered through the
                    // same Rx path as action 1.
                    case 2: {
                        Flowable observable;
                        ActivityObserver<Boolean> observer;
                        observable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(io.reactivex.FlowableEmitter<Boolean> emitter) throws Exception {
                                emitter.onNext(true);
                            }
                        }, io.reactivex.BackpressureStrategy.ERROR)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                        observer = new ActivityObserver<Boolean>(activity2) {
                            @Override
                            public void onNext(Boolean status) {
                                if (mWebview != null) {
                                    mWebview.destroy();
                                }

                                // activity2 is this activity, and the instanceof check guards the
                                // finish call.
                                if (activity2 != null && activity2 instanceof BaseActivity) {
                                    activity2.finish();
                                }
                            }
                        };
                        observable.subscribeWith(observer);
                        addDisposable(observer);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onExchange(int goodsId, int price, String url) {
                // goodsId 10241024 means "encrypt url and return it to the page"; any other id is
                // a points exchange with url passed as the order id.
                if (goodsId == 10241024) {
                    postEncryptedParams(url);
                } else {
                    exchangePoints(goodsId, price, url);
                }
            }

            @Override
            public void onLoginRequired() {
                refreshUserInfo();
                // An empty token sends the user to login (code 69); otherwise the current login
                // data goes straight to the page.
                String token = accessToken;
                if (token == null || token.equals("")) {
                    Intent intent = new Intent(activity2, LoginActivity.class);
                    activity2.startActivityForResult(intent, 69);
                } else {
                    // Login state and user are read on the calling thread and then captured by the
                    // posted Runnable.
                    final int loginState = apiService.getLoginState();
                    final UserInfo user = apiService.getUserInfo();
                    if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                        mWebview.post(new Runnable() {
                            @Override
                            public void run() {
                                // JSONObject.quote makes each string a valid JS literal, and
                                // String.valueOf turns a null nickname into the text "null". For
                                // example, nickname null becomes the argument "null" in quotes.
                                mWebview.loadUrl("javascript:nbdLoginCallback(" + user.getUser_id() + ","
                                        + JSONObject.quote(String.valueOf(user.getNickname())) + ","
                                        + JSONObject.quote(String.valueOf(user.getAvatar())) + "," + loginState + ","
                                        + JSONObject.quote(String.valueOf(user.getAccess_token())) + ")");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 原生调用JS方法，进行积分兑换
     */
    public final void exchangePoints(int goodsId, int exchangePoint, String orderId) {
        // Timestamp in Unix seconds, included in the signed exchange parameters.
        long pointTimeStamp = System.currentTimeMillis() / 1000;
        // Signs goods id, price, cached userId, order id and timestamp together into a single
        // parameter for exchangeGoods.
        String pointSign = ParamSigner.signExchange(goodsId, exchangePoint, userId, orderId, pointTimeStamp);

        // Runs the request with the shared scheduler setup, and ResponseTransformer unwraps the
        // response into a PointDaily.
        Flowable observable = apiService.exchangeGoods(pointSign)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<PointDaily>());

        ActivityObserver<PointDaily> observer = new ActivityObserver<PointDaily>(activity2) {
            @Override
            public void onNext(PointDaily result) {
                if (result != null) {
                    // Updates the locally cached points total with the server's total_credits.
                    PointsAssistantManager.getInstance().setTotalPoints(result.getTotal_credits());
                }
                if (mWebview != null) {
                    // Success is reported as nbdGoodsExchangeResult(1,"success").
                    String json = "javascript:nbdGoodsExchangeResult(" + 1 + ",\"" + "success" + "\")";
                    mWebview.loadUrl(json);
                }
            }

            @Override
            public void onError(Throwable t) {
                String errorMsg = t.getMessage();
                // A null or empty error message becomes "unknown error", so the page always gets
                // non-empty text.
                if (errorMsg == null || errorMsg.equals("")) {
                    errorMsg = "unknown error";
                }
                if (mWebview != null) {
                    // Failure is reported as nbdGoodsExchangeResult(0, quoted message).
                    String json = "javascript:nbdGoodsExchangeResult(" + 0 + "," + JSONObject.quote(errorMsg) + ")";
                    mWebview.loadUrl(json);
                }
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * 加密传参，并将结果回调给JS
     */
    public final void postEncryptedParams(String signUrl) {
        // Pipeline: sign with apiService, AES-encrypt, URL-encode, then pass to
        // nbdEncryptParamsCallback on own pages. Any exception is only printed, and then the page
        // gets no callback.
        try {
            String signed = apiService.signParams(signUrl);
            String encrypted = SecurityAES.encryptAES(signed);
            encodedParams = encrypted;
            // URL encoding removes quotes and other special characters, so the value sits safely
            // in a JS string literal. For example, "+" becomes "%2B" and "=" becomes "%3D".
            encodedParams = URLEncoder.encode(encodedParams, "UTF-8");
            if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                mWebview.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebview.loadUrl("javascript:nbdEncryptParamsCallback(\"" + encodedParams + "\")");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same sign, encrypt and encode pipeline, but appends the result to currentUrl
     * instead of calling the page; onCreate runs it before loadUrl so the first request carries
     * it.
     */
    public final void appendPhoneInfo(String signUrl) {
        try {
            String signed = apiService.signParams(signUrl);
            String encrypted = SecurityAES.encryptAES(signed);
            encodedParams = encrypted;
            encodedParams = URLEncoder.encode(this.encodedParams, "UTF-8");
            currentUrl += ((currentUrl.contains("?") ? "&" : "?") + "phoneInfo=" + encodedParams);
            // Marks that onRestart should send localRegisterCallback to the page.
            needRefresh = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests storage permission before opening the picker; the subscription is registered
     * through addDisposable.
     */
    public final void requestGalleryPicker() {
        com.tbruyelle.rxpermissions2.RxPermissions permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(activity2);
        io.reactivex.disposables.Disposable disposable = permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // Opens the gallery for all media in single-selection mode;
                            // forResult(188) must match the request code checked in
                            // onActivityResult.
                            PictureSelector.create(WebviewForLinkActivity.this)
                                    .openGallery(PictureMimeType.ofAll())
                                    .theme(R.style.picture_default_style)
                                    .maxSelectNum(5)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .imageSpanCount(4)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .previewImage(false)
                                    .previewVideo(false)
                                    .isCamera(false)// 是否显示拍照按钮
                                    .isZoomAnim(true)
                                    .enableCrop(false)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .synOrAsy(true)//同步true或异步false
                                    .withAspectRatio(1, 1)// 裁剪比例
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(true)// 是否圆形裁剪
                                    .showCropFrame(false)// 是否显示裁剪矩形边框
                                    .showCropGrid(false)// 是否显示裁剪矩形网格
                                    .openClickSound(false)// 是否开启点击声音
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .recordVideoSecond(180)
                                    .recordVideoSecond(180)
                                    .forResult(188);//结果回调onActivityResult code
                        } else {
                            // On denial the pending file-chooser callback is answered with null.
                            // WebView expects every chooser callback to be answered, or the page's
                            // file input stops responding.
                            Toast.makeText(activity.getApplicationContext(), "请前往系统设置打开应用的存储权限", Toast.LENGTH_SHORT).show();
                            if (uploadMessageAboveL != null) {
                                uploadMessageAboveL.onReceiveValue(null);
                                uploadMessageAboveL = null;
                            } else if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(null);
                                uploadMessage = null;
                            }
                        }
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 188 returns from the gallery picker; code 69 returns from LoginActivity.
        if (requestCode == 188) {
            // With no pending chooser callback, the picker result has no consumer.
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null && selectedMedia.size() > 0) {
                LocalMedia localMedia = selectedMedia.get(0);
                if (localMedia != null) {
                    // Path choice: cropped but not compressed gives the crop path; any compressed
                    // result gives the compress path; otherwise the original path. For example, a
                    // compressed, uncropped photo returns getCompressPath().
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        selectedPath = localMedia.getCutPath();// 1,裁剪过,2无压缩
                    } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                        selectedPath = localMedia.getCompressPath();// 裁剪过的也压缩过 || 原图压缩过
                    } else {
                        selectedPath = localMedia.getPath();// 原图
                    }
                    cameraUri = Uri.fromFile(new File(selectedPath));

                    // The intent's own data is considered only for an OK result, and only the
                    // single-Uri callback uses it.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    if (uploadMessageAboveL != null) {
                        // The array-based callback always gets the picked file as a one-element
                        // array.
                        Uri[] uris = new Uri[] {cameraUri};
                        uploadMessageAboveL.onReceiveValue(uris);
                        uploadMessageAboveL = null;
                    } else if (uploadMessage != null) {
                        if (result == null) {
                            uploadMessage.onReceiveValue(cameraUri);
                            uploadMessage = null;
                            LogUtil.d("imageUri", cameraUri + "");
                        } else {
                            uploadMessage.onReceiveValue(result);
                            uploadMessage = null;
                        }
                    }
                }
            } else {
                // An empty or cancelled selection answers null, so the page's chooser is released.
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 69) {
            // After login returns, user info is refreshed and nbdLoginCallback is sent to own
            // pages; nothing is sent if no user is stored.
            refreshUserInfo();
            int loginState = apiService.getLoginState();
            final UserInfo user = apiService.getUserInfo();
            if (mWebview != null && user != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                mWebview.loadUrl("javascript:nbdLoginCallback(" + user.getUser_id() + ","
                        + JSONObject.quote(String.valueOf(user.getNickname())) + ","
                        + JSONObject.quote(String.valueOf(user.getAvatar())) + "," + loginState + ","
                        + JSONObject.quote(String.valueOf(user.getAccess_token())) + ")");
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Step order matters: activity2 is set before listeners that use it, the clients and
        // bridge are attached before loadUrl, and appendPhoneInfo runs before loadUrl so the first
        // request carries phoneInfo.
        super.onCreate(savedInstanceState);
        // Initializes PollingManager with this activity.
        PollingManager.init(this);
        activity2 = this;
        dialogStyle = apiService.getThemeStyle();
        initData();
        bindClickListeners();
        setupWebSettings();
        setupWebChromeClient();
        setupWebViewClient();
        setupJsBridge();
        if (rewriteUrl != null && !rewriteUrl.equals("")) {
            appendPhoneInfo(rewriteUrl);
        }
        LogUtil.d("CrashHandler", currentUrl);
        mWebview.loadUrl(currentUrl);
        // 记录广告事件
        if (linkType == 8 || linkType == 9 || linkType == 10) {
            // Ad links (linkType 8, 9, 10) record an ADV points action once per creation.
            PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.ADV);

        }
    }

    @Override public void onRestart() {
        // Returning to this screen after appendPhoneInfo sends the user id to the page once, then
        // clears the flag.
        if (mWebview != null && needRefresh) {
            final UserInfo user = apiService.getUserInfo();
            if (user != null && user.getUser_id() > 0) {
                mWebview.loadUrl("javascript:localRegisterCallback(" + user.getUser_id() + ")");
            }
            needRefresh = false;
        }
        super.onRestart();
    }

    @Override public void onDestroy() {
        LogUtil.d("webview activity", "ondestroy");
        // Destroys the WebView and cancels the static task, if any, after the base teardown.
        super.onDestroy();
        if (mWebview != null) {
            mWebview.destroy();
        }
        if (currentTask != null) {
            currentTask.cancel(true);
            currentTask = null;
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the on-screen back button, the hardware back key does not walk page history;
        // fullScreen skips this branch, and super.onKeyDown still runs in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && !fullScreen) {
            if (!isStart && !isJpush) {
                if (mWebview != null) {
                    mWebview.destroy();
                }
                finish();
            } else {
                if (mWebview != null) {
                    mWebview.destroy();
                }
                Intent intent = new Intent(WebviewForLinkActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onPause() {
        super.onPause();
        // Pauses the analytics session; it pairs with onResume.
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    /**
     * Single-Uri file-chooser callback, answered and cleared in the same places as
     * uploadMessageAboveL.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending array-based file-chooser callback from onShowFileChooser; each answer sets it back
     * to null so it is used once.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;
    public Uri cameraUri;
    public String selectedPath;
    /**
     * Last result list from the picker.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Image URL from the last image long press; SaveImageTask and decodeQrCode read it later.
     */
    public String longClickImageUrl = "";
    /**
     * True between onShowCustomView and onHideCustomView.
     */
    public boolean fullScreen;
    /**
     * Set to this in onCreate; listeners use it as the context for intents and observers.
     */
    public Activity activity2;
    /**
     * Video view currently shown fullscreen, or null.
     */
    public View fullScreenView = null;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Lazily created fullscreen host on the decor view.
     */
    public ViewGroup customViewContainer = null;

    /**
     * Handler created on the UI thread with the default Looper, so callbacks from WebView clients
     * and the bridge can update views by sending messages here.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:  // pageloaded
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // Progress 100 leaves the bar as it is; message 1 from onPageFinished hides
                    // it.
                    if (msg.arg1 < 100) {
                        if (mProgressBar != null) {
                            mProgressBar.setVisibility(View.VISIBLE);
                            int process = msg.arg1;
                            mProgressBar.setProgress(process);
                        }
                    }
                    break;
                case 3:
                    // The dialog is built once, and its listener routes every chosen channel to
                    // handleShareType.
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(WebviewForLinkActivity.this, R.style.headdialog, false, false, dialogStyle);
                        shareDialog.setShareListener(new ShareDialog.ShareListener() {
                            @Override
                            public void onShare(ShareChannel channel) {
                                handleShareType(channel);
                            }
                        });
                    }
                    shareDialog.showDialog();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 调用API，处理二维码识别
     */
    public final void decodeQrCode() {
        // qrDecoding keeps a second decode from starting while one is running; both onNext and
        // onError reset it.
        if (!qrDecoding) {
            if (loadingDialog != null) {
                loadingDialog.showLoading();
            }
            qrDecoding = true;

            Flowable observable = Flowable.create(new FlowableOnSubscribe<String>() {
                @Override
                public void subscribe(io.reactivex.FlowableEmitter<String> emitter) throws Exception {
                    // Glide loads longClickImageUrl as a 500x500 center-cropped Bitmap. get()
                    // blocks, which is why this runs inside the Flowable on the scheduler thread.
                    com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(longClickImageUrl);
                    request.centerCrop();
                    Bitmap result = request.submit(500, 500).get();
                    // Decodes the QR code from the bitmap and emits its text as the single value.
                    String data = QRCodeDecoder.syncDecodeQRCode(result);
                    emitter.onNext(data);
                }
            }, io.reactivex.BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());
            ActivityObserver<String> observer = new ActivityObserver<String>(activity) {
                @Override
                public void onNext(String result) {
                    qrDecoding = false;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // A null or empty decode result just closes the dialog with no message.
                    if (result == null || result.equals("")) {
                        return;
                    }
                    // 跳转到webview
                    Intent intent = new Intent(WebviewForLinkActivity.this, WebviewForLinkActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("link", result);
                    intent.putExtra("urlbundle", bundle);
                    startActivity(intent);
                }

                @Override
                public void onError(Throwable error) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    qrDecoding = false;
                    // Any load or decode exception ends here with an error toast.
                    Toast.makeText(WebviewForLinkActivity.this, "识别错误", Toast.LENGTH_SHORT).show();
                }
            };
            observable.subscribeWith(observer);
            addDisposable(observer);
        }
    }

    // 分享平台回调
    public class SharePlatformListener implements PlatformActionListener {

        /**
         * Cancelling a share only closes the dialog.
         */
        @Override
        public void onCancel(Platform platform, int action) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            // After a successful share, the dialog closes and the page's shareCallback() is called
            // through the WebView's queue.
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            if (mWebview != null) {
                mWebview.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebview.loadUrl("javascript:shareCallback()");
                    }
                });
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable err) {
            // A failed share closes the dialog; the page is not notified.
            String text = "share_error" + err.toString();
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    }

    /**
     * Builds a OnekeyShare request from one of two field sets chosen by jsShareMode. Both sets
     * fall back to the page title and the app-icon image, and shareType picks the target platform.
     */
    public final void shareToPlatform(ArticleInfo model, ShareChannel shareType) {
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        if (jsShareMode) {
            if (jgShareTitle != null) {
                oks.setTitle(jgShareTitle);
            } else if (mWebview != null) {
                oks.setTitle(mWebview.getTitle());
            }
            oks.setTitleUrl(jgShareLink);
            if (jgShareDigest != null) {
                oks.setText(jgShareDigest);
            }
            if (jgShareImageUrl != null && !jgShareImageUrl.equals("")) {
                oks.setImageUrl(jgShareImageUrl);
            } else {
                // Used when the page gave no share image or an empty one.
                oks.setImageUrl("http://static.newsapp.example/images/app_icon.png");
            }
            oks.setUrl(jgShareLink);
            oks.setComment("我是测试评论文本");
            oks.setSite(getString(R.string.app_name));
            oks.setSiteUrl(jgShareLink);
        } else {
            if (shareTitle != null) {
                oks.setTitle(shareTitle);
            } else if (mWebview != null) {
                oks.setTitle(mWebview.getTitle());
            }
            oks.setTitleUrl(shareUrl);
            if (shareDigest != null) {
                oks.setText(shareDigest);
            }
            if (shareImageUrl != null && !shareImageUrl.equals("")) {
                oks.setImageUrl(shareImageUrl);
            } else {
                oks.setImageUrl("http://static.newsapp.example/images/app_icon.png");
            }
            oks.setUrl(shareUrl);
            oks.setComment("我是测试评论文本");
            oks.setSite(getString(R.string.app_name));
            oks.setSiteUrl(shareUrl);
        }

        // Known channels are mapped to their platform names; for null or any other value no
        // platform is set.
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

        // 分享结果回调
        oks.setCallback(new SharePlatformListener());
        // Opens the share UI with this activity.
        oks.show(this);
    }

    /**
     * 原生处理分享的不同选项
     */
    public final void handleShareType(ShareChannel shareType) {
        // shareType must not be null, because a switch on a null enum throws NullPointerException.
        switch (shareType) {
            case REFRESH:
                if (mWebview != null) {
                    // REFRESH reloads the current page, not the original currentUrl.
                    mWebview.reload();
                }
                break;
            case QQ:
                shareToPlatform(null, ShareChannel.QQ);
                break;
            case QZONE:
                shareToPlatform(null, ShareChannel.QZONE);
                break;
            case WEIXIN:
                shareToPlatform(null, ShareChannel.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                shareToPlatform(null, ShareChannel.WEIXIN_CIRCLE);
                break;
            case SINA:
                shareToPlatform(null, ShareChannel.SINA);
                break;
            case NATIVE:
                // NATIVE opens the original shareUrl in an external app, not the page now shown.
                if (shareUrl != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl));
                    startActivity(intent);
                }
                break;
            case COPY:
                if (shareUrl != null) {
                    // COPY puts shareUrl on the clipboard and confirms with a toast.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(shareUrl);
                    Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 文件下载监听器
     */
    public class DownloadStartListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Hands the download URL to whatever app handles ACTION_VIEW, ignoring MIME type and
            // size.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Downloads longClickImageUrl into the external Download folder off the UI thread, then
     * reports the outcome as a toast string.
     */
    public class SaveImageTask extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... strings) {
            String toastMsg;
            try {
                String externalStorageDir = Environment.getExternalStorageDirectory().toString();
                // Creates the folder if needed; the write below fails into the catch if it cannot
                // exist.
                File dir = new File(externalStorageDir + "/Download");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Takes the suffix from the URL path. For example, ".../a/pic.jpg?x=1" gives the
                // path "/a/pic.jpg", the name "pic.jpg" and the suffix ".jpg"; a name without a
                // dot gets no suffix.
                String imagePath = Uri.parse(longClickImageUrl).getPath();
                if (imagePath == null) {
                    imagePath = "";
                }
                imagePath = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                int suffixPosition = imagePath.lastIndexOf(".");
                String suffix = suffixPosition >= 0 ? imagePath.substring(suffixPosition) : "";
                // Names the file after the current millisecond time, so repeated saves of the same
                // image do not overwrite each other.
                File downloadFile = new File(externalStorageDir + "/Download/" + new Date().getTime() + suffix);
                InputStream is = null;
                FileOutputStream fos = null;
                URL url = new URL(longClickImageUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                try {
                    conn.setRequestMethod("GET");
                    // 20-second connect timeout; no read timeout is set.
                    conn.setConnectTimeout(20 * 1000);
                    int responseCode = conn.getResponseCode();
                    // Only HTTP 200 is accepted. Any other code, for example 404, throws "HTTP
                    // 404", which the outer catch turns into the failure toast.
                    if (responseCode == 200) {
                        is = conn.getInputStream();
                    } else {
                        throw new IOException("HTTP " + responseCode);
                    }
                    int len = 0;
                    // Copies the stream in 4 KB chunks until read returns -1.
                    byte[] buffer = new byte[4096];
                    fos = new FileOutputStream(downloadFile);
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                    conn.disconnect();
                }
                toastMsg = "图片已保存至：" + downloadFile.getAbsolutePath();
                // 广播扫描更新相册
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(downloadFile);
                scanIntent.setData(contentUri);
                sendBroadcast(scanIntent);
            } catch (Exception e) {
                // Any failure, including a malformed URL or a storage error, returns the failure
                // text with the exception message.
                toastMsg = "保存失败！" + e.getLocalizedMessage();
            }
            return toastMsg;
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the UI thread and shows the success or failure text from doInBackground.
            Toast.makeText(WebviewForLinkActivity.this, result, Toast.LENGTH_LONG).show();
        }
    }
}
