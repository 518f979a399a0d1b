/*
 * Success callback for the event-join report, where the Unit result carries nothing and is
 * ignored.
 */
package cn.com.talbetec.news.viewmodel.request

/**
 * 报告事件加入成功处理函数
 * 上报成功时不执行任何操作
 */
object ReportEventJoinSuccessHandler : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        // 不进行任何操作
    }
}
