/*
 * Produces a new FormScrollHelper each time this function object is called.
 */
package cn.com.talbetec.stock.ui.adapter

import cn.com.talbetec.common.ui.formlist.FormScrollHelper

internal object ScrollHelperFactory : () -> FormScrollHelper {
    override fun invoke(): FormScrollHelper =
        FormScrollHelper()
}
