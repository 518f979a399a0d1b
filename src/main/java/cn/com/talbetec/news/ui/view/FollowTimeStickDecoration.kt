/*
 * Draws header bands for a SwipeRecyclerView whose originAdapter is a NewsFollowAdapter.
 * getItemOffsets reserves mItemHeaderHeight above every position the adapter reports as a header,
 * and onDraw paints a band with that position's head time into the gap. onDrawOver then paints one
 * more band pinned at the list's top padding for the first visible position. When the next
 * position is a header, that pinned band is cut at the first item's bottom, so the coming header
 * pushes it up. The paints and mTextRect are shared by every draw call.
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

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.news.ui.adapter.NewsFollowAdapter

import com.yanzhenjie.recyclerview.SwipeRecyclerView

class FollowTimeStickDecoration:RecyclerView.ItemDecoration() {
    /**
     * Int band height, used both as the top inset in getItemOffsets and as the painted height, so
     * each band fills exactly the gap that was reserved.
     */
    private val mItemHeaderHeight = 42f.px()
    private val mItemHeaderPaint: Paint
    private val mTextPaint: Paint
    /**
     * Scratch bounds, refilled by getTextBounds before each text draw and used to center the text
     * vertically.
     */
    private val mTextRect: Rect

    init {
        mItemHeaderPaint = Paint()
        mItemHeaderPaint.isAntiAlias = true
        mItemHeaderPaint.color = Color.parseColor("#F3F4F8")

        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = 11f.fpx()
        mTextPaint.typeface = Typeface.DEFAULT_BOLD
        mTextPaint.color = Color.parseColor("#333333")
        mTextRect = Rect()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent !is SwipeRecyclerView) return
        val mRecyclerView = parent
        val mAdapter = mRecyclerView.originAdapter
        if (mAdapter is NewsFollowAdapter) {
            val childCount = mRecyclerView.childCount
            if (childCount <= 0) return
            // Only header children get a band, drawn above view.top in the space getItemOffsets
            // left free.
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                val position = parent.getChildLayoutPosition(view)
                val header = mAdapter.isHeader(position)
                val headTime = mAdapter.getHeadTime(position)
                if (header) {
                    canvas.save()
                    canvas.drawRect(
                        0f,
                        (view.top - mItemHeaderHeight.toFloat()),
                        mRecyclerView.width.toFloat(),
                        view.top.toFloat(),
                        mItemHeaderPaint
                    )
                    if (headTime != null) {
                        mTextPaint.getTextBounds(headTime, 0, headTime.length, mTextRect)
                        // The baseline is the band middle plus half the text height, using integer
                        // halves: with view.top 100, a band of 42 and bounds 10 tall, 100 - 42 +
                        // 21 + 5 = 84.
                        canvas.drawText(
                            headTime,
                            15.0f.fpx(),
                            (view.top - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(),
                            mTextPaint
                        )
                    }
                    canvas.restore()
                }
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent !is SwipeRecyclerView) return
        val mRecyclerView = parent
        val mAdapter = mRecyclerView.originAdapter
        if (mAdapter is NewsFollowAdapter) {
            // The cast throws for any other layout manager, so this decoration needs a
            // LinearLayoutManager.
            val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            val viewHolder = parent.findViewHolderForAdapterPosition(position)
            // With no holder for the position, such as -1 on an empty list, nothing is pinned this
            // frame.
            val view: View = viewHolder?.itemView ?: return
            val isNextIndexHead = mAdapter.isHeader(position + 1)
            val headTime = mAdapter.getHeadTime(position)
            val paddingTop = mRecyclerView.paddingTop
            val paddingLeft = mRecyclerView.paddingLeft
            val paddingRight = mRecyclerView.width - mRecyclerView.paddingRight
            if (isNextIndexHead) { // 当前头部与下一个头部碰撞
                // draw is the smaller of the band height and the first item's bottom. With a
                // bottom of 30 and a band of 42 it is 30, so the band ends at y 30 and the text
                // rises by 42 - 30 = 12.
                val draw = mItemHeaderHeight.coerceAtMost(view.bottom)
                canvas.save()
                // The band and text appear only when canShow() holds for headTime. This band
                // starts at x 0, while the other branch starts at paddingLeft.
                if(headTime.canShow()) {
                    canvas.drawRect(
                        0f,
                        (view.top + paddingTop - mItemHeaderHeight).toFloat(),
                        paddingRight.toFloat(),
                        draw.toFloat(),
                        mItemHeaderPaint
                    )
                    if (headTime != null) {
                        mTextPaint.getTextBounds(headTime, 0, headTime.length, mTextRect)
                        canvas.drawText(
                            headTime,
                            15.0f.fpx(),
                            (paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - draw)).toFloat(),
                            mTextPaint
                        )
                    }
                }
                canvas.restore()
            } else {
                // No collision: the band stays fixed at paddingTop at full height, between the
                // left and right padding.
                canvas.save()
                if(headTime.canShow()) {
                    canvas.drawRect(
                        paddingLeft.toFloat(),
                        paddingTop.toFloat(),
                        paddingRight.toFloat(),
                        (mItemHeaderHeight + paddingTop).toFloat(),
                        mItemHeaderPaint
                    )
                    if (headTime != null) {
                        mTextPaint.getTextBounds(headTime, 0, headTime.length, mTextRect)
                        canvas.drawText(
                            headTime,
                            15.0f.fpx(),
                            (paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(),
                            mTextPaint
                        )
                    }
                }
                canvas.restore()
            }
        }
    }

    /**
     * Header positions get a top inset and others get 0. If the parent or adapter doesn't match,
     * outRect is left as it was passed in.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //这里是给每一条item设置高度偏移量
        if (parent !is SwipeRecyclerView) return
        val mRecyclerView = parent
        val mAdapter = mRecyclerView.originAdapter
        if (mAdapter is NewsFollowAdapter) {
            val position = parent.getChildLayoutPosition(view) // 第几个item了
            val header = mAdapter.isHeader(position)
            if (header) {
                outRect.top = mItemHeaderHeight
            } else {
                outRect.top = 0
            }
        }
    }
}
