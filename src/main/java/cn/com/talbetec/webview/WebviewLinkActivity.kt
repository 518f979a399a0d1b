/*
 * Hosts a WebViewFragment in a screen whose URL, title bar and share data come from intent extras,
 * and rebuilds that URL on a new intent. Before the fragment is created, initView may replace the
 * URL with a push link and appends an access-token "ut" parameter and an encrypted "phoneInfo"
 * parameter, and onNewIntent repeats this work. Sharing always goes through the one lazy
 * shareDialog, and whichever show method ran last sets its listener. Page-driven shares use
 * showShareViewWithInfo or showShreView, and a feature-page share renders a preview view to a JPEG
 * and shares the file path through showShareChoose. File inputs in the page store photoCallback,
 * go through checkPermission and the PictureSelector gallery, and end in onActivityResult, which
 * always answers and clears the callback.
 */
package cn.com.talbetec.webview

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast

import androidx.core.view.isVisible

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.aes.SecurityAES
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IMainPageService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getCacheBitmapFromView
import cn.com.talbetec.common.ext.requestPermissionWithInfo
import cn.com.talbetec.common.ext.saveShareImageToLocal
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.AndroidBug5497Workaround
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.utils.showShareImage
import cn.com.talbetec.common.utils.picture.GlideEngine
import cn.com.talbetec.webview.data.bean.DailyFeatureShareBean
import cn.com.talbetec.webview.data.bean.ShareBean
import cn.com.talbetec.webview.databinding.ActivityWebviewLinkBinding
import cn.com.talbetec.webview.utility.ZXingCreateBitmapUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.igexin.sdk.PushManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.math.BigInteger
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Objects
import java.util.UUID

class WebviewLinkActivity : BaseActivity<ArticleDetailViewModel, ActivityWebviewLinkBinding>() {

    /**
     * Final URL given to the fragment. initView and onNewIntent append "ut" and "phoneInfo" query
     * parameters to it, and showShreView uses it as the fallback share link.
     */
    var mLoadUrl: String? = null

    var mArticleId = -1

    /**
     * Cache key for CacheUtil.getLocalSplitString. When it is non-empty, initView appends a
     * "phoneInfo" parameter to the URL.
     */
    var mRewrite: String? = null

    /**
     * fullScreenView is assigned only in onShowCustomView, so onHideCustomView relies on a show
     * call coming first. Reading a lateinit before assignment throws.
     */
    lateinit var contentParentView: ViewGroup
    lateinit var fullScreenView: View
    /**
     * When true, showShreView shares the intent-supplied link, title and digest. When false, it
     * shares the fragment's current link and title with an empty digest.
     */
    var fixShareContent = false
    var addUserInfo = false

    /**
     * Set from the "jpush" extra or by a push link. When true, back and close open the main page
     * before finishing.
     */
    private var isPushOpen = false

    var shareTitle: String? = null
    var shareDigest: String? = null
    var shareImage: String? = null
    var shareLink: String? = null

    private var fragment: WebViewFragment? = null

    /**
     * Only when true does updateTitle replace the bar title with page titles.
     */
    var showWebTitle = false

    var showTitle: String? = null

    /**
     * Path of the saved preview JPEG. Each completed choice in showShareChoose nulls it, so a
     * later tap falls back to the link share dialog.
     */
    private var mShareImgPath: String? = null

    private var isDarkHead = false

    override fun layoutId(): Int = R.layout.activity_webview_link

    /**
     * Pending callback from the page's file input. Every exit (denied permission, cancelled
     * picker, empty or successful pick) calls onReceiveValue once and then nulls it.
     */
    var photoCallback: ValueCallback<Array<Uri>>? = null

    private var urlpath: String? = null
    private var imageUri: Uri? = null

    private var selectList: List<LocalMedia> = emptyList()

    private var canRefresh: Boolean = true

    internal var mShowImageShareBean: DailyFeatureShareBean? = null

    private var shareBitmap: Bitmap? = null
    /**
     * AES-encrypted, URL-encoded result of the cached rewrite string. It is kept so onNewIntent
     * can append the same value to later URLs.
     */
    var rewriteAesStr: String? = null

    /**
     * Single dialog instance shared by all three show methods. Each one replaces the share-type
     * listener before showing it.
     */
    val shareDialog by lazy {
        NbdShareDialog()
    }

    /**
     * The URL must be fully built before the fragment is created below, because the fragment
     * receives it only through newInstance.
     */
    override fun initView(savedInstanceState: Bundle?) {
        AndroidBug5497Workaround.assistActivity(this)
        contentParentView = findViewById(android.R.id.content)
        mLoadUrl = intent.getStringExtra("url")
        showTitle = intent.getStringExtra("show_title")
        showWebTitle = intent.getBooleanExtra("show_web_title", false)
        fixShareContent = intent.getBooleanExtra("fix_web_share", false)
        // A fund page ignores the share extras: it uses a fixed title and digest, clears the image
        // and leaves shareLink null.
        if (intent.getBooleanExtra("is_fund", false)) {
            shareTitle = "基金小每"
            shareDigest = "超好用的基金问答、数据、工具平台"
            shareImage = null
        } else {
            shareTitle = intent.getStringExtra("share_title")
            shareDigest = intent.getStringExtra("share_digest")
            shareImage = intent.getStringExtra("share_image")
            shareLink = intent.getStringExtra("share_link")
        }
        mRewrite = intent.getStringExtra("rewrite_url")
        canRefresh = intent.getBooleanExtra("can_native_refresh", false)
        addUserInfo = intent.getBooleanExtra("need_token", false)
        //判断打开方式
        isPushOpen = intent.getBooleanExtra("jpush", false)
        isDarkHead = intent.getBooleanExtra("is_dark_head", false)
        // Must run after "url" is read: a showable "link" extra overrides mLoadUrl and marks the
        // screen as push-opened before the parameters are appended.
        handleGetuiOpenClick()
        controlView()
        mDatabind.webTitleGroup.isVisible = intent.getBooleanExtra("is_show_action_bar", true)
        // The share group shows only when both extras allow it. For example,
        // is_show_action_bar=false hides it even when is_show_share_bar is true.
        if (!intent.getBooleanExtra("is_show_share_bar", true)) {
            mDatabind.webTitleShareGroup.isVisible = false
        } else {
            mDatabind.webTitleShareGroup.isVisible =
                intent.getBooleanExtra("is_show_action_bar", true)
        }

        // An empty listener makes the panel consume taps so they do not reach the views
        // underneath.
        mDatabind.newsReadingPanel.setOnClickListener { }

        // A loaded feature bean with a showable url opens the image preview. Otherwise sharing is
        // delegated to the fragment's getWebShareBean.
        mDatabind.moreBtn.setOnClickListener {
            val imageBean = mShowImageShareBean
            if (imageBean != null && imageBean.url.canShow()) {
                shareMethodImage(imageBean)
            } else {
                fragment?.getWebShareBean()
            }
        }
        if (addUserInfo) {
            val userInfo = appViewModel.userInfo.value
            if (userInfo?.access_token.canShow()) {
                if (mLoadUrl != null) {
                    mLoadUrl += if (mLoadUrl!!.contains("?")) {
                        val userInfo = appViewModel.userInfo.value
                        "&ut=" + userInfo?.access_token
                    } else {
                        val userInfo = appViewModel.userInfo.value
                        "?ut=" + userInfo?.access_token
                    }
                }
            }
        }
        // The parameter is appended even when the cached string is not showable, because
        // rewriteAesStr then stays null and the template writes "phoneInfo=null".
        if (mRewrite != null && mRewrite!!.isNotEmpty()) {
            val rewriteStr: String = CacheUtil.getLocalSplitString(mRewrite!!) ?: ""
            if (rewriteStr.canShow()) {
                rewriteAesStr = SecurityAES.encryptAES(rewriteStr)
                rewriteAesStr = URLEncoder.encode(rewriteAesStr,"utf-8")
            }
            mLoadUrl += if (mLoadUrl != null && mLoadUrl!!.contains("?")) {
                "&phoneInfo=$rewriteAesStr"
            } else {
                "?phoneInfo=$rewriteAesStr"
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        // The callback lets the fragment's chrome client use this activity for full-screen custom
        // views and the file chooser.
        fragment = WebViewFragment.newInstance(mLoadUrl, canRefresh).apply {
            this.setActivityCallback(object : WebViewFragment.ActivityCallback {
                override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                    if (view != null) {
                        fullScreenView = view
                        // Full-screen content is laid over the activity's root content view and
                        // removed again in onHideCustomView.
                        contentParentView.addView(view)
                    }
                }

                override fun onHideCustomView() {
                    contentParentView.removeView(fullScreenView)
                }

                override fun onShowFileChooser(
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ) {
                    // The callback is stored before asking for permissions, because the answer
                    // arrives later, from the deny branch or from onActivityResult.
                    photoCallback = filePathCallback
                    checkPermission()
                }
            })
        }
        transaction.replace(R.id.webView_fragment, fragment!!)
        // Does not throw if the activity state is already saved, but the transaction may then be
        // lost.
        transaction.commitAllowingStateLoss()
        // May start a view-model request whose result createObserver stores in
        // mShowImageShareBean, which then enables the image share on moreBtn.
        mLoadUrl?.let { isImageShareType(it) }
        mDatabind.mixCancelBtn.setOnClickListener {
            mDatabind.imageSharePreview.isVisible = false
        }
        // The width is measured exactly and the height is left unspecified, so the bitmap covers
        // the full content height. bw and bh double the view's measured size, so 360x640 gives
        // 720x1280. The file is named after the current epoch seconds. If saving yields no
        // showable path, the link share dialog opens instead.
        mDatabind.mixShareBtn.setOnClickListener {
            //将页面转成Bitmap图片保存至本地，然后显示分享弹窗
            val lw = mDatabind.mixShotFastLook.width
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val widthSpec = View.MeasureSpec.makeMeasureSpec(lw, View.MeasureSpec.EXACTLY)
            val bw = mDatabind.mixShotFastLook.measuredWidth * 2
            val bh = mDatabind.mixShotFastLook.measuredHeight * 2
            mDatabind.mixShotFastLook.measure(widthSpec, heightSpec)
            val shareBitmap = getCacheBitmapFromView(mDatabind.mixShotFastLook, bw, bh)
            mShareImgPath = saveShareImageToLocal(this, shareBitmap, "${System.currentTimeMillis() / 1000}.jpg")
            if (mShareImgPath.canShow()) {
                showShareChoose()
            } else {
                showShreView(true)
            }
        }
    }

    /**
     * Recognises feature pages by their query. For "...original=nbd_origin_feature&id=42&x=1", the
     * substring from "id=" is "id=42&x=1", and cutting from index 3 to the first "&" gives "42".
     * Ids that are not numeric are caught silently, so no request is made.
     */
    private fun isImageShareType(oriUrl: String) {
        if (oriUrl.contains("original=nbd_origin_feature") && oriUrl.contains("id=")) {
            val idIndex = oriUrl.indexOf("id=")
            var idStr = oriUrl.substring(idIndex)
            idStr = if (idStr.contains("&")) {
                val remIndex = idStr.indexOf("&")
                idStr.substring(3, remIndex)
            } else {
                idStr.substring(3)
            }
            try {
                val idInt = Integer.parseInt(idStr)
                mViewModel.getImageShareBean(idInt)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * A denial answers the page with null so its file input is released. A grant opens the gallery
     * with CHOOSE_REQUEST, which onActivityResult handles.
     */
    private fun checkPermission() {
        logw("申请权限")
        requestPermissionWithInfo(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            ),
            "访问存储权限说明\n上传本地图片需要您同意获取读取权限才能正常使用",
            {
                logw("拒绝了权限申请")
                photoCallback?.apply {
                    this.onReceiveValue(null)
                    photoCallback = null
                }
            }) {
            logw("用户授权文件读取")
            // Up to five items may be selectable, but onActivityResult uses only the first item
            // returned.
            PictureSelector.create(this).openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine()).theme(R.style.picture_default_style)
                .maxSelectNum(5).minSelectNum(1)
                .imageSpanCount(4).selectionMode(1).previewImage(false)
                .previewVideo(false)
                .isCamera(true).isZoomAnim(true)// 播放动画 视频有效
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)//  true or false 压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// gif
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(180)//视频秒数录制 int
                .recordVideoSecond(180).forResult(PictureConfig.CHOOSE_REQUEST)

        }
    }

    /**
     * Shares the saved preview image. Type 7 only clears the path and dismisses, type 6 copies the
     * path text to the clipboard, and every other type passes the path and type to showShareImage.
     */
    private fun showShareChoose() {
        shareDialog.setShareTypeListener { type ->
            if (mShareImgPath.canShow()) {
                when (type) {
                    7 -> {
                        mShareImgPath = null
                        shareDialog?.dismiss()
                    }

                    6 -> {
                        val clip = appContext.getSystemService(Context.CLIPBOARD_SERVICE)
                        // Throws with this message if no clipboard service is returned, before the
                        // cast can fail.
                        Objects.requireNonNull(
                            clip,
                            "null cannot be cast to non-null type android.content.ClipboardManager"
                        )
                        (clip as ClipboardManager).setText(mShareImgPath)
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        mShareImgPath = null
                        shareDialog?.dismiss()
                    }

                    else -> {
                        this.let { act ->
                            mShareImgPath?.let {
                                showShareImage(this, it, type)
                                mShareImgPath = null
                                shareDialog?.dismiss()
                            }
                        }
                    }
                }

            } else {
                // Reached when the path was cleared by an earlier choice, so the dialog switches
                // to link sharing.
                showShreView(true)
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }


    /**
     * Local copies are filled from the properties, then overridden by the fragment's live link and
     * title unless fixShareContent is set. With fixShareContent, a showable shareLink replaces
     * mLoadUrl.
     */
    private fun showShreView(isToolBar: Boolean) {
        shareDialog.setShareTypeListener { type ->
            var shareUrl = mLoadUrl
            var shareTitle = shareTitle
            var shareDigest = shareDigest
            val shareImage = shareImage
            if (!fixShareContent) {
                shareUrl = fragment?.getWebLink()
                shareTitle = fragment?.getWebTitle()
                shareDigest = ""
            } else {
                if (shareLink.canShow()) {
                    shareUrl = shareLink
                }
            }
            if (!shareTitle.canShow()) {
                this.shareTitle = fragment?.getWebTitle()
            }
            // Same type handling as showShareChoose, except that type 6 copies the link rather
            // than a file path.
            when (type) {
                7 -> {
                    shareDialog?.dismiss()
                }

                6 -> {
                    val clip = appContext.getSystemService(Context.CLIPBOARD_SERVICE)
                    Objects.requireNonNull(
                        clip,
                        "null cannot be cast to non-null type android.content.ClipboardManager"
                    )
                    (clip as ClipboardManager).setText(shareUrl)
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareDialog?.dismiss()
                }

                else -> {
                    logw("share info ${this.shareImage}  ${this.shareTitle}  ${this.shareDigest}  $shareUrl")
                    this.let { act ->
                        showShare(this, shareUrl, shareImage, shareTitle, shareDigest, type)
                        shareDialog?.dismiss()
                    }
                }
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }

    /**
     * Uses only the page-supplied ShareBean values, so the intent share fields and fixShareContent
     * have no effect here.
     */
    private fun showShareViewWithInfo(shareBean : ShareBean) {
        shareDialog.setShareTypeListener { type ->
            val shareUrl: String? = shareBean.shareUrl
            var shareTitle = shareBean.shareTitle
            val shareDigest = shareBean.shareDigest
            val shareImage = shareBean.shareImage

            when (type) {
                7 -> {
                    shareDialog?.dismiss()
                }

                6 -> {
                    val clip = appContext.getSystemService(Context.CLIPBOARD_SERVICE)
                    Objects.requireNonNull(
                        clip,
                        "null cannot be cast to non-null type android.content.ClipboardManager"
                    )
                    (clip as ClipboardManager).setText(shareUrl)
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareDialog?.dismiss()
                }

                else -> {
                    logw("share info ${this.shareImage}  ${this.shareTitle}  ${this.shareDigest}  $shareUrl")
                    this.let { act ->
                        showShare(this, shareUrl, shareImage, shareTitle, shareDigest, type)
                        shareDialog?.dismiss()
                    }
                }
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }

    /**
     * Fills the preview overlay. The first article supplies the headline and a center-cropped
     * thumbnail with rounded corners, and articles 1 to 3 fill the subtitle rows. Four or more
     * items show all three rows, three items hide row 3, two items hide rows 2 and 3, and one item
     * hides every row. The 2- and 3-item branches only hide rows, so rows they leave alone keep
     * their current visibility.
     */
    private fun shareMethodImage(imageShareData: DailyFeatureShareBean) {
        mDatabind.imageSharePreview.isVisible = true
        mDatabind.imageSharePreview.setOnClickListener { }
        imageShareData.articles?.let {
            if (it.size > 3) {
                mDatabind.subTitleTv3.isVisible = true
                mDatabind.subTitleLine3.isVisible = true
                mDatabind.subTitleTv2.isVisible = true
                mDatabind.subTitleLine2.isVisible = true
                mDatabind.subTitleTv1.isVisible = true
                mDatabind.subTitleLine1.isVisible = true

                mDatabind.subTitleTv3.text = it[3].title
                mDatabind.subTitleTv2.text = it[2].title
                mDatabind.subTitleTv1.text = it[1].title
            } else if (it.size > 2) {
                mDatabind.subTitleTv3.isVisible = false
                mDatabind.subTitleLine3.isVisible = false
                mDatabind.subTitleTv1.text = it[1].title
                mDatabind.subTitleTv2.text = it[2].title
            } else if (it.size > 1) {
                mDatabind.subTitleTv3.isVisible = false
                mDatabind.subTitleLine3.isVisible = false
                mDatabind.subTitleTv2.isVisible = false
                mDatabind.subTitleLine2.isVisible = false
                mDatabind.subTitleTv1.text = it[1].title
            } else {
                mDatabind.subTitleTv3.isVisible = false
                mDatabind.subTitleLine3.isVisible = false
                mDatabind.subTitleTv2.isVisible = false
                mDatabind.subTitleLine2.isVisible = false
                mDatabind.subTitleTv1.isVisible = false
                mDatabind.subTitleLine1.isVisible = false
            }
            mDatabind.mixShotFastTitle.text = it[0].title
            Glide.with(this).load(it[0].thumbnail).apply(
                RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(4)))
            ).into(mDatabind.shotTopImage)
        }
        mDatabind.mixShotFastData.text = "${imageShareData.date_str}   ${imageShareData.week_day_str}"
        val bitmapLogo = BitmapFactory.decodeResource(resources, R.mipmap.nbd_logo)
        val imgUrl = imageShareData.url
        // The QR bitmap is built from the bean's url together with the decoded logo bitmap.
        val nbdQrBitmap = ZXingCreateBitmapUtil.createQRImage(this, imgUrl, bitmapLogo)
        mDatabind.mixShotQrImg.setImageBitmap(nbdQrBitmap)
    }

    /**
     * Back steps through web history via the fragment unless the screen was push-opened. Close
     * always finishes, and when push-opened it first opens the main page.
     */
    private fun controlView() {
        mDatabind.webViewTitle.text = showTitle ?: ""
        mDatabind.bottomGroup.isVisible = false
        mDatabind.backBtn.setOnClickListener {
            if (isPushOpen) {
                AutoService.load(IMainPageService::class.java)?.jumpToMainPage(this, 0)
                finish()
            } else {
                fragment?.backPage()
            }
        }
        mDatabind.closeBtn.setOnClickListener {
            if (isPushOpen) {
                AutoService.load(IMainPageService::class.java)?.jumpToMainPage(this, 0)
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * super is not called, so leaving the screen on back depends on the fragment's backPage or the
     * push branch.
     */
    override fun onBackPressed() {
        if (isPushOpen) {
            AutoService.load(IMainPageService::class.java)?.jumpToMainPage(this, 0)
            finish()
        } else {
            fragment?.backPage()
        }
    }

    /**
     * Titles reported by the page are shown only when the show_web_title extra was true. Otherwise
     * the intent title stays.
     */
    fun updateTitle(title: String) {
        loge("updateTitle is $showWebTitle")
        if (showWebTitle) {
            mDatabind.webViewTitle.text = title
        }
    }

    /**
     * hideMore matters only when the title bar is shown. hideStatus picks between the transparent
     * and the full status bar helpers.
     */
    fun updateTitleBar(hideTitle : Boolean,hideMore : Boolean,hideStatus : Boolean) {
        if (hideTitle) {
            mDatabind.webTitleGroup.isVisible = false
        } else {
            mDatabind.webTitleGroup.isVisible = true
            if (hideMore) {
                mDatabind.webTitleShareGroup.isVisible = false
            } else {
                mDatabind.webTitleShareGroup.isVisible = true
            }
        }

        if (hideStatus) {
            showTransStatusBar()
        } else {
            showFullStatusBar()
        }
    }

    /**
     * Only a success stores the feature bean. Failures leave mShowImageShareBean as it was, so
     * moreBtn keeps using the web share.
     */
    override fun createObserver() {
        mViewModel.run {
            imageShareBean.observe(this@WebviewLinkActivity) { resultState ->
                parseState(resultState, { data ->
                    mShowImageShareBean = data.feature
                }, {})
            }
        }
    }

    /**
     * Reuses this activity for a new target. The share title, digest and image come from the new
     * intent, while shareLink and fixShareContent are kept.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        var newUrl = intent?.getStringExtra("url")
        shareTitle = intent?.getStringExtra("share_title")
        shareDigest = intent?.getStringExtra("share_digest")
        shareImage = intent?.getStringExtra("share_image")
        addUserInfo = intent?.getBooleanExtra("need_token", false) ?: false
        val gtLinkUrl = intent?.getStringExtra("link")
        // A showable push "link" takes priority over "url". With reset=true, handleGetuiOpenClick
        // only sends feedback and leaves mLoadUrl and isPushOpen unchanged.
        if (gtLinkUrl.canShow()) {
            newUrl = gtLinkUrl
            handleGetuiOpenClick(true)
        }
        // If the new URL equals the current one, nothing is reloaded or rebuilt.
        if (newUrl != mLoadUrl) {
            mLoadUrl = newUrl
            mLoadUrl?.apply {
                if (addUserInfo) {
                    val userInfo = appViewModel.userInfo.value
                    if (userInfo?.access_token.canShow()) {
                        mLoadUrl += if (contains("?")) {
                            val userInfo = appViewModel.userInfo.value
                            "&ut=" + userInfo?.access_token
                        } else {
                            val userInfo = appViewModel.userInfo.value
                            "?ut=" + userInfo?.access_token
                        }
                    }
                }
                // Unlike initView, this step reuses the stored encrypted value and skips the
                // parameter when that value is not showable.
                if(rewriteAesStr.canShow()){
                    mLoadUrl += if (mLoadUrl!!.contains("?")) {
                        "&phoneInfo=$rewriteAesStr"
                    } else {
                        "?phoneInfo=$rewriteAesStr"
                    }
                }
                fragment?.loadOtherUrl(mLoadUrl!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Every result resolves photoCallback. A result other than OK, or an empty selection, answers
     * null. Only CHOOSE_REQUEST is handled otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logw("onActivityResult called>>>> $requestCode   $resultCode")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    if (list.isNullOrEmpty()) {
                        if (photoCallback != null) {
                            photoCallback?.onReceiveValue(null)
                            photoCallback = null
                        }
                        return
                    }
                    val media = list[0]
                    if (media != null) {
                        // The final file is chosen by processing state: the crop path when the
                        // image was cut but not compressed, the compress path whenever it was
                        // compressed, and the real path otherwise.
                        urlpath = when {
                            media.isCut && !media.isCompressed -> {
                                // 裁剪过
                                media.cutPath
                            }

                            media.isCompressed || media.isCut && media.isCompressed -> {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                media.compressPath
                            }

                            else -> {
                                // 原图
                                media.realPath
                            }
                        }
                        // The chosen path is wrapped as a file Uri and delivered as a one-element
                        // array, the shape the page's file input callback expects.
                        imageUri = Uri.fromFile(File(urlpath!!))
                        if (photoCallback != null) {
                            val result = arrayOf(imageUri!!)
                            photoCallback?.onReceiveValue(result)
                            photoCallback = null
                        }
                    }
                }
            }
        } else {
            if (photoCallback != null) {
                photoCallback?.onReceiveValue(null)
                photoCallback = null
            }
        }
    }

    /**
     * Runs the same feature-page detection on a link the page navigated to, so the image share can
     * follow in-page navigation.
     */
    fun switchOtherOriLink(link: String) {
        isImageShareType(link)
    }

    /**
     * A bean without a showable shareUrl falls back to showShreView with the intent or fragment
     * data.
     */
    fun afterWebShareInfo(share : ShareBean?) {
        if (share != null && share.shareUrl.canShow()) {
            showShareViewWithInfo(share)
        } else {
            showShreView(true)
        }
    }

    fun readingArticle() {
    }

    /**
     * Push links are read from the activity's current intent. Without reset, the link becomes the
     * load URL and marks the screen as push-opened. Feedback is sent only when an action extra
     * exists. Its id is the MD5 of task id, client id and a dash-free random UUID, written in hex
     * with leading zeros dropped, so it can be shorter than 32 digits. Null extras concatenate as
     * "null".
     */
    private fun handleGetuiOpenClick(reset: Boolean = false) {
        try {
            val gtTaskId = intent.getStringExtra("gttask")
            val gtAction = intent.getStringExtra("gtaction")
            val gtCid = PushManager.getInstance().getClientid(this)
            val uuid = UUID.randomUUID().toString()
            val gtRid = uuid.replace("-", "")
            val link: String? = intent.getStringExtra("link")
            if (link.canShow()) {
                if (!reset) {
                    mLoadUrl = link
                    isPushOpen = true
                }
                val txt: String = "" + gtTaskId + gtCid + gtRid
                val md5 = MessageDigest.getInstance("MD5")
                val mdBytes = md5.digest(txt.toByteArray(StandardCharsets.UTF_8))
                val md5Str = BigInteger(1, mdBytes).toString(16)
                if (gtAction != null) {
                    PushManager.getInstance().sendFeedbackMessage(this, gtTaskId, md5Str, Integer.parseInt(gtAction))
                }
            }
        } catch (e: Exception) {
            // Any failure here, including an action that is not numeric, only shows this toast.
            // The URL chosen so far is kept.
            Toast.makeText(this, "链接加载失败", Toast.LENGTH_SHORT).show()
        }
    }

}
