/*
 * Single-method callback that receives a string result through onCallBack.
 */
package cn.com.talbetec.webview.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);

}
