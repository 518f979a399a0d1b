/*
 * Draws the text one character at a time instead of using the normal TextView drawing. Each glyph
 * is first outlined with strokePaint and then filled with the view's paint carrying a vertical
 * gradient. Both paints use one typeface loaded from an asset.
 */
package cn.com.talbetec.news.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.ext.fpx

class GradientStrokeTextView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Also assigned to the view's typeface in init, so measuring and both draw passes use the same
     * glyphs.
     */
    private var customTypeface = Typeface.createFromAsset(appContext.assets, "fonts/sy-song-bold.otf")

    private var strokePaint: Paint? = null

    init {
        strokePaint = Paint().apply {
            this.style = Paint.Style.STROKE
            this.strokeWidth = 0.5f.fpx()
            this.color = Color.WHITE
            this.isAntiAlias = true
            this.typeface = customTypeface
        }
        typeface = customTypeface
    }

    /**
     * super.onDraw is not called, so x starts at 0 with no padding or gravity, and only baseline
     * positions the text vertically.
     */
    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val measureText = paint.measureText(text)
        val height = height.toFloat()
        val baseline = baseline.toFloat()

        // 遍历文本中的每个字符
        for (i in text.indices) {
            val charStr = text[i].toString()
            paint.measureText(charStr)
            // 计算当前字符的左边缘位置
            val start = paint.measureText(text, 0, i)

            // 设置渐变颜色

            val gradient = LinearGradient(
                0f, 0f, 0f, height,
                intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#B6D4FF")),
                null,
                Shader.TileMode.CLAMP
            )

            // 设置文本的渐变颜色
            paint.shader = gradient
            // Size and typeface are copied on every pass so the outline matches the fill. The
            // outline is drawn first, so the fill lies on top of it.
            strokePaint?.let { strokePaint ->
                strokePaint.textSize = textSize
                strokePaint.typeface = typeface
                // 绘制当前字符的描边
                canvas.drawText(charStr, start, baseline, strokePaint)
            }
            // 绘制当前字符的渐变文本
            setTextColor(currentTextColor)
            // The fill pass uses the gradient shader set above, from the top at 0 down to the view
            // height.
            paint.style = Paint.Style.FILL
            canvas.drawText(charStr, start, baseline, paint)
        }
    }
}
