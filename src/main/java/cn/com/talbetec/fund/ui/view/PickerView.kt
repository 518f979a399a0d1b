/*
 * Draws a vertical wheel of strings around the view's center and turns drags into selection
 * changes. Touch input adds to moveLen and moves currentSelected by one item whenever the drag
 * passes half an item. onDraw places each string from those two values. Release snaps the wheel
 * back to the selected item and reports that item to the listener.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 滚轮选择器：上下拖动选择一项，选中项居中放大显示，松手后停在最近的一项并回调 onSelect
 */
class PickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface onSelectListener {
        fun onSelect(text: String)
    }

    private val dataList = ArrayList<String>()
    private var currentSelected = 0
    private var moveLen = 0f
    private var lastDownY = 0f
    private var listener: onSelectListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val itemHeight get() = resources.displayMetrics.density * 40

    fun setOnSelectListener(listener: onSelectListener) {
        this.listener = listener
    }

    fun setData(data: List<String>) {
        dataList.clear()
        dataList.addAll(data)
        currentSelected = 0
        invalidate()
    }

    fun setSelected(selected: Int) {
        // Out-of-range indices are ignored, and no callback fires either way.
        if (selected in dataList.indices) {
            currentSelected = selected
            moveLen = 0f
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val density = resources.displayMetrics.density
        for (i in dataList.indices) {
            val offset = (i - currentSelected) * itemHeight + moveLen
            if (abs(offset) > height) continue
            // With density 1 and a 200 px tall view, the row just below the selection has offset
            // 40, scale 0.8 and text size 18.8; the selected row reaches 20.
            val scale = 1 - (abs(offset) / height).coerceAtMost(1f)
            paint.textSize = density * (14 + 6 * scale)
            paint.color = if (i == currentSelected) Color.parseColor("#333333") else Color.parseColor("#999999")
            // ascent is negative, so subtracting half of descent plus ascent centers the glyphs
            // vertically on the row's line.
            val baseline = height / 2f + offset - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(dataList[i], width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastDownY = event.y
            MotionEvent.ACTION_MOVE -> {
                moveLen += event.y - lastDownY
                lastDownY = event.y
                // 拖过半项时换到相邻项
                while (moveLen > itemHeight / 2 && currentSelected > 0) {
                    // With itemHeight 40, a 25 px downward drag makes moveLen 25, so the previous
                    // item is selected and moveLen becomes -15.
                    currentSelected--; moveLen -= itemHeight
                }
                // At either end of the list these loops stop, so moveLen keeps growing past half
                // an item while the finger moves on.
                while (moveLen < -itemHeight / 2 && currentSelected < dataList.size - 1) {
                    currentSelected++; moveLen += itemHeight
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Fires on every release, even when the selection did not change; an empty list
                // fires nothing.
                moveLen = 0f
                invalidate()
                if (currentSelected in dataList.indices) listener?.onSelect(dataList[currentSelected])
            }
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for five rows of height, bounded by the parent's measure spec.
        val h = resolveSize((itemHeight * 5).roundToInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), h)
    }
}
