/*
 * Receives an AppException and ignores it; invoke has an empty body.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.base.network.AppException

object PointsErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
