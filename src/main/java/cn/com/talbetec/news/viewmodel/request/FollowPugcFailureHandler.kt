/*
 * Ignores follow-request failures, so the item's follow flag and the UI stay unchanged.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.AppException

internal object FollowPugcFailureHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) = Unit
}
