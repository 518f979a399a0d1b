package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.util.AttributeSet
import com.sunfusheng.marqueeview.MarqueeView

/**
 * The news ticker of the invest tab: the marquee's notices flip by upwards, under the tab's own
 * type name.
 */
class DoubleMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MarqueeView(context, attrs)
