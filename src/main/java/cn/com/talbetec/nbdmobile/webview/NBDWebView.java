package cn.com.talbetec.nbdmobile.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the article, live and link screens, with JavaScript and DOM storage on.
 */
public class NBDWebView extends WebView {

    public NBDWebView(Context context) {
        this(context, null);
    }

    public NBDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
