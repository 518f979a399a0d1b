/*
 * Draws a horizontal bar split into rise, flat and fall segments whose widths follow the share
 * each value has of their sum. setValues turns the three numbers into fractions and asks for a
 * redraw. onDraw then walks left to right with a running x position. It draws each nonzero segment
 * as a filled path through drawSlantedRect and puts a white slanted strip from drawGap between the
 * rise and flat segments and between the flat and fall segments when both neighbours are nonzero.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.stock.R

class RatioBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared by all three segments; onDraw sets its color just before each drawSlantedRect call.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.custom_pure_white)
    }

    /**
     * Fractions of the total, written only by setValues; all zero until the first call with a
     * positive total.
     */
    private var riseValue = 0f
    private var flatValue = 0f
    private var fallValue = 0f

    // 三个区域的颜色
    private var riseColor = ContextCompat.getColor(context, R.color.custom_tag_red)
    private var fallColor = ContextCompat.getColor(context, R.color.stock_index_green)
    private var flatColor = ContextCompat.getColor(context, R.color.custom_grey_99)

    // 分隔线或倾斜间隙宽度（单位：px）
    val gapOffset = 2f.fpx()

    /**
     * Example: (2, 1, 1) gives 0.5, 0.25, 0.25. A total of zero or less leaves the previous
     * fractions and skips the redraw.
     */
    fun setValues(rise: Float, flat: Float, fall: Float) {
        val total = rise + flat + fall
        if (total > 0) {
            riseValue = rise / total
            flatValue = flat / total
            fallValue = fall / total
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        var currentX = 0f

        // 绘制上升区（右边可能是倾斜边）
        if (riseValue > 0) {
            // Example: a 400px view with rise 0.5 gives a 200px segment.
            val widthRise = width * riseValue
            paint.color = riseColor
            drawSlantedRect(
                canvas,
                currentX,
                currentX + widthRise,
                height,
                gapOffset,
                connectRight = flatValue > 0 && fallValue > 0
            )
            currentX += widthRise
        }

        // 上升区与平盘区之间间隙
        if (riseValue > 0 && flatValue > 0) {
            // The gap's top runs from currentX to currentX + gapOffset, and its bottom is shifted
            // left by gapOffset, so it lines up with the slanted edges on either side.
            drawGap(canvas, currentX, currentX + gapOffset, height, gapOffset)
            currentX += gapOffset
        }

        // 平盘区（两边可能倾斜）
        if (flatValue > 0) {
            val widthFlat = width * flatValue
            val startX = currentX
            val endX = startX + widthFlat
            paint.color = flatColor
            drawSlantedRect(canvas, startX, endX, height, gapOffset, riseValue > 0, fallValue > 0)
            currentX += widthFlat
        }

        // 平盘区与下降区之间间隙
        if (flatValue > 0 && fallValue > 0) {
            drawGap(canvas, currentX, currentX + gapOffset, height, gapOffset)
            currentX += gapOffset
        }

        // 下降区（左边可能是倾斜边）
        if (fallValue > 0) {
            paint.color = fallColor
            // The fall segment always ends at the view width, so the gap widths come out of it.
            // Example: width 400, fractions 0.5/0.25/0.25, gap 4: rise 0–200, flat 204–304, fall
            // 308–400, which is 92px instead of 100px.
            drawSlantedRect(canvas, currentX, width, height, gapOffset, connectLeft = flatValue > 0)
        }
    }

    /**
     * Fills a parallelogram with gapPaint whose bottom edge is the top edge moved left by offset.
     */
    private fun drawGap(
        canvas: Canvas, startX: Float, endX: Float, height: Float, offset: Float
    ) {
        val gapPath = Path()
        gapPath.moveTo(startX, 0f)
        gapPath.lineTo(endX, 0f)
        gapPath.lineTo(endX - offset, height)
        gapPath.lineTo(startX - offset, height)
        gapPath.close()
        canvas.drawPath(gapPath, gapPaint)
    }

    /**
     * Builds a four-corner path. On each side marked as connected, the bottom corner moves left by
     * slant, which leans that edge parallel to the neighbouring gap. Unconnected sides stay
     * vertical, so with neither flag set the result is a plain rectangle.
     */
    private fun drawSlantedRect(
        canvas: Canvas,
        startX: Float,
        endX: Float,
        height: Float,
        slant: Float,
        connectLeft: Boolean = false,
        connectRight: Boolean = false
    ) {
        val path = Path()
        if (connectLeft && connectRight) {
            // 两边都连：就是平盘区中间连接状态
            path.moveTo(startX, 0f)
            path.lineTo(endX, 0f)
            path.lineTo(endX - slant, height)
            path.lineTo(startX - slant, height)
        } else if (connectLeft) {
            // 左斜右直（下降区）
            path.moveTo(startX, 0f)
            path.lineTo(endX, 0f)
            path.lineTo(endX, height)
            path.lineTo(startX - slant, height)
        } else if (connectRight) {
            // 右斜左直（上升区）
            path.moveTo(startX, 0f)
            path.lineTo(endX, 0f)
            path.lineTo(endX - slant, height)
            path.lineTo(startX, height)
        } else {
            // 两边都直（单独绘制）
            path.moveTo(startX, 0f)
            path.lineTo(endX, 0f)
            path.lineTo(endX, height)
            path.lineTo(startX, height)
        }
        path.close()
        canvas.drawPath(path, paint)
    }

}
