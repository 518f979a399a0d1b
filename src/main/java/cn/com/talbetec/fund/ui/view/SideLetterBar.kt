/*
 * Vertical index bar that draws the strings in b one per equal-height row and reports the row
 * under the finger. dispatchTouchEvent maps the touch y to a row index. Entering a new valid row
 * notifies the listener, stores choose, redraws and shows that string in the optional overlay,
 * while up or cancel clears choose and hides the overlay.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import cn.com.talbetec.fund.R

class SideLetterBar : View {
    private var overlay: TextView? = null
    private var showBg = false
    private var choose = -1
    private val paint = Paint()

    // 侧边栏显示的字母
    var b = ArrayList<String>()

    fun setOverlay(overlay: TextView) {
        this.overlay = overlay
    }


    private var onLetterChangedListener: OnLetterChangedListener? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showBg) {
            canvas.drawColor(Color.TRANSPARENT)
        }
        if (b.isEmpty()) {
            return
        }
        val height = height
        val width = width
        // Integer division: a height of 520 px with 26 strings gives 20 px per row.
        val singleHeight = height / b.size
        for (i in b.indices) {
            paint.textSize = this.resources.getDimension(R.dimen.font_text_size_24)
            paint.color = Color.parseColor("#999999")
            paint.isAntiAlias = true
            //如果当前索引等于选中的索引 突出显示
            if (i == choose) {
                paint.color = Color.parseColor("#5c5c5c")
                paint.isFakeBoldText = true
            }
            val xPos = width / 2 - paint.measureText(b[i]) / 2
            // The baseline sits at the bottom of row i, so with 20 px rows, row 0 draws at y 20
            // and row 1 at y 40.
            val yPos = (singleHeight * i + singleHeight).toFloat()
            canvas.drawText(b[i], xPos.toFloat(), yPos, paint)
            // Clears the bold and darker color of a highlighted row, so later rows start only from
            // the settings made at the top of the loop.
            paint.reset()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y // 点击Y坐标
        val oldChoose = choose
        val listener = onLetterChangedListener
        // With height 520 and 26 strings, y 45 gives 45 / 520 * 26 = 2.25, truncated to 2; touches
        // above or below the bar fall outside 0 until size and are ignored by the range checks.
        val c = (y / height * b.size).toInt() // 点击区域位落在哪一个字母上面的索引位置
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                showBg = true
                // Without a listener no row is ever selected and the overlay stays hidden; staying
                // within the same row reports nothing again.
                if (oldChoose != c && listener != null) {
                    if (c in 0 until b.size) {
                        listener.onLetterChanged(b[c].toString())
                        choose = c
                        invalidate()
                        if (overlay != null) {
                            overlay?.visibility = View.VISIBLE
                            overlay?.text = b[c].toString()
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                showBg = false
                choose = -1
                invalidate()
                if (overlay != null) {
                    overlay?.visibility = View.GONE
                }
            }
            MotionEvent.ACTION_MOVE -> if (oldChoose != c && listener != null) {
                if (c in 0 until b.size) {
                    listener.onLetterChanged(b[c].toString())
                    choose = c
                    invalidate()
                    if (overlay != null) {
                        overlay?.visibility = View.VISIBLE
                        overlay?.text = b[c].toString()
                    }
                }
            }
        }
        // Consuming every event keeps move and up events coming after down; onTouchEvent is not
        // called from here.
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    fun setOnLetterChangedListener(onLetterChangedListener: OnLetterChangedListener?) {
        this.onLetterChangedListener = onLetterChangedListener
    }

    interface OnLetterChangedListener {
        fun onLetterChanged(letter: String)
    }

    fun setData(list: java.util.ArrayList<String>) {
        // Appends without clearing or redrawing, so repeated calls accumulate entries.
        b.addAll(list)

    }

    companion object


}
