package cn.com.talbetec.common.ui.marqueeview

import android.content.Context
import android.util.AttributeSet

/**
 * The app's notice marquee (one line at a time, flipping up), as the notice marquee of
 * com.sunfusheng.marqueeview shows it.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.sunfusheng.marqueeview.MarqueeView(context, attrs)
