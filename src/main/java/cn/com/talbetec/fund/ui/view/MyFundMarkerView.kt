/*
 * Draws a chart marker for a tapped point: a date label and the values of the first two line data
 * sets as percentages, on a blue rounded box with a small arrow pointing at a dot bitmap.
 * refreshContent fills the inflated text views from the entry's x. draw then puts the dot on the
 * point, chooses above or below, shifts left or right so the box stays within the chart width, and
 * renders the inflated layout inside the box. The date labels are set at construction and can be
 * replaced through setData.
 */
package cn.com.talbetec.fund.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.talbetec.fund.R

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import java.text.DecimalFormat

/**
 * mapId is the drawable resource for the dot, rasterised once in init; data seeds the date labels.
 */
class MyFundMarkerView(private val mContext: Context, data: ArrayList<String>, mapId: Int) :
    MarkerView(mContext, R.layout.custom_marker_view_fund) {
    private val DEFAULT_INDICATOR_COLOR = -42929

    private val ARROW_HEIGHT: Int

    private val ARROW_WIDTH: Int

    private val ARROW_OFFSET: Float

    private val BG_CORNER: Float

    var df = DecimalFormat("0.00")

    var df1 = DecimalFormat("0.00")

    /**
     * Date labels indexed by x - 1, so the entry at x = 1 reads the first label.
     */
    private val xData: ArrayList<String> = ArrayList()

    /**
     * Each looked-up view is nullable and every use is null-safe, so a layout without one of these
     * ids just leaves that part untouched.
     */
    private val tvDate: TextView?

    private val tvValue0: TextView?

    private val tvValue1: TextView?

    private val iv1: View?

    private val iv2: View?

    private val layout2: LinearLayout?


    private val bitmapForDot: Bitmap

    /**
     * Dot size in pixels, used to centre the dot on the point and to leave half its height between
     * the dot and the arrow.
     */
    private val bitmapWidth: Int

    private val bitmapHeight: Int

    init {
        xData.clear()
        xData.addAll(data)

        // Pixel sizes come from dp through the display density and are truncated, e.g. 5 dp at
        // density 3 gives 15 px.
        ARROW_HEIGHT = dp2px(5)
        ARROW_WIDTH = dp2px(15)
        ARROW_OFFSET = dp2px(2).toFloat()
        BG_CORNER = dp2px(2).toFloat()

        tvDate = findViewById(R.id.marker_datetv)
        tvValue0 = findViewById(R.id.marker_tv)
        tvValue1 = findViewById(R.id.marker_tvcom)

        iv1 = findViewById(R.id.marker_iv)
        iv2 = findViewById(R.id.marker_iv2)
        layout2 = findViewById(R.id.layout8)
        // The dot is rasterised once here and reused on every draw.
        bitmapForDot = getBitmap(mContext, mapId)
        bitmapWidth = bitmapForDot.width
        bitmapHeight = bitmapForDot.height
    }

    /**
     * Reads y at index x - 1 from data sets 0 and 1, so the chart must be a LineChart with at
     * least two line data sets; for x = 3 with y values 1.234 and 0.5 the texts read 本基金：1.23% and
     * 比较基准：0.50%. The icons and second row are only ever made visible here, never hidden again.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {

        val lineChart = chartView as LineChart
        val gested = lineChart.lineData.dataSets
        val values0 = (gested[0] as LineDataSet).values
        if (values0.size > 0 && e.x.toInt() - 1 < values0.size) {
            val value = values0[e.x.toInt() - 1].y
            tvValue0?.text = "本基金：" + df.format(value.toDouble()) + "%"
            iv1?.visibility = View.VISIBLE
        }

        val values1 = (gested[1] as LineDataSet).values
        if (values1.size > 0 && e.x.toInt() - 1 < values1.size) {
            val value = values1[e.x.toInt() - 1].y
            tvValue1?.text = "比较基准：" + df.format(value.toDouble()) + "%"
            iv2?.visibility = View.VISIBLE
            layout2?.visibility = View.VISIBLE
        }

        // The date is only updated while x - 1 is inside the label list; otherwise the previous
        // date stays.
        if (e.x.toInt() - 1 < xData.size) {
            tvDate?.text = xData[e.x.toInt() - 1]
        }

        // The base call runs last so it measures and lays out the view with the new texts, which
        // gives draw its width and height.
        super.refreshContent(e, highlight)
    }

    /**
     * Centres the box horizontally and puts its bottom on the point: a 200 by 80 px view gives
     * (-100, -80).
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    // ==================================  draw start  ====================================
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // 取出图表
        val res = chartView
        // Without a chart there is no width to keep the box within, so the base drawing is used.
        if (res == null) {
            super.draw(canvas, posX, posY)
            return
        }
        // 取出当前MarkerView宽度、高度
        val mWidth = width.toFloat()
        val mHeight = height.toFloat()
        // All translations below are undone by restoreToCount at the end, so later chart drawing
        // is not shifted.
        val saved1 = canvas.save()
        // The origin is now the touch point, and the dot is drawn centred on it.
        canvas.translate(posX, posY)
        // 绘制高亮圆点
        canvas.drawBitmap(bitmapForDot, (-bitmapWidth / 2f), (-bitmapHeight / 2f), null)

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = Color.BLUE
        paint.strokeWidth = 5f

        val linectY = res.y // 需要高亮的线在y轴的高度（不是popmarkerview的高度）

        val mPath = Path()
        val mRect: RectF

        // 处理弹出框在图表之外的情况
        if (posY < ARROW_HEIGHT + mHeight + bitmapHeight / 2f) { // 放到下面
            canvas.translate(0f, ARROW_HEIGHT + mHeight + bitmapHeight / 2.toFloat())
            // Near the right edge the box moves left by its overflow: chart width 1000, box 200
            // and posX 950 move it 50 px, and the arrow tip is drawn 50 px right of the new
            // centre, less ARROW_OFFSET, so it still points at the dot.
            if (posX > res.width - mWidth / 2) { // 起点离右侧近 右侧不够
                canvas.translate(-(mWidth / 2 - (res.width - posX)), 0f)
                mPath.moveTo(mWidth / 2 - (res.width - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
                mPath.lineTo(ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                mPath.lineTo(-ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                mPath.moveTo(mWidth / 2 - (res.width - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
            } else if (posX > mWidth / 2) { // 两侧空间足够 居中显示
                mPath.moveTo(0f, -(ARROW_HEIGHT + mHeight))
                mPath.lineTo(ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                mPath.lineTo(-ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                mPath.lineTo(0f, -(ARROW_HEIGHT + mHeight))
            } else { // 起点离左侧近 左侧不够
                // Mirror of the right-edge case: the box moves right by mWidth / 2 - posX and the
                // tip is placed that far left of the new centre.
                canvas.translate((mWidth / 2 - posX), 0f)
                mPath.moveTo(-(mWidth / 2 - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
                mPath.lineTo(ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                mPath.lineTo(-ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))
                mPath.moveTo(-(mWidth / 2 - posX) - ARROW_OFFSET, -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
            }

            // Relative to the point, the arrow tip sits half a dot below it and the box top one
            // arrow height lower.
            mRect = RectF(-mWidth / 2, -mHeight, mWidth / 2, 0f)
            canvas.drawPath(mPath, paint)
            canvas.drawRoundRect(mRect, BG_CORNER, BG_CORNER, paint)

            // Moves the origin to the box's top-left corner, where draw(canvas) renders the
            // inflated layout.
            canvas.translate(-mWidth / 2, -mHeight)
        } else { // 放到上面
            // Moves up by box, arrow and half the dot, so the box bottom ends one arrow height
            // above the tip and the tip half a dot above the point.
            canvas.translate(0f, (-mHeight - ARROW_HEIGHT - bitmapHeight / 2f))
            if (posX < mWidth / 2) { // 这里res是chartView  (图表的宽高)
                canvas.translate((mWidth / 2 - posX), 0f)
                mPath.moveTo(-(mWidth / 2 - posX) + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
                mPath.lineTo(ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                mPath.lineTo(-ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                mPath.moveTo(-(mWidth / 2 - posX) + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
            } else if (posX > res.width - mWidth / 2) {
                canvas.translate(-(mWidth / 2 - (res.width - posX)), 0f)
                mPath.moveTo(mWidth / 2 - (res.width - posX) + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
                mPath.lineTo(ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                mPath.lineTo(-ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                mPath.moveTo(mWidth / 2 - (res.width - posX) + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
            } else {
                mPath.moveTo(0f, ARROW_HEIGHT + mHeight)
                mPath.lineTo(ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                mPath.lineTo(-ARROW_WIDTH / 2f, mHeight - BG_CORNER)
                mPath.moveTo(0f, ARROW_HEIGHT + mHeight)
            }

            mRect = RectF(-mWidth / 2, 0f, mWidth / 2, mHeight)
            canvas.drawPath(mPath, paint)
            canvas.drawRoundRect(mRect, BG_CORNER, BG_CORNER, paint)

            canvas.translate(-mWidth / 2, 0f)
        }
        // View.draw renders the layout's texts at the current origin, on top of the box and arrow.
        draw(canvas)

        canvas.restoreToCount(saved1)
    }

    // ==================================  draw  end  ====================================
    // ==================================  util start ====================================
    private fun dp2px(dpValues: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues.toFloat(), resources.displayMetrics)
            .toInt()
    }

    /**
     * Replaces the labels in the same list; the change shows at the next refreshContent.
     */
    fun setData(data: ArrayList<String>) {
        xData.clear()
        xData.addAll(data)
    }

    companion object {
        /**
         * From API 21 the vector drawable is rasterised at its intrinsic size, which must be
         * positive for createBitmap. A null context or missing drawable throws at
         * vectorDrawable!!.
         */
        private fun getBitmap(context: Context?, vectorDrawableId: Int): Bitmap {
            val bitmap: Bitmap
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val vectorDrawable = context?.getDrawable(vectorDrawableId)
                bitmap = Bitmap.createBitmap(
                    vectorDrawable!!.intrinsicWidth,
                    vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap) // 创建绘图bitmap
                // Bounds match the bitmap, so the drawable fills it at its intrinsic size.
                vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                vectorDrawable.draw(canvas)
            } else {
                bitmap = BitmapFactory.decodeResource(context?.resources, vectorDrawableId)
            }
            return bitmap
        }
    }

}
