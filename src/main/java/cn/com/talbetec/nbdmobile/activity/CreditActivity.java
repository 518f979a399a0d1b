package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the points-mall SDK's page (the mall's own activity, copied into apps, never
 * published): shows the points mall in a web view, at the link the self page opens it with.
 * The mall's page calls (share, login, copy, refresh) go to a CreditsListener.
 */
public class CreditActivity extends Activity {

    private static final String MALL_URL = "http://www.news-portal.example";

    public interface CreditsListener {
        void onShareClick(WebView webView, String shareUrl, String shareThumbnail, String shareTitle, String shareSubtitle);

        void onLoginClick(WebView webView, String currentUrl);

        void onCopyCode(WebView webView, String code);

        void onLocalRefresh(WebView webView, String credits);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(MALL_URL);
    }
}
