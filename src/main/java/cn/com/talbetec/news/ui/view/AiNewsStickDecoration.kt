/*
 * Draws section headers for a timeline news list backed by NewsFastAdapter inside a
 * SwipeRecyclerView. getItemOffsets opens a gap of header height above each item the adapter marks
 * as a header. onDraw paints that gap with a white strip, a circle drawable, a dashed connector
 * and the time text. onDrawOver repeats the same header pinned at the list's top padding, so the
 * current section stays visible. When the next row starts a new section, the pinned header slides
 * up with the first visible row. Every callback does nothing unless the list and its original
 * adapter have those types.
 */
package cn.com.talbetec.news.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.ext.fpx
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.adapter.NewsFastAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlin.math.min

class AiNewsStickDecoration : RecyclerView.ItemDecoration(){
    // item头部高度
    private val mItemHeaderHeight = 45F.px()

    private val mItemHeaderPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FFFFFF")
    }


    private val mTextPaint: Paint =  Paint().apply {
        isAntiAlias = true
        textSize = 15F.fpx()
        color = Color.parseColor("#333333")
    }

    private val dashPaint = Paint().apply {
        color = Color.parseColor("#333333")
        strokeWidth = 1f
        pathEffect = DashPathEffect(
            floatArrayOf(
                appContext.resources.getDimension(R.dimen.globe_dimen_10),
                appContext.resources.getDimension(R.dimen.globe_dimen_4)
            ), 0f
        )
    }

    private val dashPaint2 = Paint().apply {
        color = Color.parseColor("#ff00ff")
        strokeWidth = 1f
        pathEffect = DashPathEffect(
            floatArrayOf(
                appContext.resources.getDimension(R.dimen.globe_dimen_10),
                appContext.resources.getDimension(R.dimen.globe_dimen_4)
            ), 0f
        )
    }

    /**
     * Scratch rectangle reused by every draw to hold the measured bounds of the time text.
     */
    private val mTextRect: Rect = Rect()

    /**
     * X position of the dashed connector; leftMargin and circleWidth place the circle drawable,
     * and textLeftMargin places the start of the time text.
     */
    val lineLeftWidth = appContext.resources.getDimension(R.dimen.globe_dimen_36)
    val circleWidth = appContext.resources.getDimension(R.dimen.globe_dimen_32)
    val leftMargin = appContext.resources.getDimension(R.dimen.globe_dimen_20)
    val textLeftMargin = appContext.resources.getDimension(R.dimen.globe_dimen_56)
    /**
     * Circle marker; if the drawable can't be loaded it is null, the safe calls skip it, and the
     * text and line still draw.
     */
    private var bitmap: Drawable? = AppCompatResources.getDrawable(appContext, R.drawable.ai_news_time_circle_svg)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if(parent is SwipeRecyclerView){

            var headView = parent.originAdapter
            if(headView is  NewsFastAdapter){
                val childCount = parent.childCount
                // Walks only the attached children, so headers are painted for visible rows only,
                // using each child's layout position to query the adapter.
                for (i in 0 until childCount){
                    val view = parent.getChildAt(i)
                    val itemPosition = parent.getChildLayoutPosition(view)
                    val isHeader = headView.isHeader(itemPosition)
                    val time = headView.getHeadTime(itemPosition)
                    if(isHeader){
                        c.save()
                        // Fills the gap reserved by getItemOffsets, from one header height above
                        // the child's top down to its top.
                        c.drawRect(0f,(view.top - mItemHeaderHeight).toFloat(),parent.width.toFloat(),view.top.toFloat(),mItemHeaderPaint)
                        if (null != time) {
                            mTextPaint.getTextBounds(time, 0, time.length, mTextRect)
                            // Centers the circle vertically in the strip, with its middle at
                            // view.top minus half the header height.
                            bitmap?.setBounds((leftMargin.toInt()), (view.top - mItemHeaderHeight/2 - circleWidth/2).toInt(), (leftMargin + circleWidth).toInt(), (view.top - mItemHeaderHeight/2 + circleWidth/2).toInt())
                            bitmap?.draw(c)
                            // The dashed line runs from the circle's bottom edge down to the
                            // child's top, joining the marker to the item below.
                            c.drawLine(lineLeftWidth,view.top - mItemHeaderHeight/2 + circleWidth/2,lineLeftWidth,view.top.toFloat(),dashPaint)
                            // The baseline is the strip's middle plus half the text height, which
                            // roughly centers the glyphs vertically.
                            c.drawText(time, textLeftMargin, (view.top - mItemHeaderHeight + mItemHeaderHeight/2+ mTextRect.height()/2).toFloat(), mTextPaint)
                        }
                        c.restore()
                    }
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {


        if(parent is SwipeRecyclerView){

            var headView = parent.originAdapter
            if(headView is  NewsFastAdapter){

                // Requires a LinearLayoutManager; the pinned header belongs to the first visible
                // row and nothing is drawn while that row has no view holder.
                val itemPosition =  (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val view = parent.findViewHolderForAdapterPosition(itemPosition)?.itemView ?: return
                // Looks one row ahead: if the next row starts a new section, the pinned header
                // must give way to it.
                val isHeader = headView.isHeader(itemPosition+1)
                val time = headView.getHeadTime(itemPosition)
                val top = parent.paddingTop
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                if(isHeader){
                    // Clamps the pinned strip to the first row's bottom. For example, with a
                    // header height of 45 and view.bottom of 20, bottom is 20 and every element
                    // below shifts up by 45 - 20 = 25, so the strip slides off as the next header
                    // arrives.
                    val bottom = min(mItemHeaderHeight, view.bottom)
                    loge("draw over  view.top  ${view.top} top $top  bottom $bottom  mItemHeaderHeight $mItemHeaderHeight")
                    c.save()
                    //此处要注意top要加上view.getTop()，使head滑动起来依然有效果
                    // top 加的bottom ，下面的偏移多少也要随着移动
                    c.drawRect(0f,(view.top + top - mItemHeaderHeight).toFloat(),right.toFloat(),(top + bottom).toFloat(),mItemHeaderPaint)
                    if (null != time) {
                        mTextPaint.getTextBounds(time, 0, time.length, mTextRect)
                        // Same layout as the pinned case in the else branch, with each vertical
                        // coordinate reduced by the push-up offset (mItemHeaderHeight - bottom).
                        bitmap?.setBounds((leftMargin.toInt()), (mItemHeaderHeight/2 + top - circleWidth/2 - (mItemHeaderHeight - bottom)).toInt(), (leftMargin + circleWidth).toInt(), (mItemHeaderHeight/2 + top + circleWidth/2 - (mItemHeaderHeight - bottom)).toInt())
                        bitmap?.draw(c)
                        c.drawLine(lineLeftWidth,mItemHeaderHeight/2 + top  + circleWidth/2 - (mItemHeaderHeight - bottom),lineLeftWidth,top + mItemHeaderHeight - (mItemHeaderHeight - bottom).toFloat(),dashPaint)
                        c.drawText(time, textLeftMargin, (top + mItemHeaderHeight/2 + mTextRect.height()/2- (mItemHeaderHeight - bottom)).toFloat(), mTextPaint)
                    }
                    c.restore()

                }else{
                    // No section change next: the full-height header stays flush with the top
                    // padding.
                    c.save()
                    c.drawRect(left.toFloat(),top.toFloat(),right.toFloat(),(mItemHeaderHeight+top).toFloat(),mItemHeaderPaint)
                    if (null != time) {
                        mTextPaint.getTextBounds(time, 0, time.length, mTextRect)
                        bitmap?.setBounds((leftMargin.toInt()), (mItemHeaderHeight/2 + top - circleWidth/2).toInt(), (leftMargin + circleWidth).toInt(), (mItemHeaderHeight/2 + top + circleWidth/2).toInt())
                        bitmap?.draw(c)
                        c.drawLine(lineLeftWidth,mItemHeaderHeight/2 + top + circleWidth/2,lineLeftWidth,mItemHeaderHeight + top.toFloat(),dashPaint)
                        c.drawText(time, textLeftMargin, (top + mItemHeaderHeight/2+ mTextRect.height()/2).toFloat(), mTextPaint)
                    }
                    c.restore()

                }
            }
        }

    }

    /**
     * Header rows get a top inset of one header height and other rows get zero; if the list or
     * adapter types don't match, the offsets are left untouched.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        if(parent is SwipeRecyclerView){
            var headView = parent.originAdapter
            if(headView is  NewsFastAdapter) {
                val itemPosition = parent.getChildLayoutPosition(view)
                val isHeader = headView.isHeader(itemPosition)
                if(isHeader){
                    outRect.top = mItemHeaderHeight
                }else{
                    outRect.top = 0

                }
            }
        }
    }

}
