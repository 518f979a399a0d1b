/*
 * Builds a share card from an image URL, a title, a description and a seconds timestamp, and lets
 * the user turn that card into a bitmap. convertView binds the views, wires the buttons, sets
 * isLayoutInit and then calls showContent. setContent only stores values, so data set after the
 * layout exists needs another showContent call. The share button measures and lays out shotLayout
 * at its current width and hands a bitmap of twice its measured size to the listener from
 * setShareTypeListener.
 */
package cn.com.talbetec.common.ui.dialog

import android.graphics.Bitmap
import android.text.Html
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

class NbdShareShotLhDialog : BaseNbdDialog() {
    override fun intLayoutId() = R.layout.dialog_share_shot_lh_layout
    lateinit var shotImg: ImageView
    lateinit var shotTitle: TextView
    lateinit var shotDesc: TextView
    lateinit var shotTime: TextView
    lateinit var shotTimeTop: TextView
    lateinit var cancelBtn: TextView
    lateinit var shareBtn: TextView
    lateinit var shotLayout: ConstraintLayout
    /**
     * Only set through setShareTypeListener; while null, the share button does nothing and the
     * dialog stays open.
     */
    private var shareClickListener: ((Bitmap) -> Unit)? = null
    var mImage: String? = null
    var mTitle: String? = null
    var mDesc: String? = null
    /**
     * Held in milliseconds because setContent multiplies its seconds argument by 1000.
     */
    var mTime: Long? = null
    /**
     * Guards showContent so it never touches the lateinit views before convertView has assigned
     * them.
     */
    var isLayoutInit = false
    private val mShareFastShotWidth = 208f.px()
    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        shotImg = holder?.getView(R.id.shot_fast_img) as ImageView
        shotTitle = holder.getView(R.id.shot_fast_title) as TextView
        shotDesc = holder.getView(R.id.shot_fast_desc) as TextView
        shotTime = holder.getView(R.id.shot_fast_time) as TextView
        shotTimeTop = holder.getView(R.id.shot_fast_time_top) as TextView
        cancelBtn = holder.getView(R.id.cancel_btn) as TextView
        shareBtn = holder.getView(R.id.share_btn) as TextView
        shotLayout = holder.getView(R.id.shot_fast_look) as ConstraintLayout
        cancelBtn.setOnClickListener {
            dismiss()
        }
        shareBtn.setOnClickListener {
            // Capture the shot layout at double size for sharing
            val w = shotLayout.width
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
            shotLayout.measure(widthSpec, heightSpec)
            shotLayout.layout(shotLayout.left, shotLayout.top, shotLayout.left + shotLayout.measuredWidth, shotLayout.top + shotLayout.measuredHeight)
            // Twice the measured size: a 300 by 500 layout asks for a 600 by 1000 bitmap.
            val wb = shotLayout.measuredWidth * 2
            val hb = shotLayout.measuredHeight * 2
            shareClickListener?.invoke(getCacheBitmapFromView(shotLayout, wb, hb))
        }
        isLayoutInit = true
        showContent()
    }


    fun setContent(image: String?, title: String, desc: String?, time: Long): NbdShareShotLhDialog {
        mImage = image
        mTitle = title
        mDesc = desc
        // Seconds to milliseconds, so 12 becomes 12000.
        mTime = time * 1000
        return this
    }

    fun setShareTypeListener(listener: (Bitmap) -> Unit) {
        this.shareClickListener = listener
    }

    fun showContent() {
        if (!isLayoutInit) {
            return
        }
        if (mImage.canShow()) {
            shotImg.visibility = View.VISIBLE
            val tailWidth = mImage?.getTailWidth()
            val tailHeight = mImage?.getTailHeight()
            // Falls back to 16:9 when either tail dimension is not positive. A 1280 by 720 tail
            // gives 1.78, so a 416 px width would get a height of 234.
            val aspectRatio = if (tailWidth!! > 0f && tailHeight!! > 0f)
                (tailWidth / tailHeight) else 16f / 9f
            val expectedHeight = (mShareFastShotWidth.toFloat() / aspectRatio).roundToInt()
            val layoutParams = shotImg.layoutParams
            layoutParams.width = mShareFastShotWidth
            layoutParams.height = expectedHeight
            shotImg.layoutParams = layoutParams
            // Glide is only called while a context is available.
            context?.let {
                Glide.with(it).load(mImage).apply(getGlideRequestOptions(2))
                    .into(shotImg)
            }
        } else {
            shotImg.visibility = View.GONE
        }
        // When mTitle is null, the title, description and both time labels keep their old text.
        mTitle?.let {
            shotTitle.text = it
            if (mDesc.canShow()) {
                // The prefix is six characters long, so substring(6) keeps only what follows it
                // and the prefix is put back in bold. A description that is just the prefix
                // renders as the bold prefix alone.
                if (mDesc!!.length > 5 && mDesc!!.startsWith("每经两会快讯")) {
                    val s = mDesc!!.substring(6)
                    val fromHtml = Html.fromHtml("<b>每经两会快讯</b>$s")
                    shotDesc.text = fromHtml
                } else {
                    shotDesc.text = mDesc!!
                }
            } else {
                shotDesc.text = ""
            }
            shotTime.text = mTime!!.toString().getShareDate()
            shotTimeTop.text = mTime!!.toString().getShareTime()
        }
    }
}
