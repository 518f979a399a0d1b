/*
 * Function object that receives an AppException and ignores it entirely.
 */
package cn.com.talbetec.stock.ext

import cn.com.talbetec.base.network.AppException

internal object CombineNoCheckErrorHandler : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
    }

}
