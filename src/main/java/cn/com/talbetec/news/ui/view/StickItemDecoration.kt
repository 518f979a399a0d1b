/*
 * Draws a red header band with a centered icon and two text labels above list rows, and reserves
 * vertical room for it through item offsets. getItemOffsets gives the row at layout position
 * headItemCount - 1 a top gap of mItemHeaderHeight and every other row a 1-pixel gap; onDraw then
 * paints into the area just above each child's top. The paints and the bitmap are built once in
 * init and reused on every frame.
 */
package cn.com.talbetec.news.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.adapter.CoustomArticleAdapter

import com.yanzhenjie.recyclerview.SwipeRecyclerView

class StickItemDecoration constructor(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Only the row at position headItemCount - 1, that is 2, gets the full header gap.
     */
    private val headItemCount = 3

    private val mItemHeaderPaint: Paint
    /**
     * Serves both as the reserved top offset and as the height of the band painted above each
     * child.
     */
    private val mItemHeaderHeight = 42f.px()

    private val mTextPaint: Paint
    private val mPaddingLeft = 38f.px()
    private val mTextRect: Rect

    private val mIconWidth = 54.0f.px()
    private val mIconHeight = 18.0f.px()
    private val iconDrawable :Bitmap

    init {
        mItemHeaderPaint = Paint()
        mItemHeaderPaint.isAntiAlias = true
        mItemHeaderPaint.color = Color.parseColor("#FF3333")

        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = 11f.fpx()
        mTextPaint.color = Color.parseColor("#999999")
        mTextRect = Rect()

        // Decoded once here so that onDraw does not decode a bitmap on every frame.
        iconDrawable = BitmapFactory.decodeResource(context.resources,R.mipmap.main_news_stick_icon)

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Draws nothing unless the list is a SwipeRecyclerView wrapping CoustomArticleAdapter, so
        // on any other list the decoration only adds offsets.
        if (parent !is SwipeRecyclerView || parent.originAdapter !is CoustomArticleAdapter) {
            return
        }

        val childCount = parent.childCount
        if(childCount <= 0) return;
        for (i in 0 until childCount ) {
            val view = parent.getChildAt(i)
            parent.getChildLayoutPosition(view)
            "view posti top${view.top}  left ${view.left}".logw()
            // The band spans the full parent width, from mItemHeaderHeight above the child's top
            // down to that top.
            c.drawRect(
                0f, view.top.toFloat() - mItemHeaderHeight, parent.width.toFloat(), view.top.toFloat(), mItemHeaderPaint
            )
            // Centers the bitmap in the child's width and vertically in the band: for a band 42
            // high and a bitmap 18 high, it sits (42 - 18) / 2 = 12 below the band's top.
            c.drawBitmap(iconDrawable,(view.width - iconDrawable.width)/2f,view.top.toFloat()- mItemHeaderHeight + (mItemHeaderHeight - iconDrawable.height)/2f,Paint())

            // The first label's bounds are measured once and used to place both labels.
            mTextPaint.getTextBounds("投资", 0, "投资".length, mTextRect)
            c.drawText("投资",(view.width - mTextRect.width())/2f,view.top.toFloat()-mItemHeaderHeight + mItemHeaderHeight/2 + mTextRect.height()/2,mTextPaint)
            // Compared with the first label, the x position here is shifted left by half of
            // mPaddingLeft.
            c.drawText("基金",(view.width - mTextRect.width() - mPaddingLeft)/2f,view.top.toFloat() -mItemHeaderHeight + mItemHeaderHeight/2 + mTextRect.height()/2,mTextPaint)

        }

    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // This cast throws if the list has no LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstVisiablePos = layoutManager.findFirstVisibleItemPosition()
        val firstView = parent.findViewHolderForAdapterPosition(firstVisiablePos)?.itemView
        val top = parent.paddingTop
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        //1，保存画布当前的状态
        c.save()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

         // This compares layout positions, so the gap goes to whichever row is laid out at index
         // 2.
         if (parent.getChildLayoutPosition(view) == headItemCount-1) {
             outRect.top = mItemHeaderHeight
        } else {
             outRect.top = 1
        }
    }

}
