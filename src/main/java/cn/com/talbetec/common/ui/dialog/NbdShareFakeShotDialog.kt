/*
 * Shows a preview card with an optional image, a title, descriptions and two formatted times. When
 * the user taps share, it turns that card into a bitmap for the listener. Content may be set
 * before or after the layout is built. convertView binds the views, sets isLayoutInit and then
 * calls showContent. setContent only stores values, so after the layout exists the caller must
 * call showContent again to refresh the views.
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
import cn.com.talbetec.common.ext.getShareDate
import cn.com.talbetec.common.ext.getShareTime
import cn.com.talbetec.common.ext.getTailHeight
import cn.com.talbetec.common.ext.getTailWidth
import cn.com.talbetec.common.ext.px

import com.bumptech.glide.Glide

import kotlin.math.roundToInt

class NbdShareFakeShotDialog: BaseNbdDialog() {

    /**
     * The fixed image width, run through px(). It sets the image view's width and, with the
     * image's ratio, its height.
     */
    private val mShareFastShotWidth = 202f.px()

    lateinit var shotImg: ImageView
    lateinit var shotDesc: TextView
    lateinit var shotTime: TextView
    lateinit var shotTimeTop: TextView
    lateinit var fakeTitle: TextView
    lateinit var fakeDesc: TextView
    lateinit var cancelBtn: TextView
    lateinit var shareBtn: TextView
    lateinit var shotLayout: ConstraintLayout

    override fun intLayoutId(): Int = R.layout.dialog_share_fake_layout

    private var shareClickListener: ((Bitmap)->Unit)? = null
    /**
     * Until convertView sets this, the lateinit views are unassigned, and showContent would throw
     * if it touched them.
     */
    var isLayoutInit = false

    var mFakeNews: String? = null
    var mImage: String? = null
    var mTitle: String? = null
    var mDesc: String? = null
    /**
     * Held in milliseconds, because setContent multiplies its input by 1000 (1000 becomes
     * 1000000).
     */
    var mTime: Long? = null
    var mRightText: String? = null
    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog) {
        // The !! throws if holder is null or the layout lacks the view.
        shotImg = holder?.getView(R.id.shot_fast_img)!!
        shotDesc = holder?.getView(R.id.shot_fast_desc)!!
        shotTime = holder?.getView(R.id.shot_fast_time)!!
        shotTimeTop = holder?.getView(R.id.shot_fast_time_top)!!
        fakeTitle = holder?.getView(R.id.fake_right_title)!!
        fakeDesc = holder?.getView(R.id.fake_right_desc)!!
        cancelBtn = holder?.getView(R.id.cancel_btn)!!
        shareBtn = holder?.getView(R.id.share_btn)!!
        shotLayout = holder?.getView(R.id.shot_fast_look)!!
        cancelBtn.setOnClickListener { dismiss() }
        shareBtn.setOnClickListener {
            // Re-measure at the current width with unbounded height, render at double size
            val shareWidth = shotLayout.width
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(shareWidth, View.MeasureSpec.EXACTLY)
            shotLayout.measure(widthSpec, measureSpec)
            // Layout must follow measure, so the children have positions before they are drawn
            // into the bitmap.
            shotLayout.layout(shotLayout.left, shotLayout.top, shotLayout.left + shotLayout.measuredWidth, shotLayout.top + shotLayout.measuredHeight)
            // For example, a card 600 wide that measures 900 high gives a 1200 by 1800 bitmap.
            val shareBmpWidth = shotLayout.measuredWidth * 2
            val shareHeight = shotLayout.measuredHeight * 2
            shareClickListener?.invoke(getCacheBitmapFromView(shotLayout, shareBmpWidth, shareHeight))
        }
        isLayoutInit = true
        showContent()
    }

    /**
     * Returns this so calls can be chained. It does not refresh views that are already built.
     */
    fun setContent(fakeDesc: String, title:String, desc: String?, image: String?, time: Long): NbdShareFakeShotDialog{
        mFakeNews = fakeDesc
        mImage = image
        mTitle = title
        mDesc = desc
        mTime = time * 1000
        return this
    }

    fun setShareTypeListener(listener: (Bitmap)->Unit) {
        shareClickListener = listener
    }

    fun showContent() {
        // This early return lets setContent run before the dialog is shown, because convertView
        // calls showContent once the views exist.
        if (!isLayoutInit) return
        if (mImage.canShow()) {
            shotImg.visibility = View.VISIBLE
            val width = mImage?.getTailWidth()
            val height = mImage?.getTailHeight()
            // The default 16:9 ratio is used unless the image reports both width and height above
            // zero.
            var ratio = 16f / 9
            if (width!! > 0 && height!! > 0) ratio = width / height
            // The height is the width divided by the ratio, rounded. For example, a 400-pixel
            // width at 16:9 gives 400 / 1.778 = 225.
            val div = mShareFastShotWidth / ratio
            val imgHeight = div.roundToInt()
            val imgParams = shotImg.layoutParams
            imgParams.width = mShareFastShotWidth
            imgParams.height = imgHeight
            shotImg.layoutParams = imgParams
            context?.let {
                Glide.with(it).load(mImage).apply(getGlideRequestOptions(2)).into(shotImg)
            }
        } else {
            shotImg.visibility = View.GONE
        }
        if (fakeDesc != null) {
            shotDesc.text = mFakeNews
            fakeTitle.text = mTitle
            fakeDesc.text = mDesc
            // The !! throws if setContent was never called, since mTime starts as null.
            shotTime.text = mTime!!.toString().getShareDate()
            shotTimeTop.text = mTime!!.toString().getShareTime()
        }
    }

}
