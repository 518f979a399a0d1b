/*
 * Error callback for the ranking articles request that ignores the AppException, so a failure is
 * never logged or reported.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.AppException

/**
 * 排行榜文章错误处理函数
 * 获取排行榜数据失败时静默处理
 */
object RankArticleErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // 不进行日志记录
    }
}
