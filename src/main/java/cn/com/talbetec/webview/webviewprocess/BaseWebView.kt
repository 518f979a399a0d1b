/*
 * Carries JSON messages both ways between the loaded page and native code. Outgoing messages from
 * callHandler, send and handleCallback all pass through dispatchToPage. It moves to the main
 * thread, holds them in startupMessages until onPageFinished has injected BRIDGE_SCRIPT, and then
 * hands them to the script's _fromNative. Incoming messages arrive through NativePort.postMessage
 * and reach handlePageMessage on the main thread. Ids pair calls with their answers: native_N for
 * callbacks kept here, js_N for callbacks kept by the page.
 */
package cn.com.talbetec.webview.webviewprocess

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.com.talbetec.webview.IWebViewCallBack
import cn.com.talbetec.webview.bean.JsParam
import cn.com.talbetec.webview.jsbridge.BridgeHandler
import cn.com.talbetec.webview.jsbridge.CallBackFunction
import cn.com.talbetec.webview.jsbridge.WebViewJavascriptBridge
import cn.com.talbetec.webview.webviewprocess.webchromeclient.NbdWebChromeClient

import com.google.gson.Gson

import org.json.JSONObject

/**
 * WebView with the JS bridge: the page calls window.WebViewJavascriptBridge.callHandler(name,
 * data, callback), the handler registered under that name gets the data and its answer goes
 * back to the page's callback; callHandler here calls a handler the page registered with
 * WebViewJavascriptBridge.registerHandler(name, function(data, answer) {...}).
 * A page may also send a JsParam to NbdNative.takeNativeAction; it goes to the main process
 * commands, whose answer comes back through handleCallback.
 */
@SuppressLint("SetJavaScriptEnabled")
class BaseWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), WebViewJavascriptBridge {

    private val handlers = HashMap<String, BridgeHandler>()
    /**
     * Keyed by the native_N id sent with the call. handlePageMessage removes an entry when its
     * answer arrives, so a callback runs at most once.
     */
    private val responseCallbacks = HashMap<String, CallBackFunction>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Incremented before use, so the first id is native_1 and the next native_2.
     */
    private var callbackSeq = 0
    private var webViewCallBack: IWebViewCallBack? = null

    /** Messages for the page held until its bridge script is in place. */
    private var startupMessages: MutableList<JSONObject>? = ArrayList()

    /**
     * NbdNative is the name that BRIDGE_SCRIPT's post() and the pages' takeNativeAction calls use.
     * The connection to the main process is started only when the shared dispatcher has none yet.
     */
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        addJavascriptInterface(NativePort(), "NbdNative")
        webViewClient = BridgeWebViewClient()
        if (WebViewProcessCommandDispatcher.instance.iWebToMainInterface == null) {
            WebViewProcessCommandDispatcher.instance.initAidlConnecting()
        }
    }

    /**
     * Also replaces the chrome client with one built around the same callback.
     */
    fun registerWebViewCallback(callBack: IWebViewCallBack) {
        webViewCallBack = callBack
        webChromeClient = NbdWebChromeClient(callBack)
    }

    fun registerHandler(handlerName: String, handler: BridgeHandler) {
        handlers[handlerName] = handler
    }

    /**
     * For example, a first call callHandler("share", "x", cb) sends
     * {"data":"x","handlerName":"share","callbackId":"native_1"}. A null name leaves the key out,
     * so the page gives the data to the handler set with its init. A null data is left out too,
     * because JSONObject.put drops a key whose value is null.
     */
    fun callHandler(handlerName: String?, data: String?, callBack: CallBackFunction?) {
        val message = JSONObject().put("data", data)
        handlerName?.let { message.put("handlerName", it) }
        if (callBack != null) {
            val id = "native_${++callbackSeq}"
            responseCallbacks[id] = callBack
            message.put("callbackId", id)
        }
        dispatchToPage(message)
    }

    override fun send(data: String?) = send(data, null)

    override fun send(data: String?, responseCallback: CallBackFunction?) =
        callHandler(null, data, responseCallback)

    /** The main process's answer to a command, handed to the page's callback of that name. */
    fun handleCallback(callbackName: String?, response: String?) {
        dispatchToPage(JSONObject().put("responseId", callbackName).put("responseData", response))
    }

    /**
     * Moves itself to the main looper when called from another thread. While startupMessages
     * exists, from construction or onPageStarted until onPageFinished, messages wait there in
     * order instead of reaching a page that has no bridge.
     */
    private fun dispatchToPage(message: JSONObject) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { dispatchToPage(message) }
            return
        }
        startupMessages?.let {
            it.add(message)
            return
        }
        // The message is quoted as a JavaScript string literal, which _fromNative reads back with
        // JSON.parse. The leading window check makes the call do nothing if the script is missing.
        evaluateJavascript(
            "window.WebViewJavascriptBridge && WebViewJavascriptBridge._fromNative(" +
                    JSONObject.quote(message.toString()) + ")", null
        )
    }

    /**
     * A responseId marks an answer to a native call; its callback is taken out of the map before
     * it runs, and an unknown id is ignored. Any other message is a page call and is dropped when
     * no handler has its name.
     */
    private fun handlePageMessage(json: String) {
        val message = JSONObject(json)
        if (message.has("responseId")) {
            responseCallbacks.remove(message.getString("responseId"))
                ?.onCallBack(message.optString("responseData"))
            return
        }
        val callbackId = message.optString("callbackId")
        val handler = handlers[message.optString("handlerName")] ?: return
        // An answer goes back only when the page sent a callbackId.
        handler.handler(if (message.has("data")) message.getString("data") else null) { answer ->
            if (callbackId.isNotEmpty()) {
                dispatchToPage(JSONObject().put("responseId", callbackId).put("responseData", answer))
            }
        }
    }

    /** Called by the page's script on the WebView's JavaScript thread. */
    private inner class NativePort {
        @JavascriptInterface
        fun postMessage(json: String) {
            // Runs on the WebView's JavaScript thread, so the handling is moved to the main
            // thread.
            mainHandler.post { handlePageMessage(json) }
        }

        @JavascriptInterface
        fun takeNativeAction(jsParam: String) {
            // Runs on the JavaScript thread itself. This view is passed along so the main
            // process's answer comes back through handleCallback.
            val param = Gson().fromJson(jsParam, JsParam::class.java)
            WebViewProcessCommandDispatcher.instance.executeCommand(
                param.name, Gson().toJson(param.param), this@BaseWebView
            )
        }
    }

    private inner class BridgeWebViewClient : WebViewClient() {
        /**
         * A new load gets a fresh queue, so messages wait for that page's script. A queue that
         * already exists is kept with its contents.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (startupMessages == null) startupMessages = ArrayList()
            webViewCallBack?.pageStarted(url)
        }

        /**
         * The queue is cleared before the flush, so dispatchToPage delivers the held messages
         * instead of queueing them again.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            evaluateJavascript(BRIDGE_SCRIPT, null)
            val pending = startupMessages
            startupMessages = null
            pending?.forEach { dispatchToPage(it) }
            webViewCallBack?.pageFinished(url)
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            // Only failures of the main document are reported.
            if (request?.isForMainFrame == true) webViewCallBack?.onError()
        }
    }

    /**
     * The script returns at once if the bridge already exists, so injecting it again changes
     * nothing. text() turns objects into JSON, so native handlers get strings or null.
     */
    companion object {
        /** The page side of the bridge, put into every page once it has loaded. */
        private const val BRIDGE_SCRIPT = """(function() {
  if (window.WebViewJavascriptBridge) return;
  var handlers = {}, callbacks = {}, seq = 0, defaultHandler = null;
  function post(m) { NbdNative.postMessage(JSON.stringify(m)); }
  function text(d) { return d == null || typeof d === 'string' ? d : JSON.stringify(d); }
  window.WebViewJavascriptBridge = {
    init: function(h) { defaultHandler = h; },
    registerHandler: function(name, h) { handlers[name] = h; },
    callHandler: function(name, data, cb) {
      var m = { handlerName: name, data: text(data) };
      if (cb) { m.callbackId = 'js_' + (++seq); callbacks[m.callbackId] = cb; }
      post(m);
    },
    _fromNative: function(s) {
      var m = JSON.parse(s);
      if (m.responseId) {
        var cb = callbacks[m.responseId] || (typeof window[m.responseId] === 'function' ? window[m.responseId] : null);
        if (cb) { delete callbacks[m.responseId]; cb(m.responseData); }
        return;
      }
      var h = m.handlerName ? handlers[m.handlerName] : defaultHandler;
      if (h) h(m.data, function(r) {
        if (m.callbackId) post({ responseId: m.callbackId, responseData: text(r) });
      });
    }
  };
  document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));
})();"""
    }
}
