/*
 * Applies a synced network user: replaces the stored user unless the current user's ip_home passes
 * canShow, then sets the global token and loads the title avatar.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.user.NetUser
import com.bumptech.glide.Glide

class UserSyncHandler(private val fragment: MainFragment) : (NetUser) -> Unit {
    override fun invoke(data: NetUser) {
        "home page netUser user sync info>>>> $data".loge()
        val userInfo = fragment.appViewModel.userInfo.value
        if (!userInfo?.ip_home.canShow()) {
            // The synced record keeps the current access token, or gets an empty one when no user
            // is held.
            data.user_info.access_token = userInfo?.access_token ?: ""
            fragment.appViewModel.userInfo.value = data.user_info
            CacheUtil.setUser(data.user_info)
        }
        // userInfo was read before the update, so the token and avatar come from the earlier user;
        // an avatar is loaded only if that token passes canShow, otherwise the URL is empty.
        Constant.userToken = userInfo?.access_token
        val url = if (userInfo?.access_token.canShow()) userInfo?.avatar else ""
        fragment.context?.let {
            Glide.with(it).load(url)
                .apply(getGlideRequestOptions(16))
                .into(fragment.mDatabind.mainTitleSelfIcon)
        }
    }
}
