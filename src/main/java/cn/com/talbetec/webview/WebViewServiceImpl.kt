/*
 * Implements IWebViewService by opening WebviewLinkActivity or building a WebViewFragment for a
 * url.
 */
package cn.com.talbetec.webview

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import cn.com.talbetec.common.autoservice.IWebViewService
import com.google.auto.service.AutoService

/**
 * AutoService writes the service registration, so a ServiceLoader lookup for IWebViewService finds
 * this class.
 */
@AutoService(IWebViewService::class)
class WebViewServiceImpl : IWebViewService {
    override fun startWebViewActivity(context: Context?, url: String, title: String?,isShowActionBar:Boolean) {
        // A null context does nothing.
        context?.run {
            val intent = Intent(this, WebviewLinkActivity::class.java)
            // The title, url and action-bar flag go into the intent under the keys "title", "url"
            // and "is_show_action_bar".
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("is_show_action_bar",isShowActionBar)
            this.startActivity(intent)
        }
    }

    override fun getWebViewFragment(url: String,canNativeRefresh:Boolean): Fragment {
        // Passes url and the native-refresh flag straight to newInstance.
        return WebViewFragment.newInstance(url,canNativeRefresh)
    }

    override fun startDemoHtml(context: Context) {
    }


}
