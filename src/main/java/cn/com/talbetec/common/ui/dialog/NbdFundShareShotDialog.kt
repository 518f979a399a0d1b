/*
 * Shows a share preview card for a fund, with an optional image, a title, a description and two
 * date lines, and turns that card into a bitmap for a share callback. Callers store the data with
 * setContent, which returns the dialog so calls can be chained, and register the callback with
 * setShareTypeListener. convertView binds the views, marks the layout ready and calls showContent,
 * so data set before the dialog is built is drawn at that point. Data set afterwards only appears
 * after another call to showContent.
 */
package cn.com.talbetec.common.ui.dialog

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.talbetec.common.R
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getCacheBitmapFromView
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.getShareDateYMD
import cn.com.talbetec.common.ext.getTailHeight
import cn.com.talbetec.common.ext.getTailWidth
import cn.com.talbetec.common.ext.getWeek
import cn.com.talbetec.common.ext.px
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/**
 * 分享基金图片的截图dialog
 * */
class NbdFundShareShotDialog : BaseNbdDialog() {

    /**
     * These views are assigned in convertView, and reading them before that throws because they
     * are lateinit.
     */
    lateinit var shotImg: ImageView
    lateinit var shotTitle: TextView
    lateinit var shotDesc: TextView
    lateinit var shotTime: TextView
    lateinit var shotTimeTop: TextView
    lateinit var cancelBtn: TextView
    lateinit var shareBtn: TextView
    lateinit var shotLayout: ConstraintLayout

    var mImage: String? = null
    var mTitle: String? = null
    var mDesc: String? = null

    var mTime: Long? = null

    private val mShareFastShotWidth = 208f.px()

    /**
     * Guards showContent so it never touches the lateinit views before convertView has assigned
     * them.
     */
    var isLayoutInit: Boolean = false

    //分享的回调
    private var shareClickListener: ((bitmap: Bitmap) -> Unit)? = null

    override fun intLayoutId(): Int {
        return R.layout.dialog_share_shot_fund_layout
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        shotImg = holder?.getView(R.id.shot_fast_img)!!
        shotTitle = holder.getView(R.id.shot_fast_title)!!
        shotDesc = holder.getView(R.id.shot_fast_desc)!!
        shotTime = holder.getView(R.id.shot_fast_time)!!
        shotTimeTop = holder.getView(R.id.shot_fast_time_top)!!
        cancelBtn = holder.getView(R.id.cancel_btn)!!
        shareBtn = holder.getView(R.id.share_btn)!!
        shotLayout = holder.getView(R.id.shot_fast_look)!!
        cancelBtn.setOnClickListener {
            dismiss()
        }

        shareBtn.setOnClickListener {
            // The card is measured at its current width with unbounded height, so the height
            // follows its content before it is captured.
            val width = shotLayout.width
            val unspecifiedSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)

            shotLayout.measure(widthSpec, unspecifiedSpec)
            shotLayout.layout(shotLayout.left, shotLayout.top, shotLayout.left + shotLayout.measuredWidth, shotLayout.top + shotLayout.measuredHeight)

            // The bitmap is twice the measured size in each direction, so a 300 by 500 card gives
            // a 600 by 1000 bitmap.
            val bitmapWidth = shotLayout.measuredWidth * 2

            val bitmapHeight = shotLayout.measuredHeight * 2
            shareClickListener?.invoke(getCacheBitmapFromView(shotLayout, bitmapWidth, bitmapHeight))
        }

        isLayoutInit = true
        showContent()
        setOutCancel(false)
    }

    fun setContent(image: String?, title: String, desc: String?, time: Long): NbdFundShareShotDialog {
        mImage = image
        mTitle = title
        mDesc = desc
        mTime = time
        return this
    }

    /**
     * 绑定分享点击事件
     * */
    fun setShareTypeListener(listener: (bitmap: Bitmap) -> Unit) {
        shareClickListener = listener
    }

    fun showContent() {
        if (isLayoutInit){
            if (mImage.canShow()) {
                shotImg.visibility = View.VISIBLE
                //计算比例 设置高度显示
                var ratio = 16f / 9f
                val w = mImage?.getTailWidth()
                val h = mImage?.getTailHeight()

                if ((w!! > 0) && (h!! > 0)) {
                    ratio = w.toFloat() / h.toFloat()
                }
                var shotHeight = (mShareFastShotWidth / ratio).roundToInt()
                val layoutParams = shotImg.layoutParams
                layoutParams.width = mShareFastShotWidth
                layoutParams.height = shotHeight
                shotImg.setLayoutParams(layoutParams)
                // Loading is skipped when the dialog has no context.
                context?.let {
                    Glide.with(it).load(mImage).apply(
                        getGlideRequestOptions(2)
                    ).into(shotImg)
                }
            } else {
                shotImg.visibility = View.GONE
            }
            // Text is filled only when a title was set; the time is shown once through getWeek and
            // once through getShareDateYMD applied to its decimal string.
            if (mTitle != null) {
                shotTitle.setText(mTitle)
                shotDesc.setText(mDesc)
                shotTime.setText(mTime!!.getWeek())
                shotTimeTop.setText(mTime!!.toString().getShareDateYMD())
            }
        }
    }

}
