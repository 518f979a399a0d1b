/*
 * Ignores head skin background failures, so no state or UI is changed.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.AppException

internal object HeadSkinBgFailureHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) = Unit
}
