/*
 * Shows a slide check whose completion closes the dialog and then runs the caller's finish
 * callback. The back button only dismisses the dialog.
 */
package cn.com.talbetec.common.ui.dialog

import android.view.View
import cn.com.talbetec.common.R
import cn.com.talbetec.common.ui.MyCheckView

class SecurityVertifyDialog : BaseNbdDialog() {
    /**
     * 滑动验证完成后的监听
     */
    private var finishListener: (() -> Unit)? = null

    override fun intLayoutId() = R.layout.dialog_security_vertify

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        holder?.getView<View>(R.id.back_btn)?.setOnClickListener {
            dismiss()
        }
        (holder?.getView(R.id.seekbar) as MyCheckView?)?.setFinishListener {
            dismiss()
            finishListener?.invoke()
        }
        // Passes false to setOutCancel each time the view is bound.
        setOutCancel(false)
    }

    fun setFinishListener(listener: () -> Unit) {
        finishListener = listener
    }
}
