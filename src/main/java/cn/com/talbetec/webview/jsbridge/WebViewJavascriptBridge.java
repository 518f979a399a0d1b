/*
 * Sends a data string, optionally with a callback for the response.
 */
package cn.com.talbetec.webview.jsbridge;

public interface WebViewJavascriptBridge {
    
    void send(String data);

    void send(String data, CallBackFunction responseCallback);

}
