/*
 * Shows a dialog for entering a new nickname, with cancel and commit buttons. A caller registers a
 * callback through setShareTypeListener. On commit the typed text is passed on only when canShow
 * accepts it. Both buttons close the dialog.
 */
package cn.com.talbetec.user.ui.view

import android.widget.EditText
import android.widget.TextView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.user.R

class EditNickNameDialog : BaseNbdDialog() {

    private var sendListener: ((String) -> Unit)? = null



    override fun intLayoutId(): Int {
        return R.layout.dialog_change_user_nickname
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        logw("convertView called")
        val cancle_btn = holder?.getView<TextView>(R.id.cancel_btn)
        val commit_btn = holder?.getView<TextView>(R.id.commit_btn)
        val shareEdit = holder?.getView<EditText>(R.id.comment_input_edit)

        cancle_btn?.setOnClickListener {
            dismiss()
        }

        commit_btn?.setOnClickListener {

            shareEdit?.let {
                var shareMsg = it.text.toString()
                if (shareMsg.canShow()) {
                    sendListener?.invoke(shareMsg)
                } else dismiss()
            }
            // Closing happens after the listener returns, and also when the input view could not
            // be found.
            dismiss()
        }
    }

    /**
     * Must be set before the commit button is pressed; without it, commit only closes the dialog.
     */
    fun setShareTypeListener(listener: (String) -> Unit) {
        sendListener = listener
    }

}
