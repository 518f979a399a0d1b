/*
 * Builds a share sheet that previews a news item as a card (title, description, time, tag chips
 * and images) and lets the user pick a share target. setContent stores the item in fields;
 * convertView binds the views, sets isLayoutInit and calls showContent to fill the card. A share
 * tap in preview mode calls getCacheImg to capture the card as a bitmap, greyed if requested, then
 * passes a numeric share type and that bitmap to the listener from setShareTypeListener. Bottom
 * button 4 switches to a link mode in which the share buttons pass null instead of a bitmap.
 */
package cn.com.talbetec.common.ui.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import cn.com.talbetec.common.R
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IWebViewService
import cn.com.talbetec.common.ext.getCacheBitmapFromView
import cn.com.talbetec.common.ext.setViewGrey
import cn.com.talbetec.common.ext.getShareFundTagTv
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getTailWidth
import cn.com.talbetec.common.ext.getTailHeight
import cn.com.talbetec.common.ext.getShareDate
import cn.com.talbetec.common.ext.getShareTime
import cn.com.talbetec.common.manager.PointAssistantManager
import cn.com.talbetec.common.model.news.ArticleSharePicture
import cn.com.talbetec.common.weight.views.FlowLayout

import com.bumptech.glide.Glide

import kotlin.math.roundToInt

/**
 * The public m-prefixed fields mirror the setContent arguments and are read only by showContent
 * and getCacheImg, so changing them directly takes effect on the next showContent or capture.
 */
class NbdShareShotWithLinkDialog(): BaseNbdDialog(){

    /**
     * Set in convertView once the lateinit views are bound; showContent returns without doing
     * anything while it is false, because touching those views earlier would throw.
     */
    var isLayoutInit = false
    /**
     * 分享到类型监听
     */
    private var shareClickListener:((shareType:Int,shareBitmap:Bitmap?)->Unit)? = null

    var mImage:String? = null
    var mTitle:String? = null
    var mDesc:String? = null
    /**
     * Stored in milliseconds: setContent multiplies its seconds argument by 1000, so 90 becomes
     * 90000.
     */
    var mTime:Long? = null
    var mRightText:String? = null
    /**
     * When true, showContent greys the on-screen card and getCacheImg desaturates the captured
     * bitmap as well.
     */
    var mShowGrey = false
    var mBtmImgText:String? = null
    var mBottomTags:ArrayList<String>? = null
    /**
     * When setContent gets no images but a showable single image, this becomes a one-entry list
     * built from that image and btmImgText.
     */
    var mImagesList:ArrayList<ArticleSharePicture>? = null
    /**
     * True while the card preview is shown, and share taps capture a bitmap only in this state.
     * Bottom button 4 clears it; only setContent sets it back to true.
     */
    private var underPreview:Boolean = true

    /**
     * Holds the latest capture; each preview-mode share tap overwrites it, and it stays null if
     * getCacheBitmapFromView returns null.
     */
    private var shareBitmap:Bitmap? = null

    override fun intLayoutId(): Int {
        return R.layout.dialog_share_image_with_link
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {

        val shareTopFun1 = holder?.getView<View>(R.id.share_top_fun_1)
        val shareTopFun2 = holder?.getView<View>(R.id.share_top_fun_2)
        val shareTopFun3 = holder?.getView<View>(R.id.share_top_fun_3)
        val shareTopFun4 = holder?.getView<View>(R.id.share_top_fun_4)
        val shareBottomFun1 = holder?.getView<View>(R.id.share_bottom_fun_1)
        val shareBottomFun4 = holder?.getView<View>(R.id.share_bottom_fun_4)
        val shareBottomFun2 = holder?.getView<View>(R.id.share_bottom_fun_2)
        val shareBottomFun2Cover = holder?.getView<View>(R.id.share_bottom_fun_2_cover)
        val shareCancelBtn = holder?.getView<View>(R.id.share_cancel_btn)
        val shareBottomFun3 = holder?.getView<View>(R.id.share_bottom_fun_3)
        val shareBottomFun3Cover = holder?.getView<View>(R.id.share_bottom_fun_3_cover)
        val linkShareGroup = holder?.getView<Group>(R.id.link_share_group)
        val copyLinkGroup = holder?.getView<Group>(R.id.copy_link_group)
        val shotScrollLayout = holder?.getView<ScrollView>(R.id.shot_scroll_layout)

        // The !! calls make a null holder throw here, before isLayoutInit is set and before any
        // listener is attached.
        shotTitle = holder?.getView(R.id.shot_fast_title)!!
        shotDesc = holder?.getView(R.id.shot_fast_desc)!!
        shotTime = holder?.getView(R.id.shot_fast_time)!!
        shotTimeTop = holder?.getView(R.id.shot_fast_time_top)!!
        mrightTv = holder?.getView(R.id.shot_fast_desc_right)!!
        fundFlowLayout = holder?.getView(R.id.shot_bottom_fund_tags)!!
        imgsContainer = holder?.getView(R.id.shot_imgs_container)!!

        shotLayout = holder?.getView(R.id.shot_fast_look)!!
        shareCancelBtn?.setOnClickListener {
            dismiss()
        }
        // This must come before showContent, which otherwise returns at once; content given to
        // setContent before the dialog was bound is drawn here.
        isLayoutInit = true
        showContent()
        // Every share button follows one pattern: in preview mode it captures first so the
        // listener receives a fresh bitmap, and in link mode it sends null. Top buttons 1 to 4
        // send types 1 to 4, bottom button 1 sends 5 and bottom button 3 sends 9. Types 1 to 5
        // also record a share point, and every one dismisses the dialog.
        shareTopFun1?.setOnClickListener {
            if (underPreview){
                getCacheImg()
                shareClickListener?.invoke(1, shareBitmap)
            }else{
                shareClickListener?.invoke(1, null)
            }
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE,"")
            dismiss()
        }
        shareTopFun2?.setOnClickListener {
            if (underPreview){
                getCacheImg()
                shareClickListener?.invoke(2, shareBitmap)
            }else{
                shareClickListener?.invoke(2, null)
            }
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE,"")
            dismiss()
        }
        shareTopFun3?.setOnClickListener {
            if (underPreview){
                getCacheImg()
                shareClickListener?.invoke(3, shareBitmap)
            }else{
                shareClickListener?.invoke(3, null)
            }
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE,"")
            dismiss()
        }
        shareTopFun4?.setOnClickListener {
            if (underPreview){
                getCacheImg()
                shareClickListener?.invoke(4, shareBitmap)
            }else{
                shareClickListener?.invoke(4, null)
            }
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE,"")
            dismiss()
        }
        shareBottomFun1?.setOnClickListener {
            if (underPreview){
                getCacheImg()
                shareClickListener?.invoke(5, shareBitmap)
            }else{
                shareClickListener?.invoke(5, null)
            }
            PointAssistantManager.instance.addPointByAction(PointAssistantManager.POINT_TYPE_SHARE,"")
            dismiss()
        }
        // Type 9 uses the same capture rule as the others but records no share point.
        shareBottomFun3?.setOnClickListener {

            if (underPreview){
                getCacheImg()
                shareClickListener?.invoke(9, shareBitmap)
            }else{
                shareClickListener?.invoke(9, null)
            }
            dismiss()
        }

        // A one-way switch from preview to link mode: the scroll preview and link group are hidden
        // and the copy-link group is shown. Taps made while already in link mode do nothing, and
        // nothing in this class makes those views visible again.
        shareBottomFun4?.setOnClickListener {
            if (underPreview){
                underPreview = false
                shotScrollLayout?.visibility = View.GONE
                linkShareGroup?.visibility = View.GONE
                copyLinkGroup?.visibility = View.VISIBLE
            }
        }

        // Types 6 and 7 never carry a bitmap, whatever the mode.
        shareBottomFun3Cover?.setOnClickListener {
            shareClickListener?.invoke(6,null)
            dismiss()
        }
        shareCancelBtn?.setOnClickListener {
            shareClickListener?.invoke(7,null)
            dismiss()
        }

        // Opens a fixed page through the web view service loaded by AutoService. If there is no
        // context or the service loads as null, nothing opens, but the dialog still dismisses. The
        // cover view below does the same.
        shareBottomFun2?.setOnClickListener {
            context?.let {
                AutoService.load(IWebViewService::class.java)?.startWebViewActivity(it,"https://www.report-site.example/file/report.html","示例报刊",true)
            }

            dismiss()
        }
        shareBottomFun2Cover?.setOnClickListener {
            context?.let {
                AutoService.load(IWebViewService::class.java)?.startWebViewActivity(it,"https://www.report-site.example/file/report.html","示例报刊",true)
            }
            dismiss()
        }
        setOutCancel(false)

    }

    /**
     * Assigned in convertView; reading any of these before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shotTitle: TextView
    lateinit var shotDesc: TextView
    lateinit var shotTime: TextView
    lateinit var shotTimeTop: TextView
    lateinit var mrightTv: TextView
    lateinit var fundFlowLayout: FlowLayout
    lateinit var imgsContainer: LinearLayout
    lateinit var cancelBtn:TextView
    lateinit var shotLayout:ConstraintLayout
    /**
     * Measures the card at its current on-screen width with an unspecified height, so the full
     * content height counts even when part of it is scrolled out of view. It then asks
     * getCacheBitmapFromView for a bitmap at twice that size. For example, a 540 by 1200 measure
     * requests 1080 by 2400.
     */
    private fun getCacheImg(){
        val viewGroupWidth = shotLayout.width
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(viewGroupWidth, View.MeasureSpec.EXACTLY)
        shotLayout.measure(widthMeasureSpec, heightMeasureSpec)
        val width = shotLayout.measuredWidth * 2
        val height = shotLayout.measuredHeight * 2
        shareBitmap = getCacheBitmapFromView(shotLayout,width,height)
        // Greying draws the capture onto a new bitmap of the same size through a paint whose
        // colour matrix has saturation 0. This keeps brightness but drops colour, and the grey
        // copy replaces the capture. If the capture was null, shareBitmap stays null.
        if(mShowGrey) {
            val grayBitmap: Bitmap? =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(grayBitmap!!)
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            val colorMatrixFilter = ColorMatrixColorFilter(colorMatrix)
            paint.colorFilter = colorMatrixFilter
            shareBitmap?.let {
                canvas.drawBitmap(it, 0f, 0f, paint)
                shareBitmap = grayBitmap
            }

        }
    }


    /**
     * Converts time from seconds to milliseconds and resets the dialog to preview mode. It returns
     * this for chaining. It does not redraw, so on a dialog that is already bound the caller must
     * call showContent.
     */
    fun setContent(image:String?,title:String,desc:String?,time:Long,rightText:String?,btmImgText:String?,tags:ArrayList<String>? = null,grey:Boolean = false,images:ArrayList<ArticleSharePicture>?):NbdShareShotWithLinkDialog{
        this.mImage = image
        this.mTitle = title
        this.mDesc = desc
        this.mTime = time * 1000
        this.mRightText = rightText
        this.mBtmImgText = btmImgText
        this.mBottomTags = tags
        this.mShowGrey = grey
        // If images is null or empty and image can be shown, the single image becomes a one-entry
        // list with btmImgText as its caption, so both cases render through startRenderImages.
        if(images.isNullOrEmpty() && image.canShow())
            this.mImagesList = arrayListOf(ArticleSharePicture(image!!, btmImgText))
        else this.mImagesList = images
        underPreview = true
        return this
    }

    /**
     * The listener gets the share type code (1 to 7 or 9) and the captured bitmap. The bitmap is
     * null in link mode and for types 6 and 7.
     */
    fun setShareTypeListener(listener:(shareType:Int,shareBitmap:Bitmap?)->Unit){
        this.shareClickListener = listener
    }

    fun showContent(){
        if(isLayoutInit){

            // Tag chips are rebuilt from scratch on every call, so repeated calls do not add
            // duplicates. A missing context skips the chip.
            if(mBottomTags.isNullOrEmpty())fundFlowLayout.visibility = View.GONE
            else{
                //清除之前添加的view
                fundFlowLayout.visibility = View.VISIBLE
                fundFlowLayout.removeAllViews()
                mBottomTags!!.forEach {
                    context?.let { c -> getShareFundTagTv(c, it) }?.let { tagView -> fundFlowLayout.addView(tagView) }
                }
            }
            // The title block runs only when mTitle is non-null, and mTime must then be non-null
            // too because it is read with !!.
            if (mTitle != null) {
                shotTitle.text = mTitle
                shotTitle.typeface = Constant.sySongBold
                if (mDesc.canShow()){
                    shotDesc.run {
                        visibility = View.VISIBLE
                        // The prefix is 6 characters long, or 7 with the trailing full-width
                        // comma, and the substring drops it along with the comma. The rebuilt text
                        // is two full-width indent spaces, then the prefix, two spaces and the
                        // body. The bold span covers the 6 prefix characters found by indexOf,
                        // which are positions 2 to 8.
                        if (mDesc!!.startsWith("每经AI快讯")) {
                            val sb = StringBuilder()
                            val prefix = "每经AI快讯"
                            sb.append("　　")
                                .append(prefix)
                                .append("  ")

                            if (mDesc!!.startsWith("每经AI快讯，")) {
                                sb.append(mDesc!!.substring(7))
                            } else {
                                sb.append(mDesc!!.substring(6))
                            }
                            val text = sb.toString()
                            val spannableString = SpannableString(text)
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                text.indexOf(prefix),
                                text.indexOf(prefix) + 6,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setText(spannableString)
                        } else {
                            text = mDesc
                        }
                    }
                }else shotDesc.visibility = View.GONE
                if (mRightText.canShow()){
                    mrightTv.run {
                        visibility = View.VISIBLE
                        text = mRightText
                    }
                }else mrightTv.visibility = View.GONE
                shotTime.text = mTime!!.toString().getShareDate()
                shotTimeTop.text = mTime!!.toString().getShareTime()
            }

            // The container is cleared first. The image width comes from the shared
            // Constant.fastNewsShareImgWidth, which is reused across dialogs once set. Otherwise
            // it comes from the title width if the title is laid out, or from a posted check after
            // layout. If the width is still 0 then, no images are rendered.
            imgsContainer.removeAllViews()
            if (!mImagesList.isNullOrEmpty()){
                imgsContainer.visibility = View.VISIBLE
                if (Constant.fastNewsShareImgWidth > 0){
                    startRenderImages(Constant.fastNewsShareImgWidth)
                }else {
                    //标题宽度存在
                    if (shotTitle.width > 0){
                        Constant.fastNewsShareImgWidth = shotTitle.width
                        startRenderImages(Constant.fastNewsShareImgWidth)
                    }else{
                        shotTitle.post {
                            if (shotTitle.width > 0){
                                Constant.fastNewsShareImgWidth = shotTitle.width
                                // Cleared again right before the delayed render so that it starts
                                // from an empty container.
                                imgsContainer.removeAllViews()
                                startRenderImages(Constant.fastNewsShareImgWidth)
                            }
                        }
                    }
                }
            }else{
                imgsContainer.visibility = View.GONE
            }

            // Greys the on-screen card; the captured bitmap is greyed separately in getCacheImg.
            if (mShowGrey){
                shotLayout.setViewGrey()
            }
        }
    }

    /**
     * Every image is sized from Constant.fastNewsShareImgWidth. When getTailWidth and
     * getTailHeight of the src are both positive, the height keeps their ratio and the view uses
     * center-crop. For example, a width of 600 with a 1200 by 800 image gives scale 1.5 and height
     * 400. Otherwise the height wraps content with adjustViewBounds and fit-center.
     */
    private fun startRenderImages(targetWidth:Int){

        context?.let { context ->
            mImagesList!!.forEachIndexed { index, item  ->
                val img = ImageView(context)
                val imgWidth = item.src.getTailWidth().toFloat();
                val imgHeight = item.src.getTailHeight().toFloat();

                val saveAreaHasWh = imgWidth > 0 && imgHeight > 0

                val layout = if (saveAreaHasWh){
                    var scale = 16 / 9f
                    if (imgWidth > 0 && imgHeight > 0) {
                        scale = imgWidth / imgHeight
                    }
                    val toHeight = (Constant.fastNewsShareImgWidth / scale).roundToInt();
                    LinearLayout.LayoutParams(
                        Constant.fastNewsShareImgWidth ,
                        toHeight
                    ).apply {
                        img.scaleType = ImageView.ScaleType.CENTER_CROP
                        img.adjustViewBounds = false
                    }
                }else {
                    //服务端图片高宽为0或者小于0
                    LinearLayout.LayoutParams(
                        Constant.fastNewsShareImgWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        img.scaleType = ImageView.ScaleType.FIT_CENTER
                        img.adjustViewBounds = true
                    }
                }
                // Only the second and later images get a 12 top margin, so the first sits flush
                // with the top of the container.
                if (index > 0){
                    layout.topMargin = 12f.px()
                }
                img.layoutParams = layout
                // Images with known dimensions use getGlideRequestOptions(2); the others get a
                // Glide override with the target width.
                Glide.with(context)
                    .load(item.src)
                    .run {
                        if (saveAreaHasWh){
                            apply(getGlideRequestOptions(2))
                        }else{
                            override(Constant.fastNewsShareImgWidth,Int.MIN_VALUE)
                        }
                    }
                    .into(img)
                //先添加图片再添加文字
                imgsContainer.addView(img)
                // A showable caption goes under its image as centered grey text with a 1.2
                // line-spacing multiplier, an 8 top margin and a 4 bottom margin. Without a
                // caption, the image itself gets an 8 bottom margin so the gap to the next image
                // stays similar.
                if (item.desc.canShow()) {
                    val bottomTv = TextView(context)
                    //底部文字
                    val textLayout = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = 8f.px()
                        bottomMargin = 4f.px()
                    }
                    bottomTv.apply {
                        layoutParams = textLayout
                        text = item.desc
                        gravity = Gravity.CENTER
                        setTextColor(
                            context.resources.getColor(
                                R.color.custom_grey_99
                            )
                        )
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                                R.dimen.globe_dimen_18
                            )
                        )
                    }
                    bottomTv.setLineSpacing(0f, 1.2f)
                    imgsContainer.addView(bottomTv)

                }else{
                    (img.layoutParams as LinearLayout.LayoutParams).bottomMargin = 8f.px()
                }
            }
        }
    }


}
