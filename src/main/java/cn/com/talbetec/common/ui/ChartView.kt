/*
 * Draws a fund index's intraday line from the FundFilterChartPath passed to refreshPath. On each
 * draw, the stored line and fill paths are scaled from their own coordinates to the view's size,
 * and each tagged point is then drawn as a dot. Drawing and touch recompute the same scale
 * factors. A tap is therefore matched against dots in view pixels, and a hit is passed to the
 * listener set by setTagClickListener.
 */
package cn.com.talbetec.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import cn.com.talbetec.common.model.fund.FundChartviewPointData
import cn.com.talbetec.common.model.fund.FundFilterChartPath

/**
 * 指数分时走势：画 FundFilterChartPath 里的折线和其下的填充区域（坐标宽为点数的 2 倍、高 400），
 * 有标记的点画成圆点，点中圆点时回调 setTagClickListener 设置的监听
 */
class ChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var chartPath: FundFilterChartPath? = null
    private var tagClick: ((FundChartviewPointData) -> Unit)? = null
    private val scaleMatrix = Matrix()
    private val drawLine = Path()
    private val drawFill = Path()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3f; color = Color.parseColor("#1A75DF") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.parseColor("#1A1A75DF") }
    private val tagPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    fun setTagClickListener(listener: (FundChartviewPointData) -> Unit) {
        tagClick = listener
    }

    fun refreshPath(path: FundFilterChartPath) {
        chartPath = path
        invalidate()
    }

    /**
     * Maps path x to pixels. For 11 points the path spans 2 × 10 = 20 units, so a 400 px wide view
     * gives 20 px per unit. With one point, or no path, the divisor falls back to 1.
     */
    private fun scaleX(): Float = width / maxOf(2f * ((chartPath?.pointCount ?: 1) - 1), 1f)
    private fun scaleY(): Float = height / 400f

    override fun onDraw(canvas: Canvas) {
        val data = chartPath ?: return
        scaleMatrix.setScale(scaleX(), scaleY())
        data.fillPath.transform(scaleMatrix, drawFill)
        data.path.transform(scaleMatrix, drawLine)
        canvas.drawPath(drawFill, fillPaint)
        canvas.drawPath(drawLine, linePaint)
        data.tagList.forEach {
            // A color string that fails to parse draws the dot gray instead of throwing.
            tagPaint.color = runCatching { Color.parseColor(it.color) }.getOrDefault(Color.GRAY)
            canvas.drawCircle(it.xPos * scaleX(), it.yPos * scaleY(), 8f, tagPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val data = chartPath ?: return super.onTouchEvent(event)
        // Returning true for ACTION_DOWN keeps the gesture coming here, so ACTION_UP arrives. A
        // tap counts when it lands within 40 px of a dot's centre, and the first such dot in
        // tagList wins.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val hit = data.tagList.firstOrNull {
                val dx = it.xPos * scaleX() - event.x
                val dy = it.yPos * scaleY() - event.y
                dx * dx + dy * dy < 40f * 40f
            }
            if (hit != null) {
                tagClick?.invoke(hit)
                return true
            }
        }
        return event.actionMasked == MotionEvent.ACTION_DOWN || super.onTouchEvent(event)
    }
}
