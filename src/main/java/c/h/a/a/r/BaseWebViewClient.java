package c.h.a.a.r;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web pages' client: links open in the same view; the screens add their page-start,
 * page-finish and error handling.
 */
public class BaseWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
