/*
 * Accepts an AppException and discards it, since invoke has no statements.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.base.network.AppException

object FirstCoverErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
