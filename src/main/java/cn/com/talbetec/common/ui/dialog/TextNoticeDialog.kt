/*
 * Shows a two-button text notice. Its labels and callback are set on the public fields before
 * display. Only the positive button runs sendListener, and both buttons dismiss.
 */
package cn.com.talbetec.common.ui.dialog

import android.widget.TextView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.R

class TextNoticeDialog : BaseNbdDialog() {
    var sendListener: (() -> Unit)? = null

    /**
     * The fields are read once in convertView, so changes made after binding do not reach the text
     * views.
     */
    var contentStr = ""
    var closeStr = "取消"
    var okStr = "确定"

    override fun intLayoutId() = R.layout.dialog_text_notice

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        "convertView called".logw()
        val contentTv = holder?.getView(R.id.content_tv) as TextView?
        val negativeTv = holder?.getView(R.id.negative_tv) as TextView?
        val positiveTv = holder?.getView(R.id.positive_tv) as TextView?
        contentTv?.text = contentStr
        negativeTv?.text = closeStr
        positiveTv?.text = okStr

        negativeTv?.setOnClickListener {
            dismiss()
        }
        positiveTv?.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            sendListener?.invoke()
            dismiss()
        }
    }
}
