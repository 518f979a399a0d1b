/*
 * Clips everything its children draw to a rounded rectangle whose corner radius is half the
 * measured height, giving pill-shaped ends. The path is rebuilt from the current measured size on
 * every dispatchDraw. The layout's own background is drawn before dispatchDraw, so it is not
 * clipped.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.widget.RelativeLayout

class HalfHeightRoundRelativeLayout : RelativeLayout{
    constructor(context: Context) : super(context) {
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }
    override fun dispatchDraw(canvas: Canvas) {
        val path = Path();
        path.addRoundRect(RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()),
                measuredHeight / 2f, measuredHeight / 2f, Path.Direction.CW);
        // The clip is set before super.dispatchDraw, so all child drawing happens inside it.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.dispatchDraw(canvas)
    }

}
