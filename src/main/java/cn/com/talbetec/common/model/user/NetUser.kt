package cn.com.talbetec.common.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 与接口相匹配的一体式User
 */
@Parcelize
data class NetUser (
    /** 用户信息*/
    var user_info: UserInfo,
    /** 授权令牌*/
    var access_token: String,
    /** 收藏数*/
    var favorite_counts: Int,
    /** 站内信数*/
    var msg_counts: Int
) : Parcelable
