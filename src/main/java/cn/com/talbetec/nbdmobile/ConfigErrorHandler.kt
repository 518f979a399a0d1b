/*
 * Takes an AppException and ignores it, because invoke has an empty body.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.base.network.AppException

object ConfigErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
