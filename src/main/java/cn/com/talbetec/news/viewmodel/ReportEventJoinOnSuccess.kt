/*
 * Success handler for join-event reports; it ignores the Unit result.
 */
package cn.com.talbetec.news.viewmodel

internal object ReportEventJoinOnSuccess : (Unit) -> Unit {
    override fun invoke(result: Unit) {
    }
}
