package cn.com.talbetec.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Slide-to-verify bar: letting go at the end runs the finish listener, letting go before it
 * slides the thumb back to the start.
 */
class MyCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var finishListener: (() -> Unit)? = null

    init {
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress >= seekBar.max) {
                    finishListener?.invoke()
                } else {
                    seekBar.progress = 0
                }
            }
        })
    }

    fun setFinishListener(listener: () -> Unit) {
        finishListener = listener
    }
}
