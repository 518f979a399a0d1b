/*
 * Shows a dialog with a title, a message and one confirm button. Callers set titleStr, contentStr
 * and okCall before the dialog is shown. convertView then copies the strings into the views and
 * wires the button.
 */
package cn.com.talbetec.user.ui.view

import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.user.R

class ApplyTipsDialog : BaseNbdDialog() {

    var okCall: ((Int) -> Unit)? = null

    public var contentStr = ""
    public var titleStr = ""

    override fun intLayoutId(): Int {
        return R.layout.dialog_apply_tips
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        val title_tv = holder?.getView<TextView>(R.id.title)
        val content_tv = holder?.getView<TextView>(R.id.content)
        val ok_btn = holder?.getView<TextView>(R.id.ok_btn)
        val top_img = holder?.getView<ImageView>(R.id.top_img)


        title_tv?.text = titleStr
        content_tv?.text = contentStr

        ok_btn?.setOnClickListener {
            // The callback always receives 1, and the dialog closes afterwards whether or not a
            // callback was set.
            okCall?.invoke(1)
            dismiss()
        }
    }
}
