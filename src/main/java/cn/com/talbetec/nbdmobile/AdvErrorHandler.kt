/*
 * Accepts an AppException and does nothing with it, since invoke has an empty body.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.base.network.AppException

object AdvErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
    }
}
