/*
 * Dialog with one text field that reports a group name through sendListener. It passes type 2 when
 * oldName was set beforehand (editing) and type 1 otherwise (creating). oldName prefills the field
 * and is cleared after a confirm with text and after an empty confirm, so it must be set again
 * before each edit.
 */
package cn.com.talbetec.common.ui.dialog

import android.widget.EditText
import android.widget.TextView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.R
import cn.com.talbetec.common.ext.canShow

class AddGroupDialog : BaseNbdDialog() {
     var oldName: String? = null

    var sendListener: ((param: String, type: Int) -> Unit)? = null

    override fun intLayoutId(): Int {
        return R.layout.dialog_add_group
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        logw("convertView called")
        val inputEt = holder?.getView<EditText>(R.id.content_et)
        val cancelBtn = holder?.getView<TextView>(R.id.negative_tv)
        val confirmBtn = holder?.getView<TextView>(R.id.positive_tv)


        oldName?.run {
            inputEt?.setText(this)
        }

        cancelBtn?.setOnClickListener {
            dismiss()
        }
        confirmBtn?.setOnClickListener {
            // When canShow rejects the text, nothing is sent and the dialog just closes; the field
            // is emptied in both branches.
            if (inputEt?.text.toString().canShow()) {
                oldName?.apply {
                    //视为编辑
                    sendListener?.invoke(inputEt?.text.toString(), 2)
                    // The reset makes the next confirm on this instance count as a create. Cancel
                    // does not clear oldName, so a cancelled edit stays in edit mode.
                    oldName = null
                } ?: run {
                    //视为新建
                    sendListener?.invoke(inputEt?.text.toString(), 1)

                }
                inputEt?.setText(null)
                dismiss()
            } else {
                oldName = null
                inputEt?.setText(null)
                dismiss()
            }
        }
    }
}
