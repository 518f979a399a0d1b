/*
 * Web view callback tied to one MainAStockAdapter. Page start and finish are only logged, and
 * title, custom-view and file-chooser events are ignored. A load error is logged and clears the
 * adapter's isLoadWebUrl flag.
 */
package cn.com.talbetec.stock.ui.adapter

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.webview.IWebViewCallBack

class StockWebCallback(private val adapter: MainAStockAdapter) : IWebViewCallBack {
    override fun pageStarted(url: String?) {
        ("stock web load pageStarted ..." + url).loge()
    }

    override fun pageFinished(url: String?) {
        ("stock web load pageFinished ..." + url).loge()
    }

    override fun updateTitle(title: String?) {
    }

    override fun onHideCustomView() {
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
    }

    override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) {
    }

    override fun onError() {
        "stock web load error ..." .loge()
        // Clearing the flag records on the shared adapter that this web load did not succeed.
        adapter.isLoadWebUrl =false
    }

}
