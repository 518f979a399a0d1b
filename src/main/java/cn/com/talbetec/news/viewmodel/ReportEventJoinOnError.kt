/*
 * Error handler for join-event reports; it discards the error.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException

internal object ReportEventJoinOnError : (AppException) -> Unit {
    override fun invoke(error: AppException) {
    }
}
