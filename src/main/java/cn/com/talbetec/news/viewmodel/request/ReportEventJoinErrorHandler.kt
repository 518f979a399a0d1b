/*
 * Error callback for the event-join report that discards the AppException, so a failed report is
 * never logged or shown.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.AppException

/**
 * 报告事件加入错误处理函数
 * 上报失败时静默处理
 */
object ReportEventJoinErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // 不进行日志记录
    }
}
