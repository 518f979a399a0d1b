/*
 * Draws header bands for a SwipeRecyclerView whose originAdapter is a VideoPreviewListAdapter.
 * getItemOffsets opens a gap of mItemHeaderHeight above positions the adapter calls headers, and
 * onDraw fills each gap with a band and its head time. onDrawOver pins a band for the first
 * visible position at the top padding, drawn over the children. When the next position is a
 * header, that band is trimmed to the first item's bottom. A band is pinned only when headTime is
 * non-null.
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
import cn.com.talbetec.news.ui.adapter.VideoPreviewListAdapter

import com.yanzhenjie.recyclerview.SwipeRecyclerView

class LivingPreviewTimeSitck : RecyclerView.ItemDecoration() {
    /**
     * Int height that is used both for the inset and for the drawn band, so the two always match.
     */
    private val mItemHeaderHeight = 42f.px()
    private val mItemHeaderPaint: Paint
    private val mTextPaint: Paint
    /**
     * Reused bounds buffer: getTextBounds overwrites it before each text draw.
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
        if (mAdapter is VideoPreviewListAdapter) {
            val childCount = mRecyclerView.childCount
            if (childCount <= 0) return
            // Walks only the attached children. Non-header children are skipped, so bands appear
            // only where a gap was reserved.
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
                        // The text is centered in the band, with integer halves: view.top 200,
                        // band 42, text 12 tall gives 200 - 42 + 21 + 6 = 185.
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
        if (mAdapter is VideoPreviewListAdapter) {
            // Throws if the list is not laid out by a LinearLayoutManager.
            val layoutManager = mRecyclerView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            val viewHolder = parent.findViewHolderForAdapterPosition(position)
            // The method returns without drawing when no holder is bound at the first visible
            // position, as when it is -1.
            val view = viewHolder?.itemView ?: return
            val isNextIndexHead = mAdapter.isHeader(position + 1)
            val headTime = mAdapter.getHeadTime(position)
            val paddingTop = mRecyclerView.paddingTop
            val paddingLeft = mRecyclerView.paddingLeft
            val paddingRight = mRecyclerView.width - mRecyclerView.paddingRight
            if (isNextIndexHead) { // 当前头部与下一个头部碰撞
                // Clipping: if the first item's bottom is 20 and the band is 42, draw is 20 and
                // the text shifts up by 22. With a bottom of 42 or more, draw stays 42 and nothing
                // shifts.
                val draw = mItemHeaderHeight.coerceAtMost(view.bottom)
                canvas.save()
                // A null headTime pins nothing. In this branch the band spans from x 0 to the
                // right padding edge.
                if (headTime != null) {
                    canvas.drawRect(
                        0f,
                        (view.top + paddingTop - mItemHeaderHeight).toFloat(),
                        paddingRight.toFloat(),
                        draw.toFloat(),
                        mItemHeaderPaint
                    )
                    mTextPaint.getTextBounds(headTime, 0, headTime.length, mTextRect)
                    canvas.drawText(
                        headTime,
                        15.0f.fpx(),
                        (paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - draw)).toFloat(),
                        mTextPaint
                    )
                }
                canvas.restore()
            } else {
                // The fixed band sits between the left and right padding, from paddingTop to
                // paddingTop plus the band height.
                canvas.save()
                if (headTime != null) {
                    canvas.drawRect(
                        paddingLeft.toFloat(),
                        paddingTop.toFloat(),
                        paddingRight.toFloat(),
                        (mItemHeaderHeight + paddingTop).toFloat(),
                        mItemHeaderPaint
                    )
                    mTextPaint.getTextBounds(headTime, 0, headTime.length, mTextRect)
                    canvas.drawText(
                        headTime,
                        15.0f.fpx(),
                        (paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(),
                        mTextPaint
                    )
                }
                canvas.restore()
            }
        }
    }

    /**
     * The inset is the band height for header positions and 0 otherwise. It is set only when the
     * adapter type matches.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //这里是给每一条item设置高度偏移量
        if (parent !is SwipeRecyclerView) return
        val mRecyclerView = parent
        val mAdapter = mRecyclerView.originAdapter
        if (mAdapter is VideoPreviewListAdapter) {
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
