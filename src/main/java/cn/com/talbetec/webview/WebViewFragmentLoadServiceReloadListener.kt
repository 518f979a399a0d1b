/*
 * Handles a retry on the fragment's load-status view.
 */
package cn.com.talbetec.webview

import android.view.View
import cn.com.talbetec.common.weight.loadcallback.LoadingCallback
import com.kingja.loadsir.callback.Callback

class WebViewFragmentLoadServiceReloadListener(private val fragment: WebViewFragment) :
    Callback.OnReloadListener {
    override fun onReload(view: View?) {
        // The loading state is shown first, replacing the current status page while the web view
        // reloads.
        fragment.mLoadService.showCallback(LoadingCallback::class.java)
        fragment.mDatabind.webview.reload()
    }

}
