/*
 * Error handler for follow requests; it ignores the error entirely.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.network.AppException

internal object FollowPugcOnError : (AppException) -> Unit {
    override fun invoke(error: AppException) {

    }
}
