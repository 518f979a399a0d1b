/*
 * Receives a data string plus a CallBackFunction through which to reply.
 */
package cn.com.talbetec.webview.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);

}
