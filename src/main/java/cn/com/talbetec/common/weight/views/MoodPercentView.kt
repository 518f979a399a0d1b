/*
 * Draws a row of ten vertical rounded bars as a stage indicator. Bars up to the current stage use
 * the darker reachedPaint, and the remaining bars use the lighter unReachedPaint. onSizeChanged
 * stores the view size, which onDraw uses to space and size the bars. setPercent stores the stage
 * and triggers a redraw.
 */
package cn.com.talbetec.common.weight.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.px

class MoodPercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var matchWidth: Int = 0
    private var matchHeight: Int = 0

    private val lineWidth: Float = 6f.fpx()//线条宽度，也作为上下留白

    private val reachedPaint: Paint = Paint().apply {
        color = 0xff222222.toInt()
        strokeWidth = lineWidth
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    private val unReachedPaint: Paint = Paint().apply {
        color = 0xff555555.toInt()
        strokeWidth = lineWidth
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Number of bars drawn with reachedPaint; zero or a negative value leaves all ten bars
     * unreached.
     */
    private var showPercent = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        matchWidth = w
        matchHeight = h
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        val startX = 3f.px()
        // Ten lines with nine equal gaps, integer-divided: if 6f.px() is 6 and width 150, the gap
        // is (150 - 60) / 9 = 10, so lines sit at x = 3, 19, 35…
        val separateSpaceWidth = (matchWidth - 6f.px() * 10) / 9
        // Index 0 is skipped, so stage n draws bars 1..n, with bar i at x = startX + (gap +
        // 6f.px()) * (i - 1).
        for (i in 0..showPercent) {
            if (i > 0 && canvas != null) {//排除掉第一次的数据
                // Bars run from y = lineWidth to height - lineWidth, which keeps the round caps,
                // half a stroke long, inside the view.
                canvas.drawLine((startX + (separateSpaceWidth + 6f.px()) * (i - 1)).toFloat(), lineWidth, (startX + (separateSpaceWidth + 6f.px()) * (i - 1)).toFloat(), matchHeight - lineWidth, reachedPaint)
            }
        }


        // Draws the remaining bars up to the tenth; with stage 4, bars 5 to 10 use unReachedPaint.
        if (showPercent < 10) {
            for (i in showPercent + 1..10) {
                if (i > 0 && canvas != null) {//排除掉第一次的数据
                    canvas.drawLine((startX + (separateSpaceWidth + 6f.px()) * (i - 1)).toFloat(), lineWidth, (startX + (separateSpaceWidth + 6f.px()) * (i - 1)).toFloat(), matchHeight - lineWidth, unReachedPaint)
                }
            }
        }
    }

    //设置当前进度
    fun setPercent(percentStage: Int) {
        this.showPercent = percentStage
        invalidate()
    }

}
