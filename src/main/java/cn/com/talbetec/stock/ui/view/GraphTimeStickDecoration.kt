/*
 * Draws sticky time title bands for lists whose SwipeRecyclerView wraps a
 * StockGraphHeadStickAdapter. getItemOffsets reserves a gap of mItemHeaderHeight above each header
 * item. onDraw paints the band and its time text into that gap, beneath the children. onDrawOver
 * paints a band pinned to the top, above the children, for the first visible item's section. Each
 * pass does nothing unless the parent is a SwipeRecyclerView whose originAdapter is that adapter
 * type.
 */
package cn.com.talbetec.stock.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.stock.ui.adapter.StockGraphHeadStickAdapter

import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 为 StockGraphHeadStickAdapter 的条目绘制吸顶时间标题
 */
class GraphTimeStickDecoration : RecyclerView.ItemDecoration() {

    /**
     * Band height in pixels, used as an Int both as the reserved top offset and as the painted
     * band height, so the band exactly fills the gap.
     */
    private val mItemHeaderHeight = 42f.px()

    private val mItemHeaderPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#F3F4F8")
    }

    private val mTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = 11f.fpx()
        typeface = Typeface.DEFAULT_BOLD
        color = Color.parseColor("#333333")
    }

    /**
     * Reused by every draw to hold the measured text bounds, so no Rect is allocated per frame.
     */
    private val mTextRect = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent is SwipeRecyclerView) {
            val adapter = parent.originAdapter
            if (adapter is StockGraphHeadStickAdapter<*, *>) {
                val childCount = parent.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val view = parent.getChildAt(i)
                        val position = parent.getChildLayoutPosition(view)
                        val isHeader = adapter.isHeader(position)
                        val time = adapter.getHeadTime(position)
                        // The band is painted in the gap that getItemOffsets reserved above the
                        // header child, from view.top minus the band height down to view.top.
                        if (isHeader) {
                            c.save()
                            c.drawRect(0f, (view.top - mItemHeaderHeight).toFloat(), parent.width.toFloat(), view.top.toFloat(), mItemHeaderPaint)
                            time?.let {
                                mTextPaint.getTextBounds(time, 0, time.length, mTextRect)
                                val left = 15f.fpx().toFloat()
                                // The baseline centres the text: with a band of 126 and text
                                // bounds 30 high, it is view.top - 126 + 63 + 15, which is 48
                                // above view.top; both halves use integer division.
                                val top = view.top - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2
                                c.drawText(time, left, top.toFloat(), mTextPaint)
                            }
                            c.restore()
                        }
                    }
                }
            }
        }

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent is SwipeRecyclerView) {
            val adapter = parent.originAdapter
            if (adapter is StockGraphHeadStickAdapter<*, *>) {
                // The cast throws if the list uses any layout manager other than
                // LinearLayoutManager.
                val layoutManager = parent.layoutManager as LinearLayoutManager
                val position = layoutManager.findFirstVisibleItemPosition()
                val viewHolder = parent.findViewHolderForAdapterPosition(position)
                // 列表为空或首个可见项尚未布局时不绘制
                val view = viewHolder?.itemView ?: return
                // Whether the item after the first visible one starts a new section decides
                // between the pushed-up band and the fixed band.
                val isHeader = adapter.isHeader(position + 1)
                val time = adapter.getHeadTime(position)
                val top = parent.paddingTop
                val paddingLeft = parent.paddingLeft
                val paddingRight = parent.width - parent.paddingRight
                if (isHeader) {
                    // 下一个标题顶上来时，当前吸顶标题随之上移
                    val headerY = Math.min(mItemHeaderHeight, view.bottom)
                    c.save()
                    if (time.canShow()) {
                        c.drawRect(0f, (top + view.top - mItemHeaderHeight).toFloat(), paddingRight.toFloat(), headerY.toFloat(), mItemHeaderPaint)
                        time?.let {
                            mTextPaint.getTextBounds(time, 0, time.length, mTextRect)
                            // With a band of 126 and a view.bottom of 80, headerY is 80, so the
                            // text moves up by 46 along with the band's bottom edge.
                            val top = top + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - headerY)
                            c.drawText(time, 15f.fpx().toFloat(), top.toFloat(), mTextPaint)
                        }
                    }
                    c.restore()
                } else {
                    c.save()
                    if (time.canShow()) {
                        // No header is arriving, so the band stays fixed below the top padding at
                        // full height and shows the time of the first visible item.
                        c.drawRect(paddingLeft.toFloat(), top.toFloat(), paddingRight.toFloat(), (top + mItemHeaderHeight).toFloat(), mItemHeaderPaint)
                        time?.let {
                            mTextPaint.getTextBounds(time, 0, time.length, mTextRect)
                            val top = top + mItemHeaderHeight / 2 + mTextRect.height() / 2
                            c.drawText(time, 15f.fpx().toFloat(), top.toFloat(), mTextPaint)
                        }
                    }
                    c.restore()
                }
            }
        }
    }

    /**
     * Header items get a top offset equal to the band height and other items none; onDraw relies
     * on this gap to paint each header band.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent is SwipeRecyclerView) {
            val adapter = parent.originAdapter
            if (adapter is StockGraphHeadStickAdapter<*, *>) {
                val position = parent.getChildLayoutPosition(view)
                if (adapter.isHeader(position)) {
                    outRect.top = mItemHeaderHeight
                } else {
                    outRect.top = 0
                }
            }
        }
    }
}
