/*
 * Creates a new StockDescribeDialog each time it is invoked, never reusing one.
 */
package cn.com.talbetec.stock.ui.fragment

import cn.com.talbetec.stock.ui.view.dialog.StockDescribeDialog

internal object StockDescribeDialogProvider : () -> StockDescribeDialog {
    override fun invoke(): StockDescribeDialog {
        return StockDescribeDialog()
    }
}
