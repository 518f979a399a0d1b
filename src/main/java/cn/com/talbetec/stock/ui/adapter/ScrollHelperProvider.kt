/*
 * Singleton factory function; each call creates and returns a fresh FormScrollHelper.
 */
package cn.com.talbetec.stock.ui.adapter

import cn.com.talbetec.common.ui.formlist.FormScrollHelper

internal object ScrollHelperProvider : () -> FormScrollHelper {
    override fun invoke(): FormScrollHelper {
        return FormScrollHelper()
    }
}
