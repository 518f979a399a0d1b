/*
 * Shows a web page inside a fragment: it sets up the WebView, adds the signed-in user's id,
 * nickname, avatar and credits to the start URL unless told not to, and loads it. The Chrome
 * client turns load progress into a Flowable that drives the progress bar. A JsBridge exposed to
 * the page relays its requests (register, login, complaint page, token, close, points exchange,
 * encrypted parameters) to handlers that answer by loading javascript: URLs which call functions
 * on the page. Each reactive observer is passed to addDisposable. initFragment reads dataSource,
 * url and noRewrite, so those must be set before it runs.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.common.aes.SecurityAES;
import cn.com.talbetec.common.ext.CommonExtKt;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.p.CalendarDate;
import c.h.a.a.p.LogUtil;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.r.BaseWebViewClient;
import c.h.a.a.r.JsBridge;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.activity.ComplainActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;
import cn.com.talbetec.nbdmobile.view.NbdProgressBar;
import cn.com.talbetec.nbdmobile.webview.NBDWebView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.net.URLEncoder;

import org.json.JSONObject;

public class RxWebFragment extends BaseRxFragment {

    @BindView(R.id.news_detail_progressbar)
    public NbdProgressBar mProgressBar;
    @BindView(R.id.news_detail_webview)
    public NBDWebView mWebview;
    public AnswerApi dataSource;
    /**
     * Created lazily on the first progress callback. progressEmitter is only filled once a
     * subscriber attaches, and both fields are cleared in onDestroyView.
     */
    public Flowable<Integer> progressObservable;
    public FlowableEmitter<Integer> progressEmitter;
    public String url;
    public UserInfo userInfo;
    public String accessToken;
    /**
     * Credits as read from dataSource at init or in notifyLoginState. It is sent to the page in
     * the URL and the login callbacks.
     */
    public int credits;
    public WebSettings webSettings;
    /**
     * Set to true after the first successful points exchange and never reset in this class.
     */
    public boolean exchanged;
    public String encryptedParams;
    public String uuid;
    public long userId;
    public String terminal;
    public String deviceModel;
    /**
     * When true, the start URL is loaded exactly as given, with no user parameters added.
     */
    public boolean noRewrite;
    public JsBridge jsBridge;
    public String userAgent;

    /**
     * The arguments are stored under the keys that initArguments reads back, so create the
     * fragment through this factory and not the bare constructor.
     */
    public static RxWebFragment newInstance(String name, String link, boolean noRewriteParams) {
        Bundle args = new Bundle();
        RxWebFragment fragment = new RxWebFragment();
        args.putString("title", name);
        args.putString("url", link);
        args.putBoolean("no_rewrite", noRewriteParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // getArguments() must not be null here, which holds when the fragment was built by
        // newInstance.
        url = getArguments().getString("url");
        noRewrite = getArguments().getBoolean("no_rewrite");
    }

    @Override
    public void initFragment() {
        // These are copies taken once at init. Only refreshAccessToken and notifyLoginState read
        // dataSource again later.
        userInfo = dataSource.getUserInfo();
        accessToken = dataSource.getAccessToken();
        credits = dataSource.getCredits();
        uuid = dataSource.getUuid();
        terminal = dataSource.getTerminal();
        deviceModel = dataSource.getDeviceModel();
        // Remote WebView debugging is switched on only when the app is built as debuggable.
        if ((mWebview.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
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
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // Mixed-content modes exist only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The field stays set across calls, so the null check stops the suffix from being appended
        // again if initFragment runs a second time on this instance.
        if (userAgent == null) {
            userAgent = webSettings.getUserAgentString() + " nbdapp";
        }
        webSettings.setUserAgentString(userAgent);
        mWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // the progress stream is created once and then fed through its emitter
                if (progressObservable == null || progressEmitter == null) {
                    progressObservable = Flowable.create(new FlowableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(FlowableEmitter<Integer> e) throws Exception {
                            progressEmitter = e;
                            e.onNext(newProgress);
                        }
                    }, io.reactivex.BackpressureStrategy.ERROR);
                    Flowable<Integer> progress = progressObservable
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ActivityObserver<Integer> o = new ActivityObserver<Integer>(activity) {
                        @Override
                        public void onNext(Integer integer) {
                            if (mProgressBar != null) {
                                // Any value under 100 shows the bar at that value, for example 45.
                                // A value of 100 hides it.
                                if (integer < 100) {
                                    mProgressBar.setVisibility(View.VISIBLE);
                                    mProgressBar.setProgress(integer);
                                } else {
                                    mProgressBar.setVisibility(View.GONE);
                                }
                            }
                        }
                    };
                    progress.subscribeWith(o);
                    // The cast needs ActivityObserver to be a Disposable at runtime, or a
                    // ClassCastException is thrown.
                    addDisposable((Disposable) o);
                }
                if (progressEmitter != null)
                    progressEmitter.onNext(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebview.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, of any scheme, is loaded into this same WebView instead of
                // being passed on to another app.
                view.loadUrl(url);
                //返回true表示不由系统处理

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });
        mWebview.setDownloadListener(new DownloadIntentListener());
        setupJsBridge();
        // Parameters are added only when rewriting is allowed and a user with an id above 0 is
        // signed in.
        if (!noRewrite && userInfo != null && userInfo.getUser_id() > 0) {
            if (url != null && url.indexOf("?") < 0) {
                url += "?userId=" + userInfo.getUser_id() + "&nick=" + userInfo.getNickname() +
                        "&avatar=" + userInfo.getAvatar() + "&credits=" + credits;
            } else {
                url += "&userId=" + userInfo.getUser_id() + "&nick=" + userInfo.getNickname() +
                        "&avatar=" + userInfo.getAvatar() + "&credits=" + credits;
            }
        }
        LogUtil.d("CrashHandler", "Load url>>>" + url);
        mWebview.loadUrl(url);
    }

    /**
     * The bridge and its listeners are built only once. The JavaScript interface is added on every
     * call while the web view exists.
     */
    public final void setupJsBridge() {
        if (mWebview != null) {


            if (jsBridge == null) {
                jsBridge = new JsBridge(getActivity(), mWebview, null);
                jsBridge.setRegisterListener(new JsBridge.RegisterListener() {
                    @Override
                    public void onRegister(long userId) {
                        // The userId argument is ignored. The current user is read again from
                        // dataSource, and the callback goes out only if that user has an id above
                        // 0.
                        if (mWebview != null) {
                            final UserInfo userInfo = dataSource.getUserInfo();
                            if (userInfo != null && userInfo.getUser_id() > 0) {
                                // post puts loadUrl on the view's UI thread, since the bridge
                                // callback can come in on another thread.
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
                jsBridge.setWebInfoListener(new JsBridge.WebInfoListener() {
                    @Override
                    public void onWebInfo(String title, String opt, String token, String url) {
                    }
                });
                jsBridge.setActionListener(new JsBridge.ActionListener() {

                    @Override
                    public void onAction(final int type, int id) {
                        switch (type) {
                            // open the complaint page, or ask for login first
                            case 0: {
                                // The token is read again because the user may have signed in
                                // since init. If it is empty, the login screen opens; otherwise a
                                // token signed with the current Unix seconds is URL-encoded and
                                // passed in the complaint page URL.
                                refreshAccessToken();
                                if (accessToken == null || accessToken.equals("")) {
                                    Intent loginIntent = new Intent(activity, LoginActivity.class);
                                    activity.startActivityForResult(loginIntent, 69);
                                } else {
                                    String json = ParamSigner.signToken(accessToken, System.currentTimeMillis() / 1000);
                                    String param = URLEncoder.encode(json);
                                    Intent intent = new Intent(activity, ComplainActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", "http://api.news.example/f_complaint/new_complaint?data=" + param);
                                    bundle.putBoolean("show_date", false);
                                    bundle.putString("name", "我要投诉");
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                                break;
                            }
                            // hand the signed token to the page
                            case 1: {
                                refreshAccessToken();
                                // Signing runs on the io scheduler. The result goes back to the
                                // page only if the web view's current URL passes isOwnPage.
                                Flowable<String> tokenFlowable = Flowable.create(new FlowableOnSubscribe<String>() {
                                            @Override
                                            public void subscribe(FlowableEmitter<String> e) throws Exception {
                                                e.onNext(URLEncoder.encode(ParamSigner.signToken(accessToken, System.currentTimeMillis() / 1000)));
                                            }
                                        }, io.reactivex.BackpressureStrategy.ERROR)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                                ActivityObserver<String> tokenObserver = new ActivityObserver<String>(activity) {
                                    @Override
                                    public void onNext(String s) {
                                        if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                                            mWebview.loadUrl("javascript:nbdTokenCallback(\"" + s + "\")");
                                        }
                                    }
                                };
                                tokenFlowable.subscribeWith(tokenObserver);
                                addDisposable((Disposable) tokenObserver);
                                break;
                            }
                            // close the page
                            case 2: {
                                Flowable<Boolean> exitFlowable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
                                            @Override
                                            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                                                e.onNext(true);
                                            }
                                        }, io.reactivex.BackpressureStrategy.ERROR)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                                ActivityObserver<Boolean> exitObserver = new ActivityObserver<Boolean>(activity) {
                                    @Override
                                    public void onNext(Boolean success) {
                                        // The web view is destroyed first. The host activity is
                                        // finished only when it is a BaseActivity.
                                        if (mWebview != null) {
                                            mWebview.destroy();
                                        }
                                        if (null != RxWebFragment.this.activity &&
                                                RxWebFragment.this.activity instanceof BaseActivity) {
                                            RxWebFragment.this.activity.finish();
                                        }
                                    }
                                };
                                exitFlowable.subscribeWith(exitObserver);
                                addDisposable((Disposable) exitObserver);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onLoginRequired() {
                        refreshAccessToken();
                        // Same empty-token check as action 0. With a token, user data goes to the
                        // page, e.g. nbdLoginCallback(12,"Ann","a.png",30,"tok").
                        if (accessToken == null || accessToken.equals("")) {
                            Intent loginIntent = new Intent(activity, LoginActivity.class);
                            activity.startActivityForResult(loginIntent, 69);
                        } else {
                            final int credits = dataSource.getCredits();
                            final UserInfo userInfo = dataSource.getUserInfo();
                            if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                                mWebview.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mWebview.loadUrl("javascript:nbdLoginCallback(" + userInfo.getUser_id() + ",\"" + userInfo.getNickname() + "\",\"" + userInfo.getAvatar() + "\"," + credits + ",\"" + userInfo.getAccess_token() + "\")");
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onExchange(int action, int cost, String params) {
                        // this action asks for the encrypted parameters instead of an exchange
                        if (action == 10241024) {
                            sendEncryptedParams(params);
                        } else {
                            exchangePoints(action, cost, params);
                        }
                    }
                });
            }

            // The page sees the bridge under the name "nbd", which the page-side callbacks above
            // depend on.
            mWebview.addJavascriptInterface(jsBridge, "nbd");
        }
    }

    /**
     * userInfo must not be null, because its id goes into the signed request. The response passes
     * through ResponseTransformer, and its errors land in onError.
     */
    public final void exchangePoints(int action, int cost, String params) {
        String json = ParamSigner.signExchange(action, cost, userInfo.getUser_id(), params, System.currentTimeMillis() / 1000);
        Flowable<PointDaily> pointsObservable = dataSource.exchangeGoods(json)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<PointDaily>());
        ActivityObserver<PointDaily> exchangeObserver = new ActivityObserver<PointDaily>(activity) {
            @Override
            public void onNext(PointDaily pointDaily) {
                if (pointDaily != null) {
                    // The shared points total is updated only when a response body came back. The
                    // page is told of success only while the web view exists.
                    PointsAssistantManager.getInstance().setTotalPoints(pointDaily.getTotal_credits());
                }
                if (mWebview != null) {
                    exchanged = true;
                    String getCreditJs = "javascript:nbdGoodsExchangeResult(1,\"success\")";
                    mWebview.loadUrl(getCreditJs);
                }
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                // A null or empty error message is sent as "unknown error", so the page always
                // gets some text.
                if (msg == null || msg.equals("")) {
                    msg = "unknown error";
                }
                if (mWebview != null) {
                    String getCreditJs = "javascript:nbdGoodsExchangeResult(0,\"" + msg + "\")";
                    mWebview.loadUrl(getCreditJs);
                }
            }
        };
        pointsObservable.subscribeWith(exchangeObserver);
        addDisposable((Disposable) exchangeObserver);
    }

    /**
     * Reads the user and credits again, then pushes them to the page only if the user has an id
     * above 0 and the current page passes isOwnPage. The access token field is not refreshed here.
     */
    public void notifyLoginState() {
        userInfo = dataSource.getUserInfo();
        credits = dataSource.getCredits();
        if (userInfo != null && userInfo.getUser_id() > 0) {
            if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                mWebview.loadUrl("javascript:nbdLoginCallback(" + userInfo.getUser_id() + ",\"" + userInfo.getNickname() + "\",\"" + userInfo.getAvatar() + "\"," + credits + ",\"" + userInfo.getAccess_token() + "\")");
            }
        }
    }

    public final void refreshAccessToken() {
        accessToken = dataSource.getAccessToken();
    }

    /**
     * Year, month and day are passed as bare numbers, in the form CalendarDate returns them.
     */
    public void sendCurrentDate(CalendarDate date) {
        if (mWebview != null) {
            mWebview.loadUrl("javascript:getCurrentDate(" + date.getYear() + "," + date.getMonth() + "," + date.getDay() + ")");
        }

    }

    /**
     * 监听下载
     */
    public class DownloadIntentListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            // The download URL goes to an ACTION_VIEW intent. If no app can handle it,
            // startActivity throws ActivityNotFoundException.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

    /**
     * condition is a colon-separated list of field codes. For example, "1:2:7" builds {"uuid":…,
     * "timestamp":…, "access_token":…}. Empty pieces and codes outside 1–7 are skipped, and a
     * repeated code overwrites its own key.
     */
    public final void sendEncryptedParams(String condition) {
        refreshAccessToken();
        String[] conditions = condition.split(":");
        if (conditions == null || conditions.length <= 0) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < conditions.length; i++) {
                if (conditions[i] != null && !conditions[i].equals("")) {
                    // A piece that is not a number throws NumberFormatException. The catch below
                    // handles it, so nothing is sent to the page.
                    switch (Integer.parseInt(conditions[i])) {
                        case 1: {
                            json.put("uuid", uuid);
                            break;
                        }
                        case 2: {
                            // The timestamp is device Unix seconds plus the server offset. For
                            // example, 1000 with an offset of 5 gives 1005.
                            long time = System.currentTimeMillis() / 1000 + ServerTimeUtils.getTimeOffset();
                            json.put("timestamp", time);
                            break;
                        }
                        case 3: {
                            json.put("user_id", userId);
                            break;
                        }
                        case 4: {
                            json.put("terminal", terminal);
                            break;
                        }
                        case 5: {
                            json.put("app_version", "6.4.6");
                            break;
                        }
                        case 6: {
                            json.put("device_model", deviceModel);
                            break;
                        }
                        case 7: {
                            json.put("access_token", accessToken);
                            break;
                        }
                    }
                }
            }
            String jsonString = json.toString();
            LogUtil.d("ADV URL==>", String.valueOf(json.names()));
            // The JSON is AES-encrypted, then URL-encoded as UTF-8 so it can be placed in the
            // javascript: URL.
            encryptedParams = SecurityAES.encryptAES(jsonString);
            encryptedParams = URLEncoder.encode(encryptedParams, "UTF-8");
            if (mWebview != null && CommonExtKt.isOwnPage(mWebview.getUrl())) {
                mWebview.loadUrl("javascript:nbdEncryptParamsCallback(" + encryptedParams + ")");
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public boolean isExchanged() {
        return exchanged;
    }

    /**
     * Returns 1 after stepping back in the WebView history. It returns 0 when already at the first
     * entry or when there is no web view, so the caller can handle the back press itself.
     */
    public int goBackIfPossible() {
        if (mWebview != null
                && mWebview.copyBackForwardList().getCurrentIndex() > 0) {
            mWebview.goBack();
            return 1;
        }
        return 0;
    }

    public void reloadPage() {
        if (mWebview != null) {
            mWebview.reload();
        }
    }

    public void requestCurrentDate() {
        if (mWebview != null) {
            mWebview.loadUrl("javascript:nbdgetDate()");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the field to null makes the null checks in any late callback skip the web view.
        if (mWebview != null) {
            mWebview.destroy();
            mWebview = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview_for_link;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both fields means the next onProgressChanged after the view is recreated builds
        // a new stream bound to the new progress bar.
        progressObservable = null;
        progressEmitter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
