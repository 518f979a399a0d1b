/*
 * Draws time group headers for a SwipeRecyclerView whose originAdapter is a StockGraphKolAdapter,
 * and pins the current group's header to the top of the list. getItemOffsets leaves a gap above
 * each header item. onDraw fills that gap with a gray band and the group's time text. onDrawOver
 * paints a pinned band for the group of the first visible item, and shifts it up as the next
 * group's header arrives. With any other parent or adapter, nothing is drawn and no offsets are
 * set.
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
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.stock.ui.adapter.StockGraphKolAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class GraphKolTimeStickDecoration() : RecyclerView.ItemDecoration() {

    //设置分组标题的高度
    private val mItemHeaderHeight = 42f.px()

    //画笔标题背景
    private val mItemHeaderPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#F3F4F8")
    }

    //画笔文字
    private val mTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = 11f.fpx()
        typeface = Typeface.DEFAULT_BOLD
        color = Color.parseColor("#333333")
    }

    //分类文字矩形
    private val mTextRect = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent is SwipeRecyclerView) {
            val adapter = parent.originAdapter
            if (adapter is StockGraphKolAdapter) {
                val childCount = parent.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val child = parent.getChildAt(i)
                        // The layout position is used directly as the adapter index for isHeader
                        // and getHeadTime.
                        val position = parent.getChildLayoutPosition(child)
                        val isHeader = adapter.isHeader(position)
                        val headTime = adapter.getHeadTime(position)
                        if (isHeader) {
                            c.save()
                            // The band runs from mItemHeaderHeight above the child's top down to
                            // its top, which is exactly the gap that getItemOffsets reserved.
                            c.drawRect(
                                0f,
                                (child.top - mItemHeaderHeight).toFloat(),
                                parent.width.toFloat(),
                                child.top.toFloat(),
                                mItemHeaderPaint
                            )
                            headTime?.run {
                                mTextPaint.getTextBounds(headTime, 0, headTime.length, mTextRect)
                                // The baseline sits at the band's top plus half the band height
                                // plus half the text height, which centers the text; with a height
                                // of 42 and text 10 high, it falls 26 below the band's top.
                                c.drawText(
                                    headTime,
                                    15f.fpx(),
                                    (child.top - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(),
                                    mTextPaint
                                )
                            }
                            c.restore()
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs after the items are drawn, so the pinned band covers rows that scroll beneath it.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent is SwipeRecyclerView) {
            val adapter = parent.originAdapter
            if (adapter is StockGraphKolAdapter) {
                val layoutManager = parent.layoutManager
                val firstVisPosition =
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Nothing is drawn without a visible first item with a bound holder, for example on
                // an empty list.
                val firstVisView =
                    parent.findViewHolderForAdapterPosition(firstVisPosition)?.itemView ?: return
                // When the next item starts a new group, the pinned band must give way to that
                // group's incoming header.
                val nextIsHeader = adapter.isHeader(firstVisPosition + 1)
                val headTime = adapter.getHeadTime(firstVisPosition)
                val parentPaddingTop = parent.paddingTop
                val parentPaddingLeft = parent.paddingLeft
                val parentRight = parent.width - parent.paddingRight
                if (nextIsHeader) {
                    // The band ends at the first visible row's bottom once that is above the
                    // header height; with a height of 42 and a bottom of 30, the band ends at 30.
                    val bottom = mItemHeaderHeight.coerceAtMost(firstVisView.bottom)
                    c.save()
                    c.drawRect(
                        0f,
                        (parentPaddingTop + firstVisView.top - mItemHeaderHeight).toFloat(),
                        parentRight.toFloat(),
                        bottom.toFloat(),
                        mItemHeaderPaint
                    )
                    if (headTime != null) {
                        mTextPaint.getTextBounds(headTime, 0, headTime.length, mTextRect)
                        // Subtracting (mItemHeaderHeight - bottom) moves the text up with the
                        // shrinking band; in the 30 example, it moves up 12.
                        c.drawText(
                            headTime,
                            15f.fpx(),
                            (parentPaddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - bottom)).toFloat(),
                            mTextPaint
                        )
                    }
                    c.restore()
                } else {
                    c.save()
                    c.drawRect(
                        parentPaddingLeft.toFloat(),
                        parentPaddingTop.toFloat(),
                        parentRight.toFloat(),
                        (parentPaddingTop + mItemHeaderHeight).toFloat(),
                        mItemHeaderPaint
                    )
                    if (headTime != null) {
                        mTextPaint.getTextBounds(headTime, 0, headTime.length, mTextRect)
                        c.drawText(
                            headTime,
                            15f.fpx(),
                            (parentPaddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(),
                            mTextPaint
                        )
                    }
                    c.restore()
                }
            }
        }
    }

    /**
     * Header items get a top gap one band high, and all other items get none; outRect is left
     * unchanged for other parents or adapters.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent is SwipeRecyclerView) {
            val adapter = parent.originAdapter
            if (adapter is StockGraphKolAdapter) {
                val pos = parent.getChildLayoutPosition(view)
                if (adapter.isHeader(pos)) {
                    outRect.top = mItemHeaderHeight
                } else {
                    outRect.top = 0
                }
            }
        }
    }
}
