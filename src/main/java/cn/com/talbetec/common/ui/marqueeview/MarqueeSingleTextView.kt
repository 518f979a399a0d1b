package cn.com.talbetec.common.ui.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line title that scrolls sideways when it does not fit. Titles shown side by side are
 * given the longest of them (setMaxText), so they all scroll when that one would.
 */
class MarqueeSingleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var maxText: String = ""
    private var showIcon = false

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    fun setMaxText(text: String, showIcon: Boolean) {
        maxText = text
        this.showIcon = showIcon
    }

    fun start() {
        val width = width - paddingLeft - paddingRight
        // a neighbour's longer title that would not fit makes this one scroll too
        isSelected = width <= 0 || paint.measureText(if (maxText.length > text.length) maxText else text.toString()) > width
    }

    // the marquee runs without the focus
    override fun isFocused() = true
}
