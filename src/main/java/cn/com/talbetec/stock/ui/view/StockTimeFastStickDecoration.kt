/*
 * Draws sticky group headers for a SwipeRecyclerView whose originAdapter is a
 * StockTimeFastAdapter, and does nothing for any other parent or adapter. getItemOffsets reserves
 * a band of mItemHeaderHeight above every item the adapter reports as a header. onDraw paints a
 * shaded band with the adapter's head time into that reserved space. onDrawOver then paints a
 * pinned band at the top of the list for the first visible item's group, which the next header
 * pushes upward as it scrolls in. All three methods share the two paints and reuse mTextRect for
 * text measuring.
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
import cn.com.talbetec.stock.ui.adapter.StockTimeFastAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Reuses one Rect and two Paints across frames, so drawing allocates nothing per item.
 */
class StockTimeFastStickDecoration : RecyclerView.ItemDecoration() {

    /**
     * header的高度
     */
    private val mItemHeaderHeight = 42f.px()
    /**
     * 绘制背景画笔
     */
    private val mItemHeaderPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#F3F4F8")
    }

    /**
     * 绘制文字画笔
     */
    private val mTextPaint = Paint().apply {
        isAntiAlias = true
        textSize = 11f.fpx()
        typeface = Typeface.DEFAULT_BOLD
        color = Color.parseColor("#333333")
    }
    private val mTextRect = Rect()

    /**
     * Walks only the attached children. A header's band sits in the gap that getItemOffsets left
     * above it, from child.top minus the band height up to child.top, across the full width.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.run {
            if (this is SwipeRecyclerView) {
                val adapter = originAdapter
                if (adapter !is StockTimeFastAdapter) return
                val childCount = this.childCount
                if (childCount <= 0) return
                for (i in 0 until childCount) {
                    val child = this.getChildAt(i)
                    val layoutPosition = this.getChildLayoutPosition(child)
                    val isHeader = adapter.isHeader(layoutPosition)
                    val headTime = adapter.getHeadTime(layoutPosition)
                    if (isHeader) {
                        c.save()
                        c.drawRect(0f, (child.top - mItemHeaderHeight).toFloat(), this.width.toFloat(), child.top.toFloat(), mItemHeaderPaint)
                        headTime?.let {
                            mTextPaint.getTextBounds(headTime, 0, headTime.length, mTextRect)
                            val marginLeft = 15f.fpx()
                            // The baseline is half the band height plus half the text height,
                            // which centres the glyphs vertically. For example, a band of 84 and
                            // text 12 high gives 42 + 6 = 48 below the band's top.
                            val marginTop = mItemHeaderHeight / 2 + mTextRect.height() / 2
                            c.drawText(headTime, marginLeft, (child.top - mItemHeaderHeight + marginTop).toFloat(), mTextPaint)
                        }
                        c.restore()
                    }
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.run {
            if (this is SwipeRecyclerView) {
                val adapter = originAdapter
                if (adapter !is StockTimeFastAdapter) return
                // Requires a LinearLayoutManager, because any other manager type makes this cast
                // throw.
                val layoutManager = layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // 列表为空时没有可见项
                val view = parent.findViewHolderForAdapterPosition(firstVisiblePosition)?.itemView ?: return
                // 下一项是否为头部
                val isHeader = adapter.isHeader(firstVisiblePosition + 1)
                // The label comes from the first visible item, so the pinned band always names the
                // group at the top of the screen.
                val headTime = adapter.getHeadTime(firstVisiblePosition)
                val paddingTop = this.paddingTop//拿到顶部padding值 如果没有设置为0
                val paddingLeft = this.paddingLeft//拿到左。。。。
                // Despite its name, this holds the x of the inner right edge (width minus right
                // padding), not the padding itself.
                val paddingRight = this.width - paddingRight//拿到右。。。。
                if (isHeader) {
                    // This gives the push-up effect. Once the first visible item's bottom rises
                    // above the band height, the band's bottom follows it. With a band of 84 and
                    // view.bottom 30, the band ends at 30 and the text shifts up by 84 - 30 = 54.
                    val bottom = view.bottom.coerceAtMost(mItemHeaderHeight)
                    c.save()
                    c.drawRect(0f, (view.top + paddingTop - mItemHeaderHeight).toFloat(), paddingRight.toFloat(), bottom.toFloat(), mItemHeaderPaint)
                    headTime?.let {
                        mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                        val marginLeft = 15f.fpx()
                        val marginTop = mItemHeaderHeight / 2 + mTextRect.height() / 2
                        c.drawText(it, marginLeft, (paddingTop + marginTop - (mItemHeaderHeight - bottom)).toFloat(), mTextPaint)
                    }
                    c.restore()
                } else {
                    c.save()
                    // No header follows, so the full band is pinned inside the top and side
                    // padding.
                    c.drawRect(paddingLeft.toFloat(), paddingTop.toFloat(), paddingRight.toFloat(), (mItemHeaderHeight + paddingTop).toFloat(), mItemHeaderPaint)
                    headTime?.let {
                        mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                        val marginLeft = 15f.fpx()
                        val marginTop = mItemHeaderHeight / 2 + mTextRect.height() / 2
                        c.drawText(it, marginLeft, (paddingTop + marginTop).toFloat(), mTextPaint)
                    }
                    c.restore()
                }
            }
        }
    }

    /**
     * Only header items get a top inset equal to the band height, and the draw passes paint into
     * exactly that inset. Every other item is given 0 explicitly.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.run {
            if (this is SwipeRecyclerView) {
                val adapter = originAdapter
                if (adapter !is StockTimeFastAdapter) return
                val layoutPosition = this.getChildLayoutPosition(view)
                if (adapter.isHeader(layoutPosition)) {
                    outRect.top = mItemHeaderHeight
                } else {
                    outRect.top = 0
                }
            }
        }
    }


}
