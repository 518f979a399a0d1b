/*
 * Callback for WebView page events. Every method has a default body, so implementers override only
 * what they need.
 */
package cn.com.talbetec.webview

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

interface IWebViewCallBack {
    fun pageStarted(url: String?) {}

    fun pageFinished(url: String?) {}

    fun updateTitle(title: String?) {}

    fun onError() {}

    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {}

    fun onHideCustomView() {}

    fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?,
                          fileChooserParams: WebChromeClient.FileChooserParams?) {
        // The default reply is null, so a pending file chooser is closed as cancelled.
        filePathCallback?.onReceiveValue(null)
    }
}
