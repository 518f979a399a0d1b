/*
 * Ignores index failures, so the index item and the polling interval stay unchanged.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.AppException

internal object IndexFailureHandler : (AppException) -> Unit {
    override fun invoke(exception: AppException) = Unit
}
