package cn.com.talbetec.common.ui.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line title that runs as a marquee when it is wider than the room left for it; the room is
 * smaller when the row shows its enter icon.
 */
class MarqueeSingleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var maxText = ""
    private var showIcon = false

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    fun setMaxText(text: String, showIcon: Boolean) {
        maxText = text
        this.showIcon = showIcon
    }

    fun start() {
        isSelected = true
    }
}
