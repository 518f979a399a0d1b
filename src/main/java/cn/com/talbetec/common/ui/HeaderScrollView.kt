package cn.com.talbetec.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A page's header stacked over its content, one below the other. */
class HeaderScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
