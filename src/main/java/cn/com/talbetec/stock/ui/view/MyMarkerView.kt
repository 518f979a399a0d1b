/*
 * A MarkerView for a LineChart with at least two data sets shows a date label and two values for
 * the highlighted x. refreshContent reads both values at index x - 1, so it treats entry x values
 * as 1-based positions into both data sets and into xData. draw then paints the dot bitmap on the
 * point and a filled box with an arrow, below the point when there is too little room above and
 * above it otherwise. Near the chart's edges the box slides sideways, and the inflated layout is
 * drawn last, inside the box.
 */
package cn.com.talbetec.stock.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import cn.com.talbetec.stock.R

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import java.text.DecimalFormat

/**
 * mContext is used to load the dot bitmap from mapId, data seeds the date labels, and type is
 * copied into types.
 */
class MyMarkerView(
    private val mContext: Context,
    data: ArrayList<String>,
    type: Int,
    private val valueFormatter: ValueFormatter,
    mapId: Int
) : MarkerView(mContext, R.layout.custom_marker_view) {
    private val DEFAULT_INDICATOR_COLOR = -0xa7b1
    /**
     * These are dp sizes turned into pixels once, at construction. For example, at density 3,
     * dp2px(5) gives 15 px.
     */
    private val ARROW_HEIGHT = dp2px(5)
    private val ARROW_WIDTH = dp2px(15)
    private val ARROW_OFFSET = dp2px(2).toFloat()
    private val BG_CORNER = dp2px(2).toFloat()
    /**
     * This format uses two fixed decimals, so 3.14159 becomes "3.14" and 2 becomes "2.00".
     */
    var df = DecimalFormat("0.00")
    /**
     * The date strings are read at index x - 1 for the highlighted entry.
     */
    private val xData=ArrayList<String>()
    private val stringUtils=StringUtils()
    var types = 0
    private val tvValue0: TextView
    private val tvValue1: TextView
    private val tvData1: TextView
    private val tvData2: TextView
    private val markerView1: View
    private val markerView2: View
    /**
     * The dot bitmap is built in init from mapId, and its size is cached so draw can centre it
     * without reading the bitmap again.
     */
    private val bitmapForDot: Bitmap?
    private val bitmapWidth: Int
    private val bitmapHeight: Int
    /**
     * applyDimension scales by screen density, and toInt truncates, so 5 dp at density 1.5 gives
     * 7.5, which becomes 7.
     */
    private fun dp2px(dpValues: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues.toFloat(), resources.displayMetrics).toInt()
    }

    /**
     * This replaces the labels in place, so later highlights read the new list without a new
     * marker.
     */
    fun setData(data: java.util.ArrayList<String>) {
        xData.clear()
        xData.addAll(data)
    }
    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(
        e: Entry,
        highlight: Highlight
    ) {
        val chartView = chartView
        val sets=(chartView as LineChart).getLineData().getDataSets()
        // For x = 3.0 this reads element 2. Each data set and xData need at least x elements, or
        // the lookup throws.
        val value1=(sets[0] as LineDataSet).values[e.x.toInt()-1].y
        tvValue0.text = stringUtils.formatDateToMD1(xData[e.x.toInt()-1])
        tvData1.text = df.format(value1)

        val value2=(sets[1] as LineDataSet).values[e.x.toInt()-1].y
        // Both rows show the same date, because they are two series at one x.
        tvValue1.text = stringUtils.formatDateToMD1(xData[e.x.toInt()-1])
        tvData2.text = df.format(value2)
        // The two layout swatches must have GradientDrawable backgrounds, or the casts throw.
        val bg1=markerView1.background as GradientDrawable
        bg1.setColor(Color.parseColor("#758DEF"))
        val bg2=markerView2.background as GradientDrawable
        bg2.setColor(Color.parseColor("#73D8C1"))
        // The base call re-measures and lays out the view, so width and height match the new text
        // before draw uses them.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // A 100x40 view gets (-50, -40), which puts its bottom centre on the point. The draw below
        // works out its own placement and does not read this.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val chartView = chartView
        if (chartView == null) {
            super.draw(canvas, posX, posY)
            return
        }
        val width = width.toFloat()
        val height = height.toFloat()

        // Everything is drawn relative to the point, and restoreToCount at the end undoes every
        // translate made here.
        val saveId = canvas.save()
        canvas.translate(posX, posY)
        canvas.drawBitmap(
            bitmapForDot!!,
            -bitmapWidth / 2.0f,
            -bitmapHeight / 2.0f,
            null
        )
        // The arrow and the box share this one fill paint, so they merge into one shape.
        val arrowPaint = Paint()
        arrowPaint.style = Paint.Style.FILL
        arrowPaint.isAntiAlias = true
        arrowPaint.color = Color.BLUE
        arrowPaint.strokeWidth = 5f
        val symbolHeight = chartView.y
        val path = Path()
        // This takes the below branch when the box, the arrow and half the dot don't fit above the
        // point. With height 60, arrow 15 and bitmap 20, the threshold is 85, so posY 50 puts the
        // box below.
        if (posY < ARROW_HEIGHT + height + bitmapHeight / 2.0f) {
            // Moving down by the full stack and drawing the box over [-height, 0] leaves its top
            // edge ARROW_HEIGHT plus half the dot below the point.
            canvas.translate(0f, ARROW_HEIGHT + height + bitmapHeight / 2.0f)
            if (posX > (chartView.width.toFloat() - (width / 2))) {
                // This shifts left by the part that would pass the right edge. With chart width
                // 1000, width 200 and posX 950, the shift is 100 - 50 = 50, so the box ends at
                // 1000.
                canvas.translate(-(width / 2 - (chartView.width - posX)), 0f)
                // The tip x undoes the sideways shift, so the arrow still points back at posX
                // while its base stays at the box centre.
                path.moveTo(
                    width / 2 - (chartView.width - posX) - ARROW_OFFSET,
                    -(ARROW_HEIGHT + height + ARROW_OFFSET)
                )
                path.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER))
                path.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER))
                path.moveTo(
                    width / 2 - (chartView.width - posX) - ARROW_OFFSET,
                    -(ARROW_HEIGHT + height + ARROW_OFFSET)
                )
            } else if (posX > width / 2) {
                // With the point away from both edges, the arrow stands straight above the centred
                // box.
                path.moveTo(0f, -(ARROW_HEIGHT + height))
                path.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER))
                path.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER))
                path.lineTo(0f, -(ARROW_HEIGHT + height))
            } else {
                // This shifts right so the box starts at x 0. With width 200 and posX 30, it moves
                // 70.
                canvas.translate(width / 2 - posX,  0f)
                path.moveTo(
                    -(width / 2 - posX) - ARROW_OFFSET,
                    -(ARROW_HEIGHT + height + ARROW_OFFSET)
                )
                path.lineTo(ARROW_WIDTH / 2f, -(height - BG_CORNER))
                path.lineTo(-ARROW_WIDTH / 2f, -(height - BG_CORNER))
                path.moveTo(
                    -(width / 2 - posX) - ARROW_OFFSET,
                    -(ARROW_HEIGHT + height + ARROW_OFFSET)
                )
            }
            // The box is centred on x and sits above the translated origin, which is its bottom
            // edge.
            val rect = RectF(- width / 2, -height, width / 2, 0f)
            canvas.drawPath(path, arrowPaint)
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, arrowPaint)
            // The origin moves to the box's top-left, which is where draw(canvas) paints the
            // layout.
            canvas.translate(-width / 2,  -height)
        } else {
            // Moving up by height + ARROW_HEIGHT + half the dot leaves the box's bottom edge that
            // far above the point, with the arrow in the gap.
            canvas.translate(0f, -height - ARROW_HEIGHT + bitmapHeight / -2.0f)
            // This mirrors the below branch's edge cases, with the arrow now pointing down from
            // the box's bottom edge.
            if (posX < width / 2) {
                canvas.translate(width / 2 - posX, 0f)
                path.moveTo(
                    -(width / 2 - posX) + ARROW_OFFSET,
                    ARROW_HEIGHT + height + ARROW_OFFSET
                )
                path.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER)
                path.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER)
                path.moveTo(
                    -(width / 2 - posX) + ARROW_OFFSET,
                    ARROW_HEIGHT + height + ARROW_OFFSET
                )
            } else if (posX > (chartView.width.toFloat() - (width / 2))) {
                canvas.translate(-(width / 2 - (chartView.width - posX)), 0f)
                path.moveTo(
                    width / 2 - (chartView.width - posX) + ARROW_OFFSET,
                    ARROW_HEIGHT + height + ARROW_OFFSET
                )
                path.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER)
                path.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER)
                path.moveTo(
                    width / 2 - (chartView.width - posX) + ARROW_OFFSET,
                    ARROW_HEIGHT + height + ARROW_OFFSET
                )
            } else {
                path.moveTo(0f, ARROW_HEIGHT + height)
                path.lineTo(ARROW_WIDTH / 2f, height - BG_CORNER)
                path.lineTo(-ARROW_WIDTH / 2f, height - BG_CORNER)
                path.moveTo(0f, ARROW_HEIGHT + height)
            }
            // This box hangs below the translated origin, so its top edge is the origin.
            val rect = RectF(-width / 2, 0f, width / 2, height)
            canvas.drawPath(path, arrowPaint)
            canvas.drawRoundRect(rect, BG_CORNER, BG_CORNER, arrowPaint)
            // Only x needs to move, because the origin is already at the box's top edge.
            canvas.translate(- width / 2,0f)
        }
        // View.draw renders the inflated marker layout at the current origin, over the filled box.
        draw(canvas)
        // draw the view at the new location
        canvas.restoreToCount(saveId)
    }

    companion object {
        //从vector文件中初始化bitmap对象
        private fun getBitmap(context: Context, vectorDrawableId: Int): Bitmap? {
            val bitmap: Bitmap?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val vectorDrawable = context.getDrawable(vectorDrawableId)
                bitmap = Bitmap.createBitmap(
                    vectorDrawable!!.intrinsicWidth,
                    vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                vectorDrawable.draw(canvas)
            } else {
                bitmap = BitmapFactory.decodeResource(context.resources, vectorDrawableId)
            }
            return bitmap
        }
    }

    /**
     * The views come from custom_marker_view, which the MarkerView constructor inflates. mapId
     * must yield a non-null bitmap, or the !! throws.
     */
    init {

        xData.clear()
        xData.addAll(data)
        types = type
        tvValue0 = findViewById<View>(R.id.tv1) as TextView
        tvValue1 = findViewById<View>(R.id.tv2) as TextView
        tvData1 = findViewById(R.id.tvData1)
        tvData2 = findViewById(R.id.tvData2)
        markerView1=findViewById(R.id.markerView1)
        markerView2=findViewById(R.id.markerView2)
        bitmapForDot = getBitmap(mContext, mapId)
        bitmapWidth = bitmapForDot!!.width
        bitmapHeight = bitmapForDot.height
    }
}
