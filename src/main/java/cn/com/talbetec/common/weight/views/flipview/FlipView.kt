package cn.com.talbetec.common.weight.views.flipview

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ListAdapter

/**
 * Shows one page of its adapter at a time and turns to another page with a flip about the
 * horizontal axis, by code (flipTo, smoothFlipTo) or by a vertical drag. Dragging past the first
 * or last page gives the over-flip effect of the chosen OverFlipMode.
 */
class FlipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnFlipListener {
        fun onFlippedToPage(v: FlipView, position: Int, id: Long)
    }

    private var adapter: ListAdapter? = null
    private var onFlipListener: OnFlipListener? = null
    private var overFlipper: OverFlipper = OverFlipperFactory.create(this, OverFlipMode.GLOW)
    private var currentPage = 0
    private var currentView: View? = null
    private var downY = 0f

    private val observer = object : DataSetObserver() {
        override fun onChanged() = showPage(currentPage.coerceIn(0, maxOf(pageCount - 1, 0)))
        override fun onInvalidated() = showPage(0)
    }

    init {
        setWillNotDraw(false)
    }

    private val pageCount get() = adapter?.count ?: 0

    fun setAdapter(adapter: ListAdapter) {
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        showPage(0)
    }

    fun setOnFlipListener(listener: OnFlipListener) {
        onFlipListener = listener
    }

    fun setOverFlipMode(mode: OverFlipMode) {
        overFlipper = OverFlipperFactory.create(this, mode)
    }

    fun flipTo(page: Int) {
        if (page !in 0 until pageCount) return
        showPage(page)
        notifyFlip()
    }

    /** Flips to page; order staggers several flip views so they turn one after the other. */
    fun smoothFlipTo(page: Int, order: Int) {
        if (page !in 0 until pageCount) return
        animate().cancel()
        animate().rotationX(90f).setStartDelay(order * STAGGER).setDuration(FLIP_HALF).withEndAction {
            showPage(page)
            rotationX = -90f
            animate().rotationX(0f).setStartDelay(0).setDuration(FLIP_HALF).withEndAction { notifyFlip() }.start()
        }.start()
    }

    private fun showPage(page: Int) {
        val pages = adapter ?: return
        currentPage = page
        if (pages.count == 0) {
            removeAllViews()
            currentView = null
            return
        }
        val view = pages.getView(page, currentView, this)
        if (view !== currentView) {
            removeAllViews()
            addView(view)
            currentView = view
        }
    }

    private fun notifyFlip() {
        onFlipListener?.onFlippedToPage(this, currentPage, adapter?.getItemId(currentPage) ?: 0L)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> {
                // Page index as a distance: one page is one view height.
                val distance = currentPage * height + (downY - event.y)
                val max = maxOf(pageCount - 1, 0) * height.toFloat()
                if (distance < 0 || distance > max) {
                    // The rubber band lets the page follow the finger a little; the glow keeps it.
                    translationY = (if (distance < 0) 0f else max) - overFlipper.calculate(distance, 0f, max)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                overFlipper.overFlipEnded()
                translationY = 0f
                val dy = downY - event.y
                if (dy > height / 4f) smoothFlipTo(currentPage + 1, 0)
                else if (dy < -height / 4f) smoothFlipTo(currentPage - 1, 0)
                invalidate()
            }
        }
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (overFlipper.draw(canvas)) invalidate()
    }

    private companion object {
        const val FLIP_HALF = 150L
        const val STAGGER = 150L
    }
}
