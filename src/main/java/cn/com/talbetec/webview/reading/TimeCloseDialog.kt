/*
 * Shows a sleep-timer choice dialog and reports the option the user taps. Each of the four views
 * passes a fixed code to the callback and then dismisses the dialog: timer_30 gives 1, timer_60
 * gives 2, timer_120 gives 3 and timer_close gives 4.
 */
package cn.com.talbetec.webview.reading

import android.widget.TextView
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.webview.R

class TimeCloseDialog : BaseNbdDialog() {
    private var closeCallback: ((Int) -> Unit)? = null


    override fun intLayoutId(): Int {
        return R.layout.dialog_close_timer
    }

    /**
     * If holder is null, no listener is attached and tapping an option does nothing.
     */
    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog) {
        val thirty = holder?.getView<TextView>(R.id.timer_30)
        val sixty = holder?.getView<TextView>(R.id.timer_60)
        val twoHours = holder?.getView<TextView>(R.id.timer_120)
        val close = holder?.getView<TextView>(R.id.timer_close)

        thirty?.setOnClickListener {
            closeCallback?.invoke(1)
            dismiss()
        }
        sixty?.setOnClickListener {
            closeCallback?.invoke(2)
            dismiss()
        }
        twoHours?.setOnClickListener {
            closeCallback?.invoke(3)
            dismiss()
        }
        close?.setOnClickListener {
            closeCallback?.invoke(4)
            dismiss()
        }
    }

    /**
     * Register the callback before the user taps an option. Without it, a tap only dismisses the
     * dialog.
     */
    fun setCloseTimer(listener: (timer: Int) -> Unit) {
        closeCallback = listener
    }
}
