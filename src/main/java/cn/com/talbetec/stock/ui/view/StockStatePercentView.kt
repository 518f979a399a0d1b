/*
 * Draws a rounded grey track along the bottom of the view. Once setPercent gives a state, it also
 * draws a gradient progress line over the track, the count in bold state colour above it, and then
 * the label text in dark grey. onSizeChanged stores the size that onDraw and the lazy gradients
 * depend on. Each gradient is built once, on first use, from the width at that time.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import cn.com.talbetec.common.ext.fpx

class StockStatePercentView : View {

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {

    }

    private val linePaint by lazy {
        Paint().apply {
            color = Color.parseColor("#F1F4F7")
            strokeWidth = 8f.fpx()
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Has no colour of its own; onDraw sets a gradient shader on it for the current state.
     */
    private val coverPaint by lazy {
        Paint().apply {
            strokeWidth = 8f.fpx()
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
    }

    private val textPaint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            textSize = 12.5f.fpx()
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Matches the stroke widths. Line ends are inset by half of it because round caps reach half a
     * stroke past each endpoint, and y = maxHeight − lineHeight/2 puts the stroke's bottom at the
     * view's bottom.
     */
    private val lineHeight = 8f.fpx()

    /**
     * Minimum progress-line length, so a 0% value still shows a stub.
     */
    private val defaultWidth = 20f.fpx()

    private var showCount = 0
    private var showPercent = 0f
    /**
     * −1 means setPercent has not been called; onDraw then draws only the track.
     */
    private var showState = -1
    private var showText = ""

    private var maxWidth = 0

    private var maxHeight = 0

    /**
     * Diagonal gradient from (0,0) to (maxWidth, maxWidth). Because it is lazy it is first built
     * during onDraw, after onSizeChanged has set maxWidth, and a later resize does not rebuild it.
     */
    private val redGradient by lazy {
        LinearGradient(0f, 0f, maxWidth.toFloat(), maxWidth.toFloat(), intArrayOf(Color.parseColor("#FF8E95"), Color.parseColor("#EE2A36")), null, Shader.TileMode.CLAMP)
    }

    private val greenGradient by lazy {
        LinearGradient(0f, 0f, maxWidth.toFloat(), maxWidth.toFloat(), intArrayOf(Color.parseColor("#80D69A"), Color.parseColor("#1FB14B")), null, Shader.TileMode.CLAMP)
    }

    private val greyGradient by lazy {
        LinearGradient(0f, 0f, maxWidth.toFloat(), maxWidth.toFloat(), intArrayOf(Color.parseColor("#B7B7B7"), Color.parseColor("#8E8E8E")), null, Shader.TileMode.CLAMP)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maxWidth = w
        maxHeight = h
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        // Before the first size change maxHeight is 0 and nothing is drawn.
        if (maxHeight > 0) {
            canvas?.drawLine(lineHeight / 2, maxHeight - lineHeight / 2, maxWidth - lineHeight / 2, maxHeight - lineHeight / 2, linePaint)

            if (showState >= 0) {
                //当前的状态：0是灰色，1是红色，2是绿色
                when (showState) {
                    2 -> {
                        coverPaint.shader = greenGradient
                        textPaint.color = Color.parseColor("#1FB14B")
                    }
                    1 -> {
                        coverPaint.shader = redGradient
                        textPaint.color = Color.parseColor("#EE2A36")
                    }
                    0 -> {
                        coverPaint.shader = greyGradient
                        textPaint.color = Color.parseColor("#8E8E8E")
                    }
                }

                textPaint.isFakeBoldText = true

                // Example: maxWidth 300, defaultWidth 20 and percent 0.5 give 20 + 280 × 0.5 =
                // 160.
                val width = defaultWidth + (maxWidth - defaultWidth) * showPercent

                canvas?.drawLine(lineHeight / 2, maxHeight - lineHeight / 2, width - lineHeight / 2, maxHeight - lineHeight / 2, coverPaint)


                // The count's baseline sits 4 units above the top of the track stroke.
                canvas?.drawText(showCount.toString(), 0f, maxHeight - lineHeight - 4f.fpx(), textPaint)

                textPaint.isFakeBoldText = false
                // The label starts 4 units after the width of the count text.
                val coverWidth = textPaint.measureText(showCount.toString())
                textPaint.color = Color.parseColor("#333333")
                canvas?.drawText(showText,4f.fpx()+coverWidth ,maxHeight - lineHeight  - 4f.fpx(), textPaint)


            }
        }

    }

    /**
     * @param type 0灰色 1红色 2绿色
     */
    fun setPercent(totalNum: Int,num: Int, text: String, type: Int) {
        showState = type;
        // Example: num 3 of totalNum 10 gives 0.3. The value is not clamped, and a totalNum of 0
        // gives Infinity, or NaN when num is also 0.
        showPercent  = num/totalNum.toFloat()
        showCount = num
        showText = text
        invalidate()
    }
}
