/*
 * Draws grouped time headers for a SwipeRecyclerView whose originAdapter is either a
 * NewsFastAdapter or a NewsStockFastAdapter, using identical geometry for both. getItemOffsets
 * reserves mItemHeaderHeight pixels above each header position, onDraw paints a grey band with the
 * header's time into that gap, and onDrawOver pins a band for the first visible position at the
 * top. Each method checks NewsFastAdapter first and only then NewsStockFastAdapter; any other
 * parent or adapter gets no offsets and no drawing. RecyclerView runs the offsets during layout,
 * onDraw beneath the items and onDrawOver above them, so only the pinned band covers content.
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
import cn.com.talbetec.news.ui.adapter.NewsFastAdapter
import cn.com.talbetec.news.ui.adapter.NewsStockFastAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Every decision is asked of the adapter at draw time, so one instance works for either adapter
 * type; the only fields are the shared paints and scratch rect.
 */
class FastTimeStickDecoration constructor() : RecyclerView.ItemDecoration() {
    //悬浮条高度
    private val mItemHeaderHeight = 42f.px()

    /**
     * A shared band fill for both the in-list and the pinned headers, so a pinned band matches the
     * one it replaces.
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
     * Scratch bounds that getTextBounds fills before each drawText, reused by every path; its
     * height centres the text and is only valid right after that call.
     */
    private val mTextRect = Rect()

    // 绘制 item 范围
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 绘制除吸顶头部外的 item
        if (parent is SwipeRecyclerView) {
            val swipeRecyclerView = parent as SwipeRecyclerView
            val adapter = swipeRecyclerView.originAdapter
            if (adapter is NewsFastAdapter) {
                // Only attached children are visited; count is checked above, so the do-while body
                // runs exactly once per child.
                var count = swipeRecyclerView.childCount
                if (count > 0) {
                    var i = 0
                    do {
                        val child = parent.getChildAt(i)
                        val position = parent.getChildLayoutPosition(child)
                        // This is the same layout position getItemOffsets used, so the band
                        // exactly fills the gap reserved above the child.
                        val shouldUpdate = adapter.isHeader(position)
                        val headTime = adapter.getHeadTime(position)
                        if (shouldUpdate) {
                            c.save()
                            // A full-width band from child.top - mItemHeaderHeight down to
                            // child.top; a height of 120 and child.top of 300 give 180 to 300.
                            c.drawRect(
                                0f, (child.top - mItemHeaderHeight).toFloat(), swipeRecyclerView.width.toFloat(), child.top
                                    .toFloat(), mItemHeaderPaint
                            )
                            headTime?.let { it ->
                                mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                                // Baseline = band centre + half the text height, so with text
                                // height 30 it is 300 - 120 + 60 + 15 = 255. Both halves use
                                // integer division and round down. A null time leaves the band
                                // blank.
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
            } else if (adapter is NewsStockFastAdapter) {
                var count = swipeRecyclerView.childCount
                if (count > 0) {
                    var i = 0
                    do {
                        val child = parent.getChildAt(i)
                        val position = parent.getChildLayoutPosition(child)
                        // isHeader and getHeadTime here are the stock adapter's own, and they must
                        // agree with what getItemOffsets reserved for it.
                        val shouldUpdate = adapter.isHeader(position)
                        val headTime = adapter.getHeadTime(position)
                        if (shouldUpdate) {
                            c.save()
                            c.drawRect(
                                0f, (child.top - mItemHeaderHeight).toFloat(), swipeRecyclerView.width.toFloat(), child.top
                                    .toFloat(), mItemHeaderPaint
                            )
                            headTime?.let { it ->
                                mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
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
            if (adapter is NewsFastAdapter) {
                // The cast requires a LinearLayoutManager; any other layout manager makes it
                // throw.
                val linearLayoutManager = swipeRecyclerView.layoutManager as LinearLayoutManager
                val firstChildPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()

                // If there is no holder for the first visible position, as with NO_POSITION on an
                // empty list, no band is pinned in this frame.
                val firstChild = parent.findViewHolderForAdapterPosition(firstChildPosition)?.itemView ?: return
                // A header at the next position pushes the pinned band upward as that header's own
                // band rises.
                val shouldUpdate = adapter.isHeader(firstChildPosition + 1)

                val currentHeadTime = adapter.getHeadTime(firstChildPosition)


                val paddingTop = swipeRecyclerView.paddingTop
                val paddingLeft = swipeRecyclerView.paddingLeft

                val right = swipeRecyclerView.width - swipeRecyclerView.paddingRight
                //下一个item是一个header，吸顶头部被顶起
                if (shouldUpdate) {
                    // top is the band's bottom, capped by the first child's bottom. With height
                    // 120 and bottom 80 it gives 80 and lifts the text by 120 - 80 = 40. At a
                    // bottom of 120 or more the band is full height and the text does not move.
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
                        // The text is the first visible position's head time. It is raised by the
                        // same amount that the band's bottom fell short of full height.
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
                    // When not pushed, the band is fixed from paddingTop to paddingTop + height
                    // between the side paddings. Padding 20 and height 120 give 20 to 140, and
                    // with text height 30 the baseline is at 20 + 60 + 15 = 95.
                    c.save()
                    c.drawRect(
                        paddingLeft.toFloat(), paddingTop.toFloat(), right.toFloat(), top.toFloat(), mItemHeaderPaint
                    )
                    currentHeadTime?.let {
                        mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                        c.drawText(
                            it,
                            15f.fpx(),
                            (paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(),
                            mTextPaint
                        )
                    }
                    c.restore()
                }
            } else if (adapter is NewsStockFastAdapter) {
                // The pinned header for the stock adapter, with the same cast requirement and
                // early return as above.
                val linearLayoutManager = swipeRecyclerView.layoutManager as LinearLayoutManager
                val firstChildPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()

                val firstChild = parent.findViewHolderForAdapterPosition(firstChildPosition)?.itemView ?: return
                // A group change is judged by the stock adapter's isHeader on the following
                // position.
                val shouldUpdate = adapter.isHeader(firstChildPosition + 1)

                val currentHeadTime = adapter.getHeadTime(firstChildPosition)


                val paddingTop = swipeRecyclerView.paddingTop
                val paddingLeft = swipeRecyclerView.paddingLeft

                val right = swipeRecyclerView.width - swipeRecyclerView.paddingRight
                //下一个item是一个header，吸顶头部被顶起
                if (shouldUpdate) {
                    // The same cap applies: with height 120 and a first-child bottom of 50, the
                    // band ends at 50 and the text is raised by 70.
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
                    // Otherwise the stock adapter's time for the first visible position is pinned
                    // at full height.
                    c.save()
                    c.drawRect(
                        paddingLeft.toFloat(), paddingTop.toFloat(), right.toFloat(), top.toFloat(), mItemHeaderPaint
                    )
                    currentHeadTime?.let {
                        mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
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
        // Offsets are set only for the two known adapters. The reserved height is the same value
        // onDraw uses for the band, so the two must change together.
        if (parent is SwipeRecyclerView) {
            val swipeRecyclerView = parent as SwipeRecyclerView
            val adapter = swipeRecyclerView.originAdapter
            if (adapter is NewsFastAdapter) {
                // 绘制单个 Item 的时候，永远绘制 outRect.top == mItemHeaderHeight 代表它拥有 Header
                val viewPosition = parent.getChildLayoutPosition(view)
                // Header positions get the band's height above them; all other positions get none.
                if (adapter.isHeader(viewPosition)) {
                    outRect.top = mItemHeaderHeight
                } else {
                    outRect.top = 0
                }
            } else if (adapter is NewsStockFastAdapter) {
                val viewPosition = parent.getChildLayoutPosition(view)
                // The stock adapter follows the same rule, checked against its own isHeader.
                if (adapter.isHeader(viewPosition)) {
                    outRect.top = mItemHeaderHeight
                } else {
                    outRect.top = 0
                }
            }

        }

    }
}
