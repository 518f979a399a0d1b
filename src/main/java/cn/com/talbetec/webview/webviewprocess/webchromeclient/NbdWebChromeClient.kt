/*
 * Forwards WebView chrome events to an optional IWebViewCallBack: title changes, showing and
 * hiding custom views, and file chooser requests. Console messages are only logged and then given
 * the default handling.
 */
package cn.com.talbetec.webview.webviewprocess.webchromeclient

import android.net.Uri
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.webview.IWebViewCallBack

class NbdWebChromeClient(private val mWebViewCallback: IWebViewCallBack?): WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        mWebViewCallback?.updateTitle(title)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        "webView console ${consoleMessage?.message()}".logw()
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        mWebViewCallback?.onShowCustomView(view, callback)
        super.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        mWebViewCallback?.onHideCustomView()
        super.onHideCustomView()
    }

    /**
     * Returning true tells WebView the chooser is being handled, so the receiver must later invoke
     * filePathCallback itself.
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        mWebViewCallback?.onShowFileChooser(filePathCallback, fileChooserParams)
        return true
    }

}
