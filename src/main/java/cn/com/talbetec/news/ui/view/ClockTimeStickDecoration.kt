/*
 * Draws grouped time headers for a SwipeRecyclerView whose originAdapter is a NewsClockAdapter.
 * getItemOffsets reserves mItemHeaderHeight pixels above every position the adapter reports as a
 * header. onDraw paints a grey band with that position's time into the reserved gap. onDrawOver
 * pins a band for the first visible position at the top of the list. RecyclerView calls
 * getItemOffsets during layout, onDraw before the item views and onDrawOver after them, so the
 * pinned band covers item content while the in-list bands only fill empty gaps.
 */
package cn.com.talbetec.news.ui.view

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
import cn.com.talbetec.news.ui.adapter.NewsClockAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Any parent that is not a SwipeRecyclerView, or any adapter of another type, gets no offsets and
 * no drawing; the only state is the paints and the scratch rect.
 */
class ClockTimeStickDecoration constructor() : RecyclerView.ItemDecoration() {
    //悬浮条高度
    private val mItemHeaderHeight = 42f.px()

    /**
     * One fill serves both the in-list and the pinned bands, so a pinned band looks the same as
     * the band it replaces.
     */
    private val mItemHeaderPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#F3F4F8")
    }


    //悬浮条文字画笔
    private val mTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = 11f.fpx()
        typeface = Typeface.DEFAULT_BOLD
        color = Color.parseColor("#333333")
    }

    /**
     * Scratch bounds that getTextBounds fills before each drawText; its height is used to centre
     * the text vertically, and it only holds valid values right after that call.
     */
    private val mTextRect = Rect()

    // 绘制 item 范围
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 绘制除吸顶头部外的 item
        if (parent is SwipeRecyclerView) {
            val swipeRecyclerView = parent as SwipeRecyclerView
            val adapter = swipeRecyclerView.originAdapter
            if (adapter is NewsClockAdapter) {
                // Only currently attached children are visited, so bands are drawn only for
                // headers that are on screen.
                var count = swipeRecyclerView.childCount
                if (count > 0) {
                    var i = 0
                    do {
                        val child = parent.getChildAt(i)
                        val position = parent.getChildLayoutPosition(child)
                        // isHeader is given the layout position, the same one getItemOffsets uses,
                        // so the band lands exactly in the gap reserved above this child.
                        val shouldUpdate = adapter.isHeader(position)
                        val headTime = adapter.getHeadTime(position)
                        if (shouldUpdate) {
                            c.save()
                            // The band spans the full width from child.top - mItemHeaderHeight
                            // down to child.top; with a height of 120 and child.top of 300 it
                            // covers 180 to 300.
                            c.drawRect(
                                0f, (child.top - mItemHeaderHeight).toFloat(), swipeRecyclerView.width.toFloat(), child.top
                                    .toFloat(), mItemHeaderPaint
                            )
                            headTime?.let { it ->
                                mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                                // The baseline is the band's centre plus half the text height:
                                // with height 120, text height 30 and child.top 300 it is 300 -
                                // 120 + 60 + 15 = 255. A null time leaves the band blank.
                                c.drawText(
                                    it,
                                    15f.fpx(),
                                    (child.top - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(),
                                    mTextPaint
                                )
                            }
                            c.restore()
                        }
                        ++i
                    } while (i < count)
                }
            }

        }

    }

    // 绘制 PinnedHeader
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 绘制吸顶头部
        if (parent is SwipeRecyclerView) {
            val swipeRecyclerView = parent as SwipeRecyclerView
            val adapter = swipeRecyclerView.originAdapter
            if (adapter is NewsClockAdapter) {
                // The cast requires a LinearLayoutManager; any other layout manager makes it
                // throw.
                val linearLayoutManager = swipeRecyclerView.layoutManager as LinearLayoutManager
                val firstChildPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()

                // Without a holder for that position, as with NO_POSITION on an empty list,
                // nothing is pinned in this frame.
                val firstChild = parent.findViewHolderForAdapterPosition(firstChildPosition)?.itemView ?: return
                // If the next position starts a new group, that group's rising band pushes the
                // pinned band upward.
                val shouldUpdate = adapter.isHeader(firstChildPosition + 1)

                val currentHeadTime = adapter.getHeadTime(firstChildPosition)


                val paddingTop = swipeRecyclerView.paddingTop
                val paddingLeft = swipeRecyclerView.paddingLeft

                val right = swipeRecyclerView.width - swipeRecyclerView.paddingRight
                //下一个item是一个header，吸顶头部被顶起
                if (shouldUpdate) {
                    // top is the band's bottom edge, capped at the first child's bottom. With
                    // height 120 and bottom 80 it is 80, and the text moves up by 40. Once bottom
                    // reaches 120 the band is drawn at full height.
                    val top = mItemHeaderHeight.coerceAtMost(firstChild.bottom)
                    c.save()
                    c.drawRect(
                        0f,
                        (paddingTop + firstChild.top - mItemHeaderHeight).toFloat(),
                        right.toFloat(),
                        top.toFloat(),
                        mItemHeaderPaint
                    )
                    currentHeadTime?.let {
                        mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                        c.drawText(
                            it,
                            15f.fpx(),
                            (paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - top)).toFloat(),
                            mTextPaint
                        )
                    }
                    c.restore()
                } else {
//下一个item不是一个header
                    val top = paddingTop + mItemHeaderHeight
                    // Otherwise the band is fixed at full height just below the top padding,
                    // between the side paddings.
                    c.save()
                    c.drawRect(
                        paddingLeft.toFloat(), paddingTop.toFloat(), right.toFloat(), top.toFloat(), mItemHeaderPaint
                    )
                    currentHeadTime?.let {
                        mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                        // This uses the same centring as onDraw, measured from paddingTop: with
                        // padding 0, height 120 and text height 30, the baseline is at 75.
                        c.drawText(
                            it,
                            15f.fpx(),
                            (paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(),
                            mTextPaint
                        )
                    }
                    c.restore()
                }
            }

        }

    }

    //为分组头部预留空间
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent is SwipeRecyclerView) {
            val swipeRecyclerView = parent as SwipeRecyclerView
            val adapter = swipeRecyclerView.originAdapter
            if (adapter is NewsClockAdapter) {
                // 绘制单个 Item 的时候，永远绘制 outRect.top == mItemHeaderHeight 代表它拥有 Header
                val viewPosition = parent.getChildLayoutPosition(view)
                // Only header positions get a top offset. That offset is the gap onDraw paints, so
                // the two must agree on isHeader.
                if (adapter.isHeader(viewPosition)) {
                    outRect.top = mItemHeaderHeight
                } else {
                    outRect.top = 0
                }
            }
        }

    }
}
