package c.h.a.a.r;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

/**
 * The object the app's web pages call (added to the WebView as "nbd"): each call reaches the
 * screen through the listener it set, on the main thread.
 */
public class JsBridge {

    public interface RegisterListener {
        void onRegister(long userId);
    }

    public interface ShareInfoListener {
        void onShareInfo(String url, String image, String title, String digest);
    }

    public interface NativeActionListener {
        void onNativeAction(int actionType);

        default void onExchange(int what, int value, String params) {
        }

        default void onLoginRequired() {
        }
    }

    public interface LoginListener {
        void onLogin(String link, String imageUrl, String title, String description);
    }

    public interface WebInfoListener {
        void onWebInfo(String title, String option, String token, String url);
    }

    /** What a page asks the screen to do; a screen handles the requests its pages make. */
    public interface ActionListener {
        default void onAction(int type, int id) {
        }

        default void onLoginRequired() {
        }

        default void onExchange(int what, int value, String accessToken) {
        }
    }

    private final Activity activity;
    private final WebView webView;
    private final ArticleInfo article;
    private RegisterListener registerListener;
    private ShareInfoListener shareInfoListener;
    private NativeActionListener nativeActionListener;
    private LoginListener loginListener;
    private WebInfoListener webInfoListener;
    private ActionListener actionListener;

    public JsBridge(Activity activity, WebView webView, ArticleInfo article) {
        this.activity = activity;
        this.webView = webView;
        this.article = article;
    }

    public void setRegisterListener(RegisterListener listener) {
        registerListener = listener;
    }

    public void setShareInfoListener(ShareInfoListener listener) {
        shareInfoListener = listener;
    }

    public void setNativeActionListener(NativeActionListener listener) {
        nativeActionListener = listener;
    }

    public void setLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    public void setWebInfoListener(WebInfoListener listener) {
        webInfoListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** The id of the article the page shows, or 0. */
    @JavascriptInterface
    public long getArticleId() {
        return article == null ? 0 : article.getArticle_id();
    }

    @JavascriptInterface
    public void register(final long userId) {
        if (registerListener != null) {
            run(new Runnable() {
                @Override
                public void run() {
                    registerListener.onRegister(userId);
                }
            });
        }
    }

    @JavascriptInterface
    public void shareInfo(final String url, final String image, final String title, final String digest) {
        if (shareInfoListener != null) {
            run(new Runnable() {
                @Override
                public void run() {
                    shareInfoListener.onShareInfo(url, image, title, digest);
                }
            });
        }
    }

    @JavascriptInterface
    public void nativeAction(final int actionType) {
        if (nativeActionListener != null) {
            run(new Runnable() {
                @Override
                public void run() {
                    nativeActionListener.onNativeAction(actionType);
                }
            });
        }
    }

    @JavascriptInterface
    public void login(final String link, final String imageUrl, final String title, final String description) {
        if (loginListener != null) {
            run(new Runnable() {
                @Override
                public void run() {
                    loginListener.onLogin(link, imageUrl, title, description);
                }
            });
        }
    }

    @JavascriptInterface
    public void webInfo(final String title, final String option, final String token, final String url) {
        if (webInfoListener != null) {
            run(new Runnable() {
                @Override
                public void run() {
                    webInfoListener.onWebInfo(title, option, token, url);
                }
            });
        }
    }

    @JavascriptInterface
    public void action(final int type, final int id) {
        if (actionListener != null) {
            run(new Runnable() {
                @Override
                public void run() {
                    actionListener.onAction(type, id);
                }
            });
        }
    }

    @JavascriptInterface
    public void loginRequired() {
        run(new Runnable() {
            @Override
            public void run() {
                if (actionListener != null) {
                    actionListener.onLoginRequired();
                }
                if (nativeActionListener != null) {
                    nativeActionListener.onLoginRequired();
                }
            }
        });
    }

    @JavascriptInterface
    public void exchange(final int what, final int value, final String accessToken) {
        run(new Runnable() {
            @Override
            public void run() {
                if (actionListener != null) {
                    actionListener.onExchange(what, value, accessToken);
                }
                if (nativeActionListener != null) {
                    nativeActionListener.onExchange(what, value, accessToken);
                }
            }
        });
    }

    private void run(Runnable task) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(task);
        } else if (webView != null) {
            webView.post(task);
        }
    }
}
