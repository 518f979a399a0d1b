/*
 * Logs the AppException of a failed column configuration request as a warning through logw, and
 * does nothing else.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.network.AppException

/**
 * 栏目配置错误日志记录器
 * 记录栏目配置请求失败时的错误信息
 */
object ColumnConfigErrorLogger : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        logw("catch error is $error")
    }
}
