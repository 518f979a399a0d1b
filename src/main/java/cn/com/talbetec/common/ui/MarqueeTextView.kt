package cn.com.talbetec.common.ui

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line ticker of index texts. The cache setters hold the next content, which takes over at
 * the next start, so a refresh does not jump the running text.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var itemSize = 0
    private var cacheSpanned: Spanned? = null
    private var cacheText: String? = null

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    fun setItemSize(size: Int) {
        itemSize = size
    }

    fun setSpannedContent(content: Spanned) {
        text = content
    }

    fun setCacheSpannedContent(content: Spanned) {
        cacheSpanned = content
    }

    fun setCacheText(content: String) {
        cacheText = content
    }

    fun start() {
        cacheSpanned?.let { text = it } ?: cacheText?.let { text = it }
        cacheSpanned = null
        cacheText = null
        isSelected = itemSize > 0 || !text.isNullOrEmpty()
    }

    fun stop() {
        isSelected = false
    }
}
