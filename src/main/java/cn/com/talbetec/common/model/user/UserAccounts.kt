/*
 * Groups the QQ, Weibo and WeChat bindings, each a nullable ThirdAccount, into one parcelable
 * object.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAccounts (
        /** qq绑定信息*/
        var qq_connect:ThirdAccount?,
        /** 新浪微博绑定信息*/
        var weibo:ThirdAccount?,
        /** 微信绑定信息*/
        var wechat:ThirdAccount?
): Parcelable
