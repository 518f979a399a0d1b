/*
 * Holds the binding state of three third-party accounts, wechat, qq_connect and weibo, each as a
 * ThirdAccountDetail. In the sample, each carries an is_bound flag and a name that is empty when
 * the account is not bound. Any of the three is null until set.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class ThirdAccount {

    /**
     * wechat : {"is_bound":true,"name":"demo_user"}
     * qq_connect : {"is_bound":false,"name":""}
     * weibo : {"is_bound":false,"name":""}
     */

    private ThirdAccountDetail wechat;
    private ThirdAccountDetail qq_connect;
    private ThirdAccountDetail weibo;

    public ThirdAccountDetail getQq_connect() {
        return qq_connect;
    }

    public ThirdAccountDetail getWechat() {
        return wechat;
    }

    public ThirdAccountDetail getWeibo() {
        return weibo;
    }

    public void setQq_connect(ThirdAccountDetail qq_connect) {
        this.qq_connect = qq_connect;
    }

    public void setWechat(ThirdAccountDetail wechat) {
        this.wechat = wechat;
    }

    public void setWeibo(ThirdAccountDetail weibo) {
        this.weibo = weibo;
    }
}
