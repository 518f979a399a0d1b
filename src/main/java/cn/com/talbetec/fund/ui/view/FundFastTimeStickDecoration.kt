/*
 * Gives the time-grouped list of FundMainFastAdapter date header bands, but only when the parent
 * is a SwipeRecyclerView wrapping that adapter. getItemOffsets reserves mItemHeaderHeight above
 * each header item. onDraw paints a band with the date into that gap for each visible header.
 * onDrawOver paints a sticky band for the first visible item's group, which the next group's
 * header pushes up. Any headTime equal to today's formatted date gets no band or text, though its
 * gap is still reserved.
 */
package cn.com.talbetec.fund.ui.view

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
import cn.com.talbetec.fund.ui.adapter.v3.FundMainFastAdapter

import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.text.SimpleDateFormat
import java.util.Date

class FundFastTimeStickDecoration : RecyclerView.ItemDecoration(){

    /**
     * The band height is used both as the top offset of header items and as the height of every
     * drawn band.
     */
    private val mItemHeaderHeight = 42f.px()
    private val mItemHeaderPaint = Paint()
    private val mTextPaint = Paint()
    private val mTextRect : Rect
    /**
     * Formats year, month, day and weekday name in the device's default locale. The output is
     * compared by string equality with the adapter's headTime values.
     */
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")
    private var todayStr = ""

    init {
        mTextRect= Rect()
        mItemHeaderPaint.isAntiAlias = true
        mItemHeaderPaint.color = Color.parseColor("#F3F4F8")

        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = 11f.fpx()
        mTextPaint.typeface = Typeface.DEFAULT_BOLD
        mTextPaint.color = Color.parseColor("#333333")
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Formatted on the first draw, while todayStr fails canShow(), and kept for later draws.
        if (!todayStr.canShow()){
            todayStr = simpleDataFormat.format(Date(System.currentTimeMillis()))
        }

        if (parent is SwipeRecyclerView){
            parent.originAdapter?.let { adapter ->
                if (adapter is FundMainFastAdapter){
                    val childCount = parent.childCount
                    if (childCount > 0){
                        for (index in 0 until childCount) {
                            val child = parent.getChildAt(index)

                            // The layout position is what isHeader and getHeadTime are asked
                            // about.
                            val childPosition = parent.getChildLayoutPosition(child)

                            val isHeader = adapter.isHeader(childPosition)
                            val headTime = adapter.getHeadTime(childPosition)

                            if (isHeader){
                                c.save()
                                 //绘制 item 头部
                                if (headTime != null && headTime != todayStr) {
                                    // Fills the gap that getItemOffsets reserved, from child.top
                                    // minus the band height up to child.top, across the full
                                    // width.
                                    c.drawRect(
                                        0f,
                                        (child.top - mItemHeaderHeight).toFloat(),
                                        parent.width.toFloat(),
                                        child.top.toFloat(),
                                        mItemHeaderPaint
                                    )
                                }

                                //绘制头部的 text
                                headTime?.let {
                                    mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                                    if (todayStr != headTime){
                                        // The baseline centres the text in the band. With a band
                                        // of 120, child.top 300 and text height 30, the baseline
                                        // is 300 - 120 + 60 + 15 = 255.
                                        c.drawText(
                                            it,
                                            15f.fpx(),
                                            (child.top - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(),
                                            mTextPaint
                                        )
                                    }

                                }
                                c.restore()
                            }

                        }

                    }

                }

            }

        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (!todayStr.canShow()){
            todayStr = simpleDataFormat.format(Date(System.currentTimeMillis()))
        }

        if (parent is SwipeRecyclerView){
            parent.originAdapter?.let { adapter ->
                if (adapter is FundMainFastAdapter){
                    //只绘制顶部的 Header
                    val mLinearLayoutManager = parent.layoutManager as LinearLayoutManager;
                    // 获取屏幕上显示的第一个item position
                    val position = mLinearLayoutManager.findFirstVisibleItemPosition();
                    // 列表为空时没有可见的 item，不绘制
                    val holder = parent.findViewHolderForAdapterPosition(position) ?: return
                    val view = holder.itemView
                    val nextPosition = position + 1
                    // If the next item starts a new group, the sticky band must shrink as that
                    // header's own band approaches the top.
                    val isHeader = adapter.isHeader(nextPosition)

                    // The sticky band shows the date of the group the first visible item belongs
                    // to.
                    val headTime = adapter.getHeadTime(position)

                    val paddingTop = parent.paddingTop
                    val paddingLeft = parent.paddingLeft
                    val dw = parent.width - parent.paddingRight
                    if (isHeader){
                        // 可绘制高度：头部高度与第一个 item 底部取较小值，使下一个头部把当前头部顶上去
                        val drawableHeight =  mItemHeaderHeight.coerceAtMost(view.bottom)

                        c.save()
                        if ( headTime != null && headTime != todayStr) {
                            // The band's bottom is drawableHeight, so it is clipped at the first
                            // item's bottom while the next header scrolls in.
                            c.drawRect(0f, (view.top + paddingTop - mItemHeaderHeight).toFloat(),
                                dw.toFloat(),
                                (drawableHeight).toFloat(),
                                mItemHeaderPaint
                            )
                        }

                        headTime?.let {
                            mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                            if (todayStr != headTime){
                                // This is the centred baseline minus the amount the band has been
                                // pushed up, so the text slides up with the band.
                                c.drawText(
                                    it,
                                    15f.fpx(),
                                    (paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - drawableHeight)).toFloat(),
                                    mTextPaint
                                )
                            }

                        }
                        c.restore()
                    }else{
                        c.save()
                        if (headTime != null && headTime != todayStr) {
                            // When no group boundary is near, a full band sits fixed just under
                            // the top padding, inside the left and right padding.
                            c.drawRect(paddingLeft.toFloat(),
                                paddingTop.toFloat(),
                                dw.toFloat(),
                                (paddingTop + mItemHeaderHeight).toFloat(),
                                mItemHeaderPaint
                            )
                        }

                        headTime?.let {
                            mTextPaint.getTextBounds(it, 0, it.length, mTextRect)
                            if (todayStr != headTime){
                                c.drawText(it, 15f.fpx(), (paddingTop + mItemHeaderHeight / 2 + mTextRect.height() / 2).toFloat(), mTextPaint)
                            }

                        }
                        c.restore()
                    }

                }

            }

        }



    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //在这里设置 item 头部距离之类的间距
        if (parent is SwipeRecyclerView){
            parent.originAdapter?.let {adapter->
                if (adapter is FundMainFastAdapter){
                    // This holds the item's layout position, not a count of children.
                    val childCount = parent.getChildLayoutPosition(view)

                    if (adapter.isHeader(childCount)){
                        // Header items are pushed down by one band height, leaving the space
                        // onDraw paints. Items that are not headers get no extra top space.
                        outRect.top = mItemHeaderHeight
                    }else{
                        outRect.top = 0
                    }

                }
            }

        }
    }

}
