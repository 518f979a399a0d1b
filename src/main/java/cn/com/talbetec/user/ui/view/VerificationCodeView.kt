package cn.com.talbetec.user.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The SMS code boxes of the code input page: SmsCodeInputView, reporting through
 * OnCodeFinishListener.
 */
class VerificationCodeView(context: Context, attributeSet: AttributeSet) :
    SmsCodeInputView(context, attributeSet) {

    interface OnCodeFinishListener {
        fun onTextChange(view: View?, content: String?)
        fun onComplete(view: View?, content: String?)
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener?) {
        setOnCompleteListener(listener?.let {
            object : SmsCodeListener {
                override fun onComplete(content: String) {
                    it.onComplete(this@VerificationCodeView, content)
                }
            }
        })
    }

    /** Clears the boxes for a new try. */
    fun setEmpty() = resetInput()
}
