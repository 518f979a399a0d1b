/*
 * Image view that draws its picture clipped to a circle centered in the view.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆形头像：按控件较短的一边裁成圆形后再绘制图片
 */
class MyCircleIamge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        // A 100×60 view gets a radius of 30 around the point (50, 30).
        val radius = minOf(width, height) / 2f
        // The path is reused across draws, so it is reset before this frame's circle is added.
        clipPath.reset()
        clipPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
