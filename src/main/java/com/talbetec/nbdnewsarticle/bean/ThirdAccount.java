/*
 * Groups three linked-account slots, wechat, qq_connect and weibo, each a ThirdAccountDetail from
 * the nbdmobile model package. A slot stays null until it is set.
 */
package com.talbetec.nbdnewsarticle.bean;

import cn.com.talbetec.nbdmobile.model.bean.ThirdAccountDetail;
public class ThirdAccount {

    private ThirdAccountDetail wechat;
    private ThirdAccountDetail qq_connect;
    private ThirdAccountDetail weibo;

    /**
     * Returns the stored object itself, so changes made through it show up wherever this account
     * is read.
     */
    public ThirdAccountDetail getWechat() {
        return wechat;
    }

    public void setWechat(ThirdAccountDetail wechat) {
        this.wechat = wechat;
    }

    public ThirdAccountDetail getQq_connect() {
        return qq_connect;
    }

    public void setQq_connect(ThirdAccountDetail qq_connect) {
        this.qq_connect = qq_connect;
    }

    public ThirdAccountDetail getWeibo() {
        return weibo;
    }

    public void setWeibo(ThirdAccountDetail weibo) {
        this.weibo = weibo;
    }

}
