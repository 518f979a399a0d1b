/*
 * A chart marker for MPAndroidChart that shows xData split over two lines inside a filled bubble,
 * with an arrow pointing at the highlighted point. The chart calls refreshContent to set the text,
 * then draw with the point's position. draw puts the bubble above the point, or below it when
 * there is no room above, and slides it sideways so it stays within the chart's width. The bitmap
 * loaded from mapId in the constructor only sets the vertical gap between the point and the arrow
 * tip. setData swaps the text shown at the next refresh.
 */
package cn.com.talbetec.stock.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.TypedValue
import android.widget.TextView
import cn.com.talbetec.stock.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Custom implementation of the MarkerView.
 *
 */
@SuppressLint("ViewConstructor")
class TrendDetailMarkerView(
    private val mContext: Context,
    data: String,
    mapId: Int
) : MarkerView(mContext, R.layout.trend_marker_view) {

    private val DEFAULT_INDICATOR_COLOR = -0xa7b1
    /**
     * These sizes come from dp2px, which needs the view's resources, and so are set after the
     * superclass constructor.
     */
    private val ARROW_HEIGHT = dp2px(5)
    private val ARROW_WIDTH = dp2px(15)
    private val ARROW_OFFSET = dp2px(2).toFloat()
    private val BG_CORNER = dp2px(2).toFloat()
    private var xData: String
    private val tv: TextView
    private val bitmapForDot: Bitmap
    private val bitmapWidth: Int
    private val bitmapHeight: Int

    init {
        xData = data
        tv = findViewById(R.id.tv)
        // Throws if getBitmap returns null.
        bitmapForDot = getBitmap(mContext, mapId)!!
        bitmapWidth = bitmapForDot.width
        bitmapHeight = bitmapForDot.height
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The first two characters form line one and the rest form line two, so "09:30" shows "09"
        // above ":30". xData shorter than two characters makes substring throw.
        val s1 = xData.substring(0, 2)
        val s2 = xData.substring(2, xData.length)
        tv.text = "$s1\n$s2"
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centres the marker on the point with its bottom edge there. This applies only on the
        // fallback path through super.draw, because the custom draw computes its own placement.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val chartView = chartView
        if (chartView == null) {
            super.draw(canvas, posX, posY)
            return
        }
        val mWidth = width.toFloat()//获取 markerView 的宽度。
        val mHeight = height.toFloat()//获取 markerView 的高度
        // Every translate below is undone by restoreToCount at the end, leaving the chart's canvas
        // as it was.
        val saveId = canvas.save()//记找现在的状态，知道之后restore回来
        canvas.translate(posX, posY)//画布的移动，参数为x,y轴移动的步长
        val mPaint = Paint()
        mPaint.style = Paint.Style.FILL     //设置填充类型，填充
        mPaint.isAntiAlias = true           //设置抗锯齿模式
        mPaint.color = 0xFF0000FF.toInt()           //设置颜色
        mPaint.strokeWidth = 5f


        val centerX = chartView.y
        val mBackgroundRectClipF = Path()   //获取背景边框的绘制路径，目前为空

        // Falls back to drawing below when the space above the point cannot hold the bubble, the
        // arrow and half the dot. With mHeight 60, an arrow of 15 and a bitmap 20 high, any posY
        // under 85 puts the bubble below.
        if (posY < ARROW_HEIGHT + mHeight + bitmapHeight / 2f) { //箭头指向上，绘制气泡在下方
            // After this shift, the bubble's rect from -mHeight to 0 starts just below the arrow,
            // and the arrow tip at -(ARROW_HEIGHT + mHeight) lands half a dot below the point.
            canvas.translate(0f, ARROW_HEIGHT + mHeight + bitmapHeight / 2f)//画布的移动，参数为x,y轴移动的步长
            if (posX > chartView.width - mWidth / 2f) { //靠右
                // Moves the bubble left so its right edge meets the chart's right edge. For a
                // chart width of 1000, mWidth 200 and posX 950, side is -50, giving a centre at
                // 900 and a right edge at 1000. The arrow tip at -side still points back at the
                // real x.
                val side = -(mWidth / 2 - (chartView.width - posX))
                canvas.translate(side, 0f)//画布的移动，参数为x,y轴移动的步长
                mBackgroundRectClipF.moveTo(-side - ARROW_OFFSET, -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
                mBackgroundRectClipF.lineTo(ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))//右上角的点
                mBackgroundRectClipF.lineTo(-ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))//左上角的点
                mBackgroundRectClipF.moveTo(-side - ARROW_OFFSET, -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
            } else if (posX > mWidth / 2f) { //中间值，side为0
                val side = 0f
                mBackgroundRectClipF.moveTo(side, -(ARROW_HEIGHT + mHeight))
                mBackgroundRectClipF.lineTo(ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))//右上角的点
                mBackgroundRectClipF.lineTo(-ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))//左上角的点
                mBackgroundRectClipF.lineTo(side, -(ARROW_HEIGHT + mHeight))
            } else { //靠左
                // Moves the bubble right so its left edge is at 0. For posX 40 and mWidth 200,
                // side is 60 and the centre sits at 100.
                val side = mWidth / 2 - posX
                canvas.translate(side, 0f)//画布的移动，参数为x,y轴移动的步长
                mBackgroundRectClipF.moveTo(-side - ARROW_OFFSET, -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
                mBackgroundRectClipF.lineTo(ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))//右上角的点
                mBackgroundRectClipF.lineTo(-ARROW_WIDTH / 2f, -(mHeight - BG_CORNER))//左上角的点
                mBackgroundRectClipF.moveTo(-side - ARROW_OFFSET, -(ARROW_HEIGHT + mHeight + ARROW_OFFSET))
            }
            val mBackgroundBoundsF = RectF(-mWidth / 2f, -mHeight, mWidth / 2f, 0f)
            // FILL closes each open contour implicitly, so the path fills as a triangle from the
            // tip to the bubble's near edge.
            canvas.drawPath(mBackgroundRectClipF, mPaint)
            canvas.drawRoundRect(mBackgroundBoundsF, BG_CORNER, BG_CORNER, mPaint)
            // Moves the origin to the bubble's top-left corner, where the inflated layout is
            // drawn.
            canvas.translate(-mWidth / 2f, -mHeight)//画布的移动，参数为x,y轴移动的步长
        } else { //箭头指向下，绘制气泡在上方
            // Lifts the canvas so the bubble ends an arrow length plus half a dot above the point.
            canvas.translate(0f, -mHeight - ARROW_HEIGHT -  bitmapHeight / 2f)//画布的移动，参数为x,y轴移动的步长
            // The left-edge test comes first here, while the lower branch tests the right edge
            // first. This only matters when the marker is wider than the chart.
            if (posX < mWidth / 2f) { //靠左
                val side = mWidth / 2 - posX
                canvas.translate(side, 0f)//画布的移动，参数为x,y轴移动的步长
                mBackgroundRectClipF.moveTo(-side + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
                mBackgroundRectClipF.lineTo(ARROW_WIDTH / 2f, mHeight - BG_CORNER)//右上角的点
                mBackgroundRectClipF.lineTo(-ARROW_WIDTH / 2f, mHeight - BG_CORNER)//左上角的点
                mBackgroundRectClipF.moveTo(-side + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
            } else if (posX > chartView.width - mWidth / 2f) { //靠右
                val side = -(mWidth / 2 - (chartView.width - posX))
                canvas.translate(side, 0f)//画布的移动，参数为x,y轴移动的步长
                mBackgroundRectClipF.moveTo(-side + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
                mBackgroundRectClipF.lineTo(ARROW_WIDTH / 2f, mHeight - BG_CORNER)//右上角的点
                mBackgroundRectClipF.lineTo(-ARROW_WIDTH / 2f, mHeight - BG_CORNER)//左上角的点
                mBackgroundRectClipF.moveTo(-side + ARROW_OFFSET, ARROW_HEIGHT + mHeight + ARROW_OFFSET)
            } else { //中间值
                val side = 0f
                mBackgroundRectClipF.moveTo(side, ARROW_HEIGHT + mHeight)
                mBackgroundRectClipF.lineTo(ARROW_WIDTH / 2f, mHeight - BG_CORNER)//右上角的点
                mBackgroundRectClipF.lineTo(-ARROW_WIDTH / 2f, mHeight - BG_CORNER)//左上角的点
                mBackgroundRectClipF.moveTo(side, ARROW_HEIGHT + mHeight)
            }
            val mBackgroundBoundsF = RectF(-mWidth / 2f, 0f, mWidth / 2f, mHeight)
            canvas.drawPath(mBackgroundRectClipF, mPaint)
            canvas.drawRoundRect(mBackgroundBoundsF, BG_CORNER, BG_CORNER, mPaint)
            canvas.translate(-mWidth / 2f, 0f)//画布的移动，参数为x,y轴移动的步长
        }
        // View.draw renders the inflated layout at the translated origin, over the bubble just
        // painted.
        draw(canvas)    //绘制内容，内容为 marker 的 layout 内
        canvas.restoreToCount(saveId)//已保存的状态值，撤销到画布的状态之前
    }

    private fun dp2px(dpValues: Int): Int {
        // applyDimension returns a float, and toInt truncates it, so 5 dp at density 2.625 becomes
        // 13.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues.toFloat(), resources.displayMetrics).toInt()
    }

    fun setData(data : String) {
        // Takes effect at the next refreshContent, because the text is only rebuilt there.
        xData = data
    }

    companion object {

        private fun getBitmap(context: Context, vectorDrawableId: Int): Bitmap? {
            // From API 21, the drawable is rendered into an ARGB_8888 bitmap at its intrinsic
            // size, which must be positive. Older versions decode the resource, which may return
            // null.
            val bitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val vectorDrawable = context.getDrawable(vectorDrawableId)
                val drawableBitmap = Bitmap.createBitmap(vectorDrawable!!.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(drawableBitmap)
                // The bounds match the bitmap, so the drawable fills it at its intrinsic size.
                vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                vectorDrawable.draw(canvas)
                drawableBitmap
            } else {
                BitmapFactory.decodeResource(context.resources, vectorDrawableId)
            }
            return bitmap
        }
    }
}
