/*
 * Starts all blocks concurrently in the receiver scope, then awaits them in list order and stores
 * each result at its own index. An EOFException leaves null at that index only if emptySuccess
 * returns true for it. Any other exception, or a rejected index, is rethrown.
 */
package cn.com.talbetec.stock.ext

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.util.nbdClientLog

import java.io.EOFException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun CoroutineScope.awaitCombineNoCheck(
    blocks: List<suspend () -> Any?>,
    emptySuccess: ((Int) -> Boolean)?
): ArrayList<Any?> {
    val logForTime = nbdClientLog
    val logWarmMsg = "222"
    val startTime = if (logForTime) System.currentTimeMillis() else 0L
    val deferredList = arrayListOf<Deferred<Any?>>()
    for (block in blocks) {
        val deferred = async {
            block()
        }
        deferredList.add(deferred)
    }
    // Prefilled with nulls so indexed assignment works, e.g. three blocks start as [null, null,
    // null].
    val res: ArrayList<Any?> = ArrayList<Any?>(blocks.size).apply {
        addAll(MutableList(blocks.size) { null })
    }

    for (index in deferredList.indices) {
        try {
            res[index] = deferredList[index].await()
        } catch (e: Exception) {
            // An empty body may count as success for this index
            if (e is EOFException) {
                if (emptySuccess != null && emptySuccess.invoke(index)) {
                    res[index] = null
                } else {
                    throw e
                }
            } else {
                throw e
            }
        }
    }
    // Elapsed milliseconds are logged only when every await completed without rethrowing.
    if (logForTime) (System.currentTimeMillis() - startTime).toString().logw(logWarmMsg)
    return res
}
