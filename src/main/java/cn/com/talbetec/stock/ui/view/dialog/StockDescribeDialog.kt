/*
 * Shows a title and an HTML-formatted body taken from titleStr and contentStr, which must be set
 * before the view is bound. The OK button closes the dialog.
 */
package cn.com.talbetec.stock.ui.view.dialog

import android.os.Build
import android.text.Html
import android.widget.TextView

import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.stock.R

class StockDescribeDialog : BaseNbdDialog() {

    var titleStr : String = ""
    var contentStr : String = ""

    override fun intLayoutId(): Int {
        return R.layout.dialog_stock_describe_info
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {

        val mTitle = holder?.getView<TextView>(R.id.title)
        val mContent = holder?.getView<TextView>(R.id.content)
        val mOkBtn = holder?.getView<TextView>(R.id.ok_btn)

        mTitle?.text = titleStr
        // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mContent?.text = Html.fromHtml(contentStr,Html.FROM_HTML_MODE_LEGACY)
        } else {
            mContent?.text = Html.fromHtml(contentStr)
        }
        mOkBtn?.setOnClickListener {
            dismiss()
        }
    }
}
