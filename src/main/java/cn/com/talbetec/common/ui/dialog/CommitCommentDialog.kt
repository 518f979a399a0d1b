/*
 * Comment input dialog. The send button passes the field's text to the listener set via
 * setShareTypeListener when canShow accepts it; either button closes the dialog.
 */
package cn.com.talbetec.common.ui.dialog

import android.view.View
import android.widget.EditText

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.R
import cn.com.talbetec.common.ext.canShow

class CommitCommentDialog : BaseNbdDialog() {
    override fun intLayoutId(): Int {
        return R.layout.dialog_commit_comment
    }
    private var sendListener: ((content:String)-> Unit)? =null

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        logw("convertView called")
        val cancelBtn = holder?.getView<View>(R.id.cancel_btn)
        val sendBtn = holder?.getView<View>(R.id.send_btn)

        val contentEt = holder?.getView<EditText>(R.id.comment_input_edit)
        cancelBtn?.setOnClickListener {
            dismiss()
        }

        // Blank text (rejected by canShow) reaches no listener.
        sendBtn?.setOnClickListener {
            contentEt?.apply {
                val content = this.text.toString()
                if (content.canShow()){
                    sendListener?.invoke(content)
                }else{
                    dismiss()
                }
            }
            // Closes on every send click, whether or not the listener was invoked.
            dismiss()

        }
    }

    fun setShareTypeListener(listener: (content:String)-> Unit) {
        this.sendListener = listener
    }

}
