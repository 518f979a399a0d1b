package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.base.network.AppException

/**
 * Used as a failure callback; the exception itself is never read.
 */
internal class ShowLoadSuccess(private val fragment: FragmentMainV3) : (AppException) -> Unit {
    // A failed load still leaves the loading state and shows the content page
    override fun invoke(it: AppException) {
        fragment.loadsir.showSuccess()
    }
}
