/*
 * Enumerates the login channels WEIBO, WEIXIN, QQ and PHONE.
 */
package com.talbetec.nbdnewsarticle.article;

public enum LoginType {
    WEIBO, WEIXIN, QQ, PHONE
}
