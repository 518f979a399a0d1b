/*
 * Takes an AppException from a column request as a function object and does nothing.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.AppException

internal object NewsColumnsErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
    }
}
