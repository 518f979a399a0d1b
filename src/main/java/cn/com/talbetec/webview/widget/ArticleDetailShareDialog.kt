/*
 * Shows a share dialog for an article and, on request, builds a long shareable image of it. A
 * caller fills the article fields with setContent and registers a callback with
 * setShareTypeListener. convertView then binds the layout views and wires each button to call that
 * callback with a numeric code and the current bitmap, then dismiss the dialog. Tapping the cover
 * switches the dialog into preview mode and calls showContent to fill the card with the image,
 * text, credits and a QR code. While in preview, most share buttons first call getCacheImg, so the
 * callback gets a fresh bitmap of that card instead of null.
 */
package cn.com.talbetec.webview.widget

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getShareDateFullTime
import cn.com.talbetec.common.ext.getTailHeight
import cn.com.talbetec.common.ext.getTailWidth
import cn.com.talbetec.common.ext.getCacheBitmapFromView
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.manager.PointAssistantManager
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.webview.R
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.utility.ZXingCreateBitmapUtil

import com.bumptech.glide.Glide

import kotlin.math.roundToInt

class ArticleDetailShareDialog : BaseNbdDialog() {
    /**
     * Article data stored by setContent and read only by showContent, so setContent has to run
     * before the cover is tapped.
     */
    var mImage: String? = null
    var mTitle: String? = null
    var mDesc: String? = null
    /**
     * Holds the value passed to setContent multiplied by 1000, for example 5 becomes 5000, before
     * it is formatted.
     */
    var mTime: Long? = null
    var mLink: String? = null
    var mThumbnailOri: String? = null
    var mEditors: String? = null
    var mInterviews: String? = null
    /**
     * Receives a button code and shareBitmap; codes 1 to 6, 7 and 9 are passed from the listeners
     * in convertView.
     */
    private var shareClickListener: ((Int, Bitmap?) -> Unit)? = null
    /**
     * Stays null until getCacheImg runs, so shares made before preview mode hand the callback a
     * null bitmap.
     */
    private var shareBitmap: Bitmap? = null
    /**
     * Set only when the cover is tapped; it decides whether buttons re-render the card before
     * sharing.
     */
    private var underPreview = false

    /**
     * Fallback image width used by showContent when the width reference view has no positive fixed
     * width.
     */
    private val mShareFastShotWidth = 196f.px()

    /**
     * Each font file is read from assets on first access and the same Typeface is reused
     * afterwards.
     */
    val syHeiRegular: Typeface by lazy {
        Typeface.createFromAsset(appContext.assets, "fonts/sy-hei-regular.otf")
    }
    val sySongRegular: Typeface by lazy {
        Typeface.createFromAsset(appContext.assets, "fonts/sy-song-regular.otf")
    }
    val bebasTf: Typeface by lazy {
        Typeface.createFromAsset(appContext.assets, "fonts/BebasNeueBook.otf")
    }
    val oppoTf: Typeface by lazy {
        Typeface.createFromAsset(appContext.assets, "fonts/OPPOSans.ttf")
    }

    /**
     * Assigned in convertView; any access before the dialog view is bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shotLayout: ConstraintLayout
    lateinit var shotContentGroup: Group
    lateinit var shotImg: ImageView
    lateinit var imgWidthDepend: View
    lateinit var shotTitle: TextView
    lateinit var shotDesc: TextView
    lateinit var shotTime: TextView

    lateinit var editors: TextView
    lateinit var interviews: TextView
    lateinit var editorsTitle: TextView
    lateinit var interviewTitle: TextView
    lateinit var qrBottomTv: TextView
    lateinit var shotQrImg: ImageView
    lateinit var shotImgOir: TextView

    override fun intLayoutId() = R.layout.dialog_article_detail_share

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        val shareBottomFun1 = holder?.getView<View>(R.id.share_top_fun_1)
        val shareBottomFun2 = holder?.getView<View>(R.id.share_top_fun_2)
        val shareBottomFun3 = holder?.getView<View>(R.id.share_top_fun_3)
        val shareBottomFun4 = holder?.getView<View>(R.id.share_top_fun_4)
        val shareTopFun5 = holder?.getView<View>(R.id.share_bottom_fun_1)
        val shareTopFun6 = holder?.getView<View>(R.id.share_bottom_fun_2)
        val shareTopFun7 = holder?.getView<View>(R.id.share_bottom_fun_3)
        val mTopWayTitle: TextView? = holder?.getView(R.id.top_way_title)
        val mTopWayTitleLeft = holder?.getView<View>(R.id.top_way_title_left)
        val mTopWayTitleRight = holder?.getView<View>(R.id.top_way_title_right)
        val saveImgGroup: Group? = holder?.getView(R.id.save_img_group)
        val mShareTopFun6: View? = holder?.getView(R.id.share_bottom_fun_2_top)
        val mImgTitle: TextView? = holder?.getView(R.id.share_img_title)
        val mImgTitleLeft = holder?.getView<View>(R.id.share_img_title_left)
        val mImgTitleRight = holder?.getView<View>(R.id.share_img_title_right)
        val mImgCover: ImageView? = holder?.getView(R.id.share_img_cover)
        val mSharePopCloseView: View? = holder?.getView(R.id.share_cancel_btn)
        val shotScrollLayout: ScrollView? = holder?.getView(R.id.shot_scroll_layout)
        // The cast makes holder non-null from here on, which is why the later getView calls drop
        // the safe call.
        shotLayout = holder?.getView(R.id.shot_fast_look) as ConstraintLayout
        shotImg = holder.getView(R.id.shot_fast_img) as ImageView
        imgWidthDepend = holder.getView(R.id.shot_img_width_depend)
        shotTitle = holder.getView(R.id.shot_fast_title) as TextView
        shotDesc = holder.getView(R.id.shot_fast_desc) as TextView
        shotTime = holder.getView(R.id.shot_fast_time) as TextView

        editors = holder.getView(R.id.bottom_editor_names) as TextView
        editorsTitle = holder.getView(R.id.bottom_editor_title) as TextView
        interviews = holder.getView(R.id.bottom_interviewee_names) as TextView
        interviewTitle = holder.getView(R.id.bottom_interviewee_title) as TextView
        qrBottomTv = holder.getView(R.id.qr_bottom_text) as TextView
        shotQrImg = holder.getView(R.id.shot_fast_qrcode) as ImageView
        shotImgOir = holder.getView(R.id.shot_img_ori) as TextView
        shotContentGroup = holder.getView(R.id.image_content_group) as Group

        // Resets per binding so a reused dialog instance starts outside preview mode with no stale
        // bitmap.
        underPreview = false
        shareBitmap = null

        // Codes 1 to 5 share the same pattern: render the card if previewing, notify the callback,
        // record a share point, close.
        shareBottomFun1?.setOnClickListener {
            if (underPreview) {
                getCacheImg()
            }
            shareClickListener?.invoke(1, shareBitmap)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }

        shareBottomFun2?.setOnClickListener {
            if (underPreview) {
                getCacheImg()
            }
            shareClickListener?.invoke(2, shareBitmap)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }

        shareBottomFun3?.setOnClickListener {
            if (underPreview) {
                getCacheImg()
            }
            shareClickListener?.invoke(3, shareBitmap)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }

        shareBottomFun4?.setOnClickListener {
            if (underPreview) {
                getCacheImg()
            }
            shareClickListener?.invoke(4, shareBitmap)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }

        shareTopFun5?.setOnClickListener {
            if (underPreview) {
                getCacheImg()
            }
            shareClickListener?.invoke(5, shareBitmap)
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE, "")
            dismiss()
        }

        // Code 6 passes whatever bitmap already exists without re-rendering and records no share
        // point.
        shareTopFun6?.setOnClickListener {
            shareClickListener?.invoke(6, shareBitmap)
            dismiss()
        }

        // Opens the in-app web page instead of notifying the share callback.
        shareTopFun7?.setOnClickListener {
            context?.run {
                startActivity(Intent(this, WebviewLinkActivity::class.java).apply {
                    putExtra("title", "晨报财讯")
                    putExtra("is_show_action_bar", true)
                    putExtra("url", "https://www.daily-news.example/corp/file/report.html")
                })
            }
            dismiss()
        }

        // Closing reports code 7, so the callback also sees cancellation.
        mSharePopCloseView?.setOnClickListener {
            shareClickListener?.invoke(7, shareBitmap)
            dismiss()
        }

        // Swaps the cover and its title for the full-image layout, fills the card, and only then
        // enables preview mode.
        mImgCover?.setOnClickListener {
            mImgCover?.gone()
            mImgTitle?.gone()
            mImgTitleLeft?.gone()
            mImgTitleRight?.gone()

            mTopWayTitle?.visible()
            mTopWayTitleLeft?.visible()
            mTopWayTitleRight?.visible()
            saveImgGroup?.visible()

            shotScrollLayout?.visible()

            showContent()

            underPreview = true
        }

        // Code 9 re-renders when previewing but, unlike codes 1 to 5, records no share point.
        mShareTopFun6?.setOnClickListener {
            if (underPreview) {
                getCacheImg()
            }
            shareClickListener?.invoke(9, shareBitmap)
            dismiss()
        }
        setOutCancel(false)
    }

    fun setShareTypeListener(listener: (Int, Bitmap?) -> Unit) {
        shareClickListener = listener
    }

    /**
     * Re-measures the card at its current width with an unbounded height, so the bitmap holds the
     * whole card rather than only the part visible in the scroll view.
     */
    private fun getCacheImg() {
        val contentWidth = shotLayout.width
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY)
        shotLayout.measure(widthSpec, heightSpec)
        // Lays the card out again at its existing left and top with the new size, so the drawing
        // matches the measurement.
        shotLayout.layout(shotLayout.left, shotLayout.top, shotLayout.left + shotLayout.measuredWidth, shotLayout.top + shotLayout.measuredHeight)
        // The bitmap size is taken from the new measurement
        val bitmapWidth = shotLayout.measuredWidth * 2
        val bitmapHeight = shotLayout.measuredHeight * 2
        shareBitmap = getCacheBitmapFromView(shotLayout, bitmapWidth, bitmapHeight)
    }

    /**
     * Only stores values; nothing is drawn until showContent runs.
     */
    fun setContent(image: String?, title: String, desc: String?, time: Long, link: String?, thumbnailOri: String?, editors: String?, interviews: String?) {
        mImage = image
        mTitle = title
        mDesc = desc
        mTime = time * 1000
        mLink = link
        mThumbnailOri = thumbnailOri
        mEditors = editors
        mInterviews = interviews
    }

    fun showContent() {
        // The whole image-and-description block is hidden only when neither the image nor the
        // description passes canShow.
        if (!mImage.canShow() && !mDesc.canShow()) {
            shotContentGroup.gone()
        } else {
            shotContentGroup.visible()

            if (mImage.canShow()) {
                shotImg.visible()
                val tailWidth = mImage?.getTailWidth()
                val tailHeight = mImage?.getTailHeight()
                // Defaults to 4:3 unless the image string yields a positive width and height, for
                // example 800 and 600 give a ratio of about 1.33.
                var imgRatio = 4f / 3f
                if (tailWidth!! > 0f && tailHeight!! > 0f) {
                    imgRatio = tailWidth / tailHeight
                }
                // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed positive width is
                // used; a width of 588 with a 4:3 ratio gives a height of 441.
                val maxWidth = imgWidthDepend.layoutParams.width.takeIf { it > 0 } ?: mShareFastShotWidth
                val maxHeight = (maxWidth / imgRatio).roundToInt()
                val lp: ViewGroup.LayoutParams = shotImg.layoutParams
                lp.width = maxWidth
                lp.height = maxHeight
                shotImg.layoutParams = lp

                // Glide is given the dialog's context, and the load is skipped if the dialog is
                // not attached.
                context?.run {
                    Glide.with(this)
                        .load(mImage)
                        .apply(getGlideRequestOptions(2))
                        .into(shotImg)
                }
            } else {
                shotImg.gone()
            }
            if (mDesc.canShow()) {
                shotDesc.visible()
                shotDesc.text = mDesc
            } else {
                shotDesc.gone()
            }
        }

        // Title and time are written together, so the time text is left unchanged whenever mTitle
        // is null.
        if (mTitle != null) {
            shotTitle.text = mTitle
            // Puts a space between each character of the formatted time, for example 12:30 becomes
            // 1 2 : 3 0.
            shotTime.text = mTime!!.toString().getShareDateFullTime().toCharArray().joinToString(" ")
        }

        if (mEditors.canShow()) {
            editors.text = mEditors
            editors.visible()
            editorsTitle.visible()
        } else {
            editors.gone()
            editorsTitle.gone()
        }

        if (mInterviews.canShow()) {
            interviews.text = mInterviews
            interviews.visible()
            interviewTitle.visible()
        } else {
            interviews.gone()
            interviewTitle.gone()
        }
        // The QR code is rebuilt on every call from mLink, with the decoded logo bitmap passed to
        // the generator along with it.
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.nbd_logo)
        val qrBitmap = ZXingCreateBitmapUtil.createQRImage(context, mLink, bitmap)
        shotQrImg.setImageBitmap(qrBitmap)

        // The source line is cleared instead of hidden, so its view keeps its place in the layout.
        shotImgOir.text = if (mThumbnailOri.canShow()) "*图片来源：$mThumbnailOri" else ""

        // Typefaces are applied on every call; the first call loads each font file from assets.
        shotTime.typeface = bebasTf
        editors.typeface = sySongRegular
        interviews.typeface = sySongRegular
        qrBottomTv.typeface = syHeiRegular
    }

}
