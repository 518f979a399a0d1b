/*
 * Draws a horizontal bar split into three coloured segments whose lengths are proportional to the
 * up, stable and down counts, with a circle of radius half the view height at each end to round it
 * off. changeNumInfo stores the counts and invalidates, and onSizeChanged records the size; onDraw
 * reads both, so nothing appears until layout has given the view a size and the counts sum above
 * zero.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import cn.com.talbetec.base.ext.util.loge

/**
 * 实现列表横线状态
 */
class UpDownLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mLinePain = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Set only in onSizeChanged; both stay 0 until the first layout, which makes any bar drawn
     * before then zero-length.
     */
    private var mViewWidth = 0
    private var mViewHeight = 0

    private var upNum = 0f
    private var stableNum = 0f
    private var downNum = 0f


    /**
     * The colours are read on each draw, so a new value shows from the next draw; setting one does
     * not itself invalidate.
     */
    var upColor = Color.parseColor("#FF0000")
    var stableColor = Color.parseColor("#666666")
    var downColor = Color.parseColor("#00FF00")

    init {
        loge("UpDownLineView init called")

        mLinePain.style = Paint.Style.FILL_AND_STROKE
        mCirclePaint.style = Paint.Style.FILL_AND_STROKE


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size chosen by super is overwritten by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        loge("UpDownLineView onMeasure called")

        val measureWidth = measureSpec(widthMeasureSpec)
        val measureHeight = measureSpec(heightMeasureSpec)

        setMeasuredDimension(measureWidth, measureHeight)

    }

    /**
     * Applies the same rule to width and height: an exact size is kept, an at-most limit is capped
     * at 400 px, and an unspecified size becomes 400 px, so wrap_content inside a 1000 px parent
     * yields 400.
     */
    private fun measureSpec(spec: Int): Int {
        val mDef = 400

        var size = MeasureSpec.getSize(spec)
        when (MeasureSpec.getMode(spec)) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> {
                size = Math.min(mDef, size)
            }
            MeasureSpec.UNSPECIFIED -> {
                size = mDef//如果没有指定大小，就设置为默认值
            }
        }
        loge("UpDownLineView measureSpec $size")
        return size
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        loge("onDraw  $upNum  $stableNum  $downNum")
        loge("onDraw  $mViewWidth  $mViewHeight ")

        // A zero total would divide by zero in the widths below, so when all three counts are zero
        // nothing is drawn.
        if ((upNum + downNum + stableNum) > 0) {

            // Half the height is reserved at each end for the caps. Example: width 400, height 20
            // gives 380; counts 2, 1, 1 give segments of 190, 95 and 95 from x 10 to 390, and the
            // caps fill 0 to 10 and 390 to 400.
            val mLineWidth = mViewWidth - mViewHeight

            val upWidth = upNum / (upNum + downNum + stableNum) * mLineWidth
            val stableWidth = stableNum / (upNum + downNum + stableNum) * mLineWidth

            loge("onDraw upWidth $upWidth  ")

            // The left inset equals the vertical centre because the cap radius is also half the
            // height.
            val startX = mViewHeight / 2
            val startY = mViewHeight / 2

            // A stroke as thick as the view fills its full height around the centre line.
            mLinePain.strokeWidth = mViewHeight.toFloat()
            mLinePain.color = upColor
            canvas.drawLine(
                startX.toFloat(),
                startY.toFloat(),
                startX + upWidth,
                startY.toFloat(),
                mLinePain
            )

            mLinePain.color = stableColor
            canvas.drawLine(
                startX + upWidth,
                startY.toFloat(),
                startX + upWidth + stableWidth,
                startY.toFloat(),
                mLinePain
            )

            mLinePain.color = downColor
            // With non-negative counts the three fractions sum to one, so this segment ends at
            // startX plus the whole line width.
            canvas.drawLine(
                startX + upWidth + stableWidth,
                startY.toFloat(),
                startX + upWidth + stableWidth + (downNum / (upNum + downNum + stableNum) * mLineWidth),
                startY.toFloat(),
                mLinePain
            )

            mCirclePaint.strokeWidth = 0.5f


            // Drawn after the bars, so the circles cover the flat line ends. Each cap takes the
            // colour of the segment at its end.
            mCirclePaint.color = if (upNum > 0) upColor else if (stableNum > 0) stableColor else downColor
            canvas.drawCircle(
                (0 + mViewHeight / 2).toFloat(),
                (0 + mViewHeight / 2).toFloat(),
                (mViewHeight / 2).toFloat(),
                mCirclePaint
            )

            mCirclePaint.color = if (downNum > 0) downColor else if (stableNum > 0) stableColor else upColor
            canvas.drawCircle(
                (mViewWidth - mViewHeight / 2).toFloat(),
                (0 + mViewHeight / 2).toFloat(),
                (mViewHeight / 2).toFloat(),
                mCirclePaint
            )


        }
    }

    /**
     * Only the ratios matter; the sum, not the scale, sets the split. invalidate schedules onDraw
     * with the new counts.
     */
    fun changeNumInfo(upNum: Float, stableNum: Float, downNum: Float) {
        this.upNum = upNum
        this.stableNum = stableNum
        this.downNum = downNum

        loge("changeNumInfo called")
        invalidate()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mViewWidth = w
        mViewHeight = h

        loge("onSizeChanged call $mViewHeight  $mViewWidth")
    }
}
