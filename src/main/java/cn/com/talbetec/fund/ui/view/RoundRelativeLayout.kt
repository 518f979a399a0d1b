/*
 * Clips what this RelativeLayout draws for its children to a rounded rectangle covering its
 * measured size, with 2 dp corners converted to pixels by dp2px.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.widget.RelativeLayout

import cn.com.talbetec.base.ext.util.dp2px

//圆角RelativeLayout
class RoundRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        val rect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        path.addRoundRect(rect, dp2px(context, 2).toFloat(), dp2px(context, 2).toFloat(), Path.Direction.CW)
        // Clipping before super.dispatchDraw keeps child drawing inside the rounded path, and
        // rebuilding the path on every draw lets it follow size changes.
        canvas.clipPath(path, Region.Op.INTERSECT)
        super.dispatchDraw(canvas)
    }
}
