/*
 * Renders its text range as a small white label on a red rounded rectangle of fixed height,
 * centred vertically in the line. getSize and draw both measure the text at the same textSize and
 * add the same 8px of padding, so the width reserved in the line matches the background that is
 * drawn.
 */
package cn.com.talbetec.stock.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.px

/**
 *自定义时间圆角
 */
class RoundTimeSpan:ReplacementSpan() {
    val bgColor = Color.parseColor("#E63640")
    val tvColor = Color.parseColor("#FFFFFF")
    val textSize = 8.5f.fpx()
    val tagHeight = 12f.px()
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        paint.textSize = textSize
        val margin = 8f.px()
        // Text width plus 8px padding. fm is left untouched, so the span does not change the line
        // height.
        val w = paint.measureText(text, start, end).toInt()+margin

        return w
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val originColor = paint.color
        paint.color = bgColor
        paint.textSize = textSize

        // Example: top 0, bottom 20 and tagHeight 12 give a margin of 4, so the background spans 4
        // to 16.
        val verticalMargin = (bottom - top - tagHeight) / 2f
        val realTop = top + verticalMargin
        val realBottom = bottom - verticalMargin
        val realRight = x+paint.measureText(text,start,end).toInt()+8f.px()

        canvas.drawRoundRect(RectF(x,realTop,realRight,realBottom),2f.fpx(),2f.fpx(),paint)
        paint.color = tvColor
        // The text starts 4 units in from the left edge, and the baseline sits half of (tagHeight
        // − textSize) above the background bottom, minus 1, to centre the text in the tag.
        canvas.drawText(text, start, end, x + 4f.fpx(), realBottom - (tagHeight - textSize) / 2-1f.fpx(), paint)
        paint.color = originColor
    }

}
