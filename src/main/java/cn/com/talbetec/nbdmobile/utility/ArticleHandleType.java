/*
 * Enumerates sixteen article operation kinds with no fields or methods; their ordinals follow
 * declaration order.
 */
package cn.com.talbetec.nbdmobile.utility;

/**
 * 文章操作类型   通用
 *
 */
public enum ArticleHandleType {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ,
    QZONE,
    NIGHT,
    STORE,
    TEXT_SMALL,
    TEXT_MID,
    TEXT_BIG,
    TEXT_LARGE,
    CANCLE,
    OK,
    NATIVE,
    REFRESH,
    COPY
}
