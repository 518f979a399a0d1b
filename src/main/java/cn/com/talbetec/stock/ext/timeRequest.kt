/*
 * Runs the block and, when nbdClientLog is set, logs its elapsed milliseconds through logw before
 * returning the block's result unchanged.
 */
package cn.com.talbetec.stock.ext

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.util.nbdClientLog

suspend fun <T : Any> timeRequest(
    block: suspend () -> T

): T {
    val logForTime = nbdClientLog
    val logWarmMsg = "222"
    val startTime = if (logForTime) System.currentTimeMillis() else 0L
    return block().apply {
        if (logForTime) (System.currentTimeMillis() - startTime).toString().logw(logWarmMsg)
    }
}
