/*
 * A fixed set of four login methods, whose ordinals follow declaration order.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public enum LoginType {
    WEIBO,
    WEIXIN,
    QQ,
    PHONE
}
