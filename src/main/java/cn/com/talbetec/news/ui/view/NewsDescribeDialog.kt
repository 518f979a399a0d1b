/*
 * Dialog filling its title and content views from titleStr and contentStr and closing when ok_btn
 * is clicked.
 */
package cn.com.talbetec.news.ui.view

import android.widget.TextView

import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.news.R

class NewsDescribeDialog: BaseNbdDialog() {

    var titleStr = ""
    var contentStr = ""

    override fun intLayoutId(): Int {
        return R.layout.dialog_news_describe_info
    }

    /**
     * Copies the strings when it runs, so set them before this. A null holder or missing view
     * makes that step a no-op.
     */
    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        val title = holder?.getView<TextView>(R.id.title)
        val content = holder?.getView<TextView>(R.id.content)
        val ok = holder?.getView<TextView>(R.id.ok_btn)
        title?.text = titleStr
        content?.text = contentStr
        ok?.setOnClickListener {
            dismiss()
        }
    }
}
