/*
 * Passes a WeChat Pay result code to one subscribed listener, through a lazily created single
 * instance.
 */
package cn.com.talbetec.nbdmobile.manager;

public class WxPayObserver {
    private static WxPayObserver instance;

    /**
     *
     * @return  返回Manager 实例
     */
    public static WxPayObserver getInstance() {
        if (instance == null) {
            instance = new WxPayObserver();
        }
        return instance;
    }

    private WxPayObserver() {
    }


    /**
     * 订阅支付回调监听
     */
    public void setOnWxpayResultListener(onPayResultListener l) {
        // Only one listener is kept: a new one replaces the old one, and passing null
        // unsubscribes.
        listener = l;
    }

    private onPayResultListener listener;


    /**
     * 返回微信支付的结果值
     */
    public void noticeResult(int result) {
        // Results that arrive while no listener is set are dropped.
        if (listener != null) {
            listener.onPayResult(result);
        }
    }

    /** Told the WeChat Pay result code. */
    public interface onPayResultListener {
        void onPayResult(int result);
    }
}
