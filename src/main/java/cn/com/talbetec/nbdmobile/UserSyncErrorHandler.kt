/*
 * On error, loads an empty URL into the title avatar view with the 16 request options; nothing
 * runs when the fragment has no context.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.common.ext.getGlideRequestOptions
import com.bumptech.glide.Glide

class UserSyncErrorHandler(private val fragment: MainFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.context?.let {
            Glide.with(it).load("")
                .apply(getGlideRequestOptions(16))
                .into(fragment.mDatabind.mainTitleSelfIcon)
        }
    }
}
