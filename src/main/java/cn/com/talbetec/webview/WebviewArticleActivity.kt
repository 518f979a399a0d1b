/*
 * Shows one news article: a WebView fragment renders the page while a native bottom bar handles
 * favourite, like, share and the read-aloud panel from server article data. initView reads the
 * launch extras, lets a push payload override them, builds the final URL with an optional token
 * and encrypted device parameter, and then attaches the fragment. controlView resets the bottom
 * bar and requests the article from the view model; the observers in createObserver later fill
 * shareArticle, which the share flows depend on. onNewIntent reuses the same steps when a
 * different article arrives, and photoCallback links the WebView's file chooser to the image
 * picker result.
 */
package cn.com.talbetec.webview

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.aes.SecurityAES
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IMainPageService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.isLhArticle
import cn.com.talbetec.common.ext.requestPermissionWithInfo
import cn.com.talbetec.common.ext.saveShareImageToLocal
import cn.com.talbetec.common.ext.saveToAlbum
import cn.com.talbetec.common.manager.reading.ReadingCore
import cn.com.talbetec.common.manager.reading.VoiceProxy
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.ui.dialog.NbdShareShotLhDialog
import cn.com.talbetec.common.ui.dialog.NbdShareShotWithLinkDialog
import cn.com.talbetec.common.utils.AndroidBug5497Workaround
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.utils.showShareImage
import cn.com.talbetec.common.utils.picture.GlideEngine
import cn.com.talbetec.webview.databinding.ActivityWebviewArticleBinding
import cn.com.talbetec.webview.reading.ReadingDetailActivity
import cn.com.talbetec.webview.widget.ArticleDetailShareDialog
import com.google.android.material.snackbar.Snackbar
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
import java.util.UUID

/**
 * 文章详情页
 */
class WebviewArticleActivity : BaseActivity<ArticleDetailViewModel, ActivityWebviewArticleBinding>() {

    /**
     * Set when initView commits the fragment; until then every call made through it is skipped by
     * the safe call.
     */
    internal var fragment: WebViewFragment? = null

    /**
     * The three preview dialogs are created lazily on first use and then reused, so each listener
     * set in showShreView replaces the one from the previous share.
     */
    private val sharePreviewDialog by lazy { NbdShareShotWithLinkDialog() }

    private val sharePreviewLhDialog by lazy { NbdShareShotLhDialog() }

    private val shareNormalWithPicDialog by lazy { ArticleDetailShareDialog() }

    /**
     * Channel picker shown after the long-image preview has produced a saved file; showShareChoose
     * drives it.
     */
    val shareDialog by lazy { NbdShareDialog() }

    /**
     * Final URL handed to the fragment, including any appended ut or phoneInfo query parameters.
     */
    var mLoadUrl: String? = null

    /**
     * Stays -1 when the launch intent has no article_id extra; that value is still sent to
     * getArticleInfo, collect and like.
     */
    var mArticleId: Int = -1

    var shareTitle: String? = null

    var shareDigest: String? = null

    var shareImage: String? = null

    /**
     * Pending WebView file-chooser callback; it is filled in onShowFileChooser and must be
     * answered once, with URIs or null, then cleared.
     */
    var photoCallback: ValueCallback<Array<Uri>>? = null

    /**
     * When true and the user has an access token, that token is appended to the URL as the ut
     * query parameter.
     */
    var addUserInfo = false

    private var urlpath: String? = null

    /**
     * Path of the last share image written to local storage; showShareChoose decides between image
     * sharing and link sharing by whether it is non-empty.
     */
    var mShareImgPath: String? = null

    private var imageUri: Uri? = null

    lateinit var fullScreenView: View

    lateinit var contentParentView: ViewGroup

    private var selectList: List<LocalMedia> = emptyList()

    /**
     * Passed to WebViewFragment.newInstance; a push open forces it to true.
     */
    private var canRefresh: Boolean = true
    var mRewrite: String? = null
    /**
     * URL-encoded AES ciphertext of the locally cached string for mRewrite; it is added to the URL
     * as phoneInfo.
     */
    var rewriteAesStr: String? = null

    //标记是否从通知点击打开的
    private var isPushOpen = false

    override fun layoutId(): Int = R.layout.activity_webview_article


    /**
     * The order matters: the extras are read first, then the push payload may overwrite them, then
     * controlView fetches the article with the resulting id, and only after that is the URL
     * completed and the fragment created with it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Applied before anything else so the content view resizes when the soft keyboard opens
        // over the WebView.
        AndroidBug5497Workaround.assistActivity(this)
        contentParentView = findViewById<View>(android.R.id.content) as ViewGroup
        mLoadUrl = intent.getStringExtra("url")
        mArticleId = intent.getIntExtra("article_id", -1)
        mRewrite = intent.getStringExtra("rewrite_url")
        canRefresh = intent.getBooleanExtra("can_native_refresh", true)
        addUserInfo = intent.getBooleanExtra("need_token", false)
        isPushOpen = intent.getBooleanExtra("jpush", false)
        // Must run after the extras above and before controlView, because a push payload replaces
        // mArticleId, mLoadUrl, canRefresh, addUserInfo and isPushOpen.
        handleGetuiOpenClick()
        controlView()
        mDatabind.webTitleGroup.visibility =
            if (intent.getBooleanExtra(
                    "is_show_action_bar",
                    true
                )
            ) View.VISIBLE else View.GONE
        // The top-bar more button and the bottom share button share one flow; they differ only in
        // the isToolBar flag.
        mDatabind.moreBtn.setOnClickListener {
            showShreView(true)
        }
        // Example: a.html becomes a.html?ut=TOKEN, while a.html?x=1 becomes a.html?x=1&ut=TOKEN;
        // nothing is appended when the user has no token.
        if (addUserInfo) {
            if (appViewModel.userInfo.value?.access_token.canShow()) {
                mLoadUrl?.apply {
                    mLoadUrl += if (contains("?")) {
                        "&ut=${appViewModel.userInfo.value?.access_token}"
                    } else {
                        "?ut=${appViewModel.userInfo.value?.access_token}"
                    }
                }
            }
        }
        // Only when a rewrite_url extra was given: the cached string stored under it is encrypted
        // and URL-encoded, then joined with ? or & just like the token.
        if (!mRewrite.isNullOrEmpty() && mRewrite!!.isNotEmpty()) {
            val str = CacheUtil.getLocalSplitString(mRewrite!!)
            if (str.canShow()) {
                rewriteAesStr = URLEncoder.encode(SecurityAES.encryptAES(str), "UTF-8")
            }
            // Skipped if the cached string could not be shown (rewriteAesStr stays null) or if
            // there is no URL.
            if (rewriteAesStr != null && mLoadUrl != null) mLoadUrl += if (mLoadUrl!!.contains("?")) {
                "&phoneInfo=$rewriteAesStr"
            } else {
                "?phoneInfo=$rewriteAesStr"
            }
        }

        // commitAllowingStateLoss lets the transaction go through even if the state was already
        // saved, at the cost of losing it on restore.
        supportFragmentManager.beginTransaction().run {
            "can refresh >>>  $canRefresh".loge()
            fragment = WebViewFragment.newInstance(mLoadUrl, canRefresh).apply {
                setActivityCallback(object : WebViewFragment.ActivityCallback {
                    override fun onShowCustomView(
                        view: View?,
                        callback: WebChromeClient.CustomViewCallback?
                    ) {
                        // The full-screen view from WebChromeClient (for example, fullscreen
                        // video) is put directly over the whole content view.
                        view?.run {
                            fullScreenView = this
                            contentParentView.addView(this)
                        }
                    }

                    // Depends on onShowCustomView having assigned fullScreenView first; it is
                    // lateinit, so using it before that throws.
                    override fun onHideCustomView() {
                        contentParentView.removeView(fullScreenView)
                    }

                    // The WebView's callback is kept until onActivityResult or a refused
                    // permission answers it.
                    override fun onShowFileChooser(
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: WebChromeClient.FileChooserParams?
                    ) {
                        photoCallback = filePathCallback
                        checkPermission()
                    }
                })
            }
            replace(R.id.webView_fragment, fragment!!)
            commitAllowingStateLoss()
        }

        // A user who is not logged in is sent to login; after login the userInfo observer fetches
        // the article again so the icons match that user.
        mDatabind.articleCollectBtn.setOnClickListener {
            if (appViewModel.userInfo.value != null) {
                val isCollection = mViewModel.isCollect.value == true
                // Sends -1 to remove the current favourite and 1 to add it, based on the cached
                // isCollect state.
                mViewModel.collectionArticle(mArticleId, if (isCollection) -1 else 1)
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(this)
            }
        }
        mDatabind.articleSupportBtn.setOnClickListener {
            if (appViewModel.userInfo.value != null) {
                mViewModel.supportArticle(mArticleId)
            } else {
                AutoService.load(IUserService::class.java)?.startLoginActivity(this)
            }
        }
        mDatabind.articleSharetBtn.setOnClickListener {
            showShreView(false)
        }
        // Tapping the floating reading panel opens the reading detail screen without starting
        // playback again.
        mDatabind.newsReadingPanel.setItemClickListener {
            ReadingDetailActivity.startActivityWithAnim(this)
        }
    }

    /**
     * Does nothing until the articleInfo observer has set shareArticle.
     */
    fun readingArticle() {
        mViewModel.shareArticle?.run {
            readingPlayer.startPlayWithData(this, ReadingCore.COLUMN_ARTICLE_DETAIL)
            ReadingDetailActivity.startActivityWithAnim(this@WebviewArticleActivity)
        }

    }

    /**
     * The picker is configured for single selection with compression on, so onActivityResult reads
     * only the first result.
     */
    private fun checkPermission() {
        "申请权限".logw()
        requestPermissionWithInfo(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "访问存储权限说明\n上传本地图片需要您同意获取读取权限才能正常使用",
            refused = {
                "拒绝了权限申请".logw()
                photoCallback?.run {
                    // A refused permission still answers the WebView with null, which cancels the
                    // chooser for the page.
                    onReceiveValue(null)
                    photoCallback = null
                }
            }, hasRequested = {
                "用户授权文件读取".logw()
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)                                                 // 主题样式设置 具体参考 values/styles
                    .maxSelectNum(5)                                                              // 最大图片选择数量
                    .minSelectNum(1)                                                               // 最小选择数量
                    .imageSpanCount(4)                                                                // 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)                                              // 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(false)                                                              // 是否可预览图片
                    .previewVideo(false)                                                              // 是否可预览视频
                    .isCamera(false)                                                                  // 是否显示拍照按钮
                    .isZoomAnim(true)                                                                 // 图片列表点击 缩放效果 默认true
                    .enableCrop(false)                                                            // 是否裁剪
                    .compress(true)                                                                   // 是否压缩
                    .synOrAsy(true)                                                                   //同步true或异步false 压缩 默认同步
                    .withAspectRatio(1, 1)                                                            // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(false)                                                        // 是否显示uCrop工具栏，默认不显示
                    .isGif(false)                                                                     // 是否显示gif图片
                    .freeStyleCropEnabled(true)                                                     // 裁剪框是否可拖拽
                    .circleDimmedLayer(true)                                                     // 是否圆形裁剪
                    .showCropFrame(false)                                                          // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)                                                           // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)                                                            // 是否开启点击声音
                    .minimumCompressSize(100)                                                        // 小于100kb的图片不压缩
                    .recordVideoSecond(180)
                    .recordVideoSecond(180)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            })
    }

    /**
     * Two paths: with server article data it opens a native preview dialog chosen by the article
     * type; before that data exists, it falls back to the fragment's own share using the web page
     * link and title.
     */
    private fun showShreView(isToolBar: Boolean) {
        "readingPlayer.killPlay() called...555".loge()
        // Read-aloud playback stops before any share dialog appears.
        readingPlayer.killPlay()
        if (mViewModel.shareArticle != null) {
            mViewModel.shareArticle?.run {
                val title = this.title ?: ""
                val article_text = this.article_plain_text ?: ""
                val share_url = this.share_url ?: ""
                // The first content image is the cover; it stays null when the list is null or
                // empty.
                val share_cover = if ((this.content_images?.size ?: 0) > 0) {
                    this.content_images?.get(0)
                } else {
                    null
                }
                val published_at = this.published_at ?: 0L

                // Parsed as (rolling news and share_type 0) or share_type 2; for example,
                // share_type 2 always opens a preview dialog, while share_type 0 on a non-rolling
                // article uses the normal picture dialog.
                if (this.is_rolling_news && this.share_type == 0 || this.share_type == 2) {
                    // The Lh preview returns a single rendered bitmap and has no channel row
                    // (setShowBottom(false)); the channel is chosen afterwards in showShareChoose.
                    if (isLhArticle()) {
                        // The file name is Unix seconds, so two saves in the same second use the
                        // same name.
                        sharePreviewLhDialog.setShareTypeListener {
                            mShareImgPath = saveShareImageToLocal(
                                this@WebviewArticleActivity,
                                it,
                                "${System.currentTimeMillis() / 1000}.jpg"
                            )
                            sharePreviewLhDialog.dismiss()
                            // If saving produced no usable path, the preview is opened again
                            // instead of the channel picker.
                            if (mShareImgPath.canShow()) {
                                showShareChoose(this)

                            } else {
                                showShreView(true)
                            }
                        }
                        sharePreviewLhDialog.setShowBottom(false)
                        sharePreviewLhDialog.show(supportFragmentManager)
                        sharePreviewLhDialog.setContent(
                            if ((this.content_images?.size ?: 0) > 0) this.content_images?.get(0) else null,
                            this.title,
                            this.article_plain_text,
                            this.published_at!!
                        ).showContent()
                    } else {
                        // Action codes other than close, copy and save are passed on unchanged as
                        // the share channel.
                        sharePreviewDialog.setShareTypeListener { action, bitmap ->
                            when (action) {
                                // 关闭
                                7 -> {
                                    sharePreviewDialog.dismiss()
                                }
                                // 复制链接
                                6 -> {
                                    val cm =
                                        appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    cm.setText(share_url)
                                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT)
                                        .show()
                                    sharePreviewDialog.dismiss()
                                }
                                // 保存图片
                                9 -> {
                                    bitmap?.run {
                                        // Saving is possible only when the dialog produced a
                                        // bitmap; otherwise the action does nothing and the dialog
                                        // stays open.
                                        checkPermissionToSave(bitmap)
                                    }
                                }
                                else -> {
                                    // With a bitmap the rendered image is shared and the dialog
                                    // stays open; without one the link card is shared and the
                                    // dialog closes.
                                    if (bitmap != null) {
                                        mShareImgPath = saveShareImageToLocal(
                                            this@WebviewArticleActivity,
                                            bitmap,
                                            "${System.currentTimeMillis() / 1000}.jpg"
                                        )
                                        showShareImage(this@WebviewArticleActivity, mShareImgPath!!, action)

                                    } else {
                                        // The link card uses the share_ fields rather than the
                                        // title, plain text and first image used for the preview.
                                        showShare(
                                            this@WebviewArticleActivity,
                                            this.share_url,
                                            this.share_image,
                                            this.share_title,
                                            this.share_digest,
                                            action
                                        )
                                        sharePreviewDialog.dismiss()
                                    }
                                }

                            }
                        }
                        sharePreviewDialog.setShowBottom(true)
                        sharePreviewDialog.show(supportFragmentManager)

                        sharePreviewDialog.setContent(
                            share_cover,
                            title,
                            article_text,
                            published_at,
                            this.align_right_text,
                            this.first_content_image_desc,
                            this.fund_tags,
                            this.share_to_pic_with_color == 1,
                            this.content_images2
                        ).showContent()
                    }
                } else {
                    // Same action handling as the preview dialog, applied to the normal article
                    // card built from the thumbnail, editors and journalists.
                    shareNormalWithPicDialog.setShareTypeListener { action, bitmap ->
                        when (action) {
                            // 关闭
                            7 -> {
                                shareNormalWithPicDialog.dismiss()
                            }
                            // 复制链接
                            6 -> {
                                val cm =
                                    appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                cm.setText(this.share_url)
                                Toast.makeText(
                                    appContext,
                                    "已复制到剪切板",
                                    Toast.LENGTH_SHORT
                                ).show()
                                shareNormalWithPicDialog.dismiss()
                            }
                            // 保存图片
                            9 -> {
                                if (bitmap != null) {
                                    checkPermissionToSave(bitmap)
                                }
                            }
                            else -> {
                                if (bitmap != null) {
                                    mShareImgPath = saveShareImageToLocal(
                                        this@WebviewArticleActivity,
                                        bitmap,
                                        "${System.currentTimeMillis() / 1000}.jpg"
                                    )
                                    showShareImage(
                                        this@WebviewArticleActivity,
                                        mShareImgPath!!,
                                        action
                                    )
                                } else {
                                    showShare(
                                        this@WebviewArticleActivity,
                                        this.share_url,
                                        this.share_image,
                                        this.share_title,
                                        this.share_digest,
                                        action
                                    )
                                    shareNormalWithPicDialog.dismiss()
                                }
                            }

                        }
                    }
                    shareNormalWithPicDialog.setShowBottom(true)
                    shareNormalWithPicDialog.show(supportFragmentManager)
                    // published_at is force-unwrapped here, unlike the 0L default used for the
                    // preview path.
                    shareNormalWithPicDialog.setContent(
                        this.thumbnails?.xx_large,
                        this.title,
                        this.share_digest_for_pic,
                        this.published_at!!,
                        this.share_url,
                        this.thumbnail_copyright,
                        this.editors_show_str,
                        this.journalists_show_str
                    )
                }
            }
        } else {
            // The page title is used in place of a cover and only fills shareTitle when shareTitle
            // is not already showable.
            val share_url = fragment?.getWebLink()
            val share_cover = fragment?.getWebTitle()

            shareTitle = if (shareTitle.canShow()) {
                shareTitle
            } else {
                share_cover
            }
            fragment?.showShrare(share_url, shareTitle, shareDigest, share_url)
        }
    }


    /**
     * Internal so that other classes in this module can also save rendered share images.
     */
    internal fun checkPermissionToSave(bmp: Bitmap) {
        "申请权限".logw()
        requestPermissionWithInfo(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "存储权限说明\n保存图片需要您同意获取读取权限才能正常使用",
            hasRequested = {
                "用户授权文件读取".logw()
                try {
                    // Any exception from saving is caught and shown as the failure snackbar rather
                    // than crashing.
                    bmp.saveToAlbum(this, "${System.currentTimeMillis() / 1000}.jpg")
                    Snackbar.make(mDatabind.articleDetailBottomLine, "保存成功", Snackbar.LENGTH_SHORT)
                        .show()
                } catch (e: Exception) {
                    Snackbar.make(mDatabind.articleDetailBottomLine, "保存失败", Snackbar.LENGTH_SHORT)
                        .show()
                }
            })
    }

    /**
     * Every branch clears mShareImgPath, so the next share has to render and save a new image.
     */
    private fun showShareChoose(article: ArticleInfo) {
        shareDialog.setShareTypeListener {
            // With a saved image, channels share that file; without one they fall back to the
            // article's link card.
            if (mShareImgPath.canShow()) {
                when (it) {
                    // 关闭
                    7 -> {
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    // 复制链接
                    6 -> {
                        val cm =
                            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setText(article.share_url)
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    else -> {
                        showShareImage(this@WebviewArticleActivity, mShareImgPath!!, it)
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                }
            } else {
                when (it) {
                    // 关闭
                    7 -> {
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    // 复制链接
                    6 -> {
                        val cm =
                            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setText("")
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    else -> {
                        showShare(
                            this@WebviewArticleActivity,
                            article.share_url,
                            article.share_image,
                            article.share_title,
                            article.share_digest,
                            it
                        )
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                }
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }

    /**
     * Called on the first launch and again from onNewIntent when the article changes, so it resets
     * the favourite state to false and starts a new fetch.
     */
    private fun controlView() {
        mDatabind.closeBtn.visibility = View.GONE
        mDatabind.closeIcon.visibility = View.GONE
        mDatabind.bottomGroup.visibility = View.VISIBLE
        mViewModel.isCollect.value = false
        mDatabind.backBtn.setOnClickListener {
            "readingPlayer.killPlay() called...444".loge()
            readingPlayer.killPlay()
            // After a push open, back goes to the main page's first tab instead of only closing,
            // so the user does not leave the app.
            if (isPushOpen) {
                AutoService.load(IMainPageService::class.java)?.jumpToMainPage(this, 0)
                finish()
            }else{
                finish()
            }

        }
        mViewModel.getArticleInfo(mArticleId)
    }


    /**
     * The back key arrives here through onKeyDown, which has already stopped read-aloud playback.
     */
    override fun onBackPressed() {
        if (isPushOpen) {
            AutoService.load(IMainPageService::class.java)?.jumpToMainPage(this, 0)
            finish()
        }else{
            super.onBackPressed()
            finish()
        }

    }


    //个推打开的时候单独改走自己的逻辑
    private fun handleGetuiOpenClick(report: Boolean = false) {
        "push payload open ////////  ".logw()
        // With report false (the call from initView) a payload object_id takes over the article
        // and URL; with report true (from onNewIntent) only the feedback is sent, because
        // onNewIntent sets the article itself.
        try {
            val taskId = intent.getStringExtra("gttask")
            val actionKey = intent.getStringExtra("gtaction")
            val clientID: String = PushManager.getInstance().getClientid(this)
            // A UUID without hyphens, 32 hex characters, used as the third part of the feedback
            // digest input.
            val timestemp = UUID.randomUUID().toString().replace("-", "")
            val objectId = intent.getStringExtra("object_id")
            // Without an object_id the intent is not a push open and nothing is changed or
            // reported.
            if (objectId.canShow()) {
                // A non-numeric object_id makes toInt throw; the catch below shows the
                // load-failure toast and keeps the intent extras.
                if (!report) {
                    mArticleId = objectId!!.toInt()
                    mLoadUrl =
                        "http://www.news.example/corp/newArticle/index.html#/app_article/$mArticleId"
                    canRefresh = true
                    addUserInfo = false
                    isPushOpen = true
                }
                // Digest input is the task id, client id and random string joined in that order; a
                // null task id becomes the text null.
                val reportContent = "$taskId$clientID${timestemp}"
                val messageDigest = MessageDigest.getInstance("MD5")
                val digest: ByteArray =
                    messageDigest.digest(reportContent.toByteArray(StandardCharsets.UTF_8))
                // The signum 1 keeps the value positive; toString(16) drops leading zeros, so a
                // digest whose first byte is 0x0A gives 31 hex characters instead of 32.
                val bigInteger = BigInteger(1, digest)
                val md5 = bigInteger.toString(16)
                "push payload open success  ${objectId}   $taskId   $actionKey   $clientID    ${timestemp} ".logw()
                // Feedback is sent only when the action extra exists; it must parse as an Int or
                // the catch handles it.
                actionKey?.run {
                    PushManager.getInstance().sendFeedbackMessage(
                        this@WebviewArticleActivity,
                        taskId,
                        md5,
                        actionKey.toInt()
                    )
                }
            }
        } catch (e: Exception) {
            "push payload open error ${e.message}".logw()
            Toast.makeText(this, "文章加载失败", Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * Observers registered here keep the bottom bar in sync with the view model and the shared
     * reading state.
     */
    override fun createObserver() {
        mViewModel.articleInfo.observe(this) { resultState ->
            //请求成功
            parseState(resultState, {

                // Keeping the loaded article here lets showShreView and readingArticle use native
                // sharing and playback instead of the web fallback.
                mViewModel.shareArticle = it
                mViewModel.isCollect.value = it.user_article_info?.favorite ?: false
                // The like group appears only when show_likes_function is 1; otherwise the like
                // icon and count stay hidden.
                if (it.show_likes_function == 1) {
                    mDatabind.supportGroup.visible()
                    mViewModel.isSupport.value = it.like_by_user
                    if (it.like_by_user == 1) {
                        mDatabind.articleSupportIcon.setBackgroundResource(R.drawable.article_supported_svg)
                    } else {
                        mDatabind.articleSupportIcon.setBackgroundResource(R.drawable.article_support_svg)
                    }
                    // A count of zero hides the number rather than showing 0.
                    if (it.likes > 0) {
                        mDatabind.articleSupportCount.visible()
                        mDatabind.articleSupportCount.text = "${it.likes}"
                    } else {
                        mDatabind.articleSupportCount.gone()
                    }
                } else {
                    mDatabind.supportGroup.gone()
                }
                //首次赋值视频播放文字
                fragment?.videoText = it.article_plain_text
                // The favourite icon is set here and again by the isCollect observer, which
                // receives the same value set above.
                if (it.user_article_info?.favorite == true) {
                    mDatabind.articleCollectIcon.setBackgroundResource(R.drawable.article_collected_svg)
                } else {
                    mDatabind.articleCollectIcon.setBackgroundResource(R.drawable.article_collect_svg)
                }
            }, {

            })
        }

        // Updated optimistically by collectionArticle as well as by article loads.
        mViewModel.isCollect.observe(this) {
            if (it) {
                mDatabind.articleCollectIcon.setBackgroundResource(R.drawable.article_collected_svg)
            } else {
                mDatabind.articleCollectIcon.setBackgroundResource(R.drawable.article_collect_svg)
            }
        }

        // Only 1 means liked; any other value, null included, shows the unliked icon.
        mViewModel.isSupport.observe(this) {
            if (it == 1) {
                mDatabind.articleSupportIcon.setBackgroundResource(R.drawable.article_supported_svg)
            } else {
                mDatabind.articleSupportIcon.setBackgroundResource(R.drawable.article_support_svg)
            }
        }
        mViewModel.supportCount.observe(this) {
            if (it > 0) {
                mDatabind.articleSupportCount.visible()
                mDatabind.articleSupportCount.text = "$it"
            } else {
                mDatabind.articleSupportCount.gone()
            }
        }

        // Events from other reading columns are ignored, so playback started from lists does not
        // show this screen's panel.
        eventViewModel.voiceReadingState.observeInActivity(this) {
            if (it.column == ReadingCore.COLUMN_ARTICLE_DETAIL) {
                when (it.state) {
                    // 显示朗读面板
                    VoiceProxy.STATE_PLAYING -> {
                        // The panel is shown only when the event asks for it; the title and first
                        // image update on every playing event.
                        if (it.showOutPanel) {
                            mDatabind.newsReadingPanel.visibility = View.VISIBLE
                            mDatabind.newsReadingPanel.startCollapseTimer()
                        }
                        mDatabind.newsReadingPanel.showReadingInfo(
                            it.article?.title ?: "",
                            it.article?.list_show_control?.images?.getOrNull(0) ?: ""
                        )
                    }
                    // 隐藏朗读面板
                    VoiceProxy.STATE_STOP -> {
                        mDatabind.newsReadingPanel.visibility = View.GONE
                        mDatabind.newsReadingPanel.stopView()
                    }
                }
            }
        }

        // Fires on login or token refresh, and the article is fetched again so the per-user
        // favourite and like state is correct.
        appViewModel.userInfo.observeInActivity(this) {
            if (it?.access_token.canShow()) {
                mViewModel.getArticleInfo(mArticleId)

            }
        }

    }

    /**
     * Handles a new launch while this activity is reused; nothing reloads when the resolved
     * article id equals the current one, but addUserInfo is still overwritten.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // These locals shadow the fields, so the fields change only inside the id check below.
        var mLoadUrl = intent.getStringExtra("url")
        var article_id = intent.getIntExtra("article_id", -1)
        addUserInfo = intent.getBooleanExtra("need_token", false)

        val objectId = intent.getStringExtra("object_id")
        // A push payload wins over the url and article_id extras, as in handleGetuiOpenClick.
        if (objectId.canShow()) {
            mLoadUrl =
                "http://www.news.example/corp/newArticle/index.html#/app_article/$objectId"
            article_id = objectId!!.toInt()
            handleGetuiOpenClick(true)
        }

        // For example, if article 12 is open and a push for 12 arrives, only the feedback is sent;
        // a push for 15 switches the page and data.
        if (article_id != mArticleId) {
            this.mLoadUrl = mLoadUrl
            mArticleId = article_id
            controlView()
            if (mLoadUrl != null) {
                if (addUserInfo){
                    if (appViewModel.userInfo.value?.access_token.canShow()) {
                        // The ? or & check is made on the local copy, which equals the field just
                        // assigned, so the result matches the rule in initView.
                        this.mLoadUrl += if (mLoadUrl.contains("?")) {
                            "&ut=${appViewModel.userInfo.value?.access_token}"
                        } else {
                            "?ut=${appViewModel.userInfo.value?.access_token}"
                        }
                    }
                }
                // The fragment is reused and only navigates, so its WebView state and callbacks
                // stay in place.
                fragment?.loadOtherUrl(this.mLoadUrl ?: mLoadUrl)
            }
            mViewModel.getArticleInfo(mArticleId)
        }

    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Every path that does not produce an image answers photoCallback with null so the page sees a
     * cancelled chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's CHOOSE_REQUEST result is handled here.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片、视频、音频选择结果回调
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result != null && result.isNotEmpty()) {
                        val element = result[0]
                        if (element != null) {
                            // A cropped but uncompressed image uses cutPath, an uncompressed image
                            // uses realPath, and any compressed image uses compressPath.
                            urlpath = if (element.isCut && !element.isCompressed) {
                                element.cutPath
                            } else if (!element.isCompressed && (!element.isCut || !element.isCompressed)) {
                                element.realPath
                            } else {
                                element.compressPath
                            }
                            // The file URI is built from the chosen local path and given to the
                            // WebView as a single-element array.
                            imageUri = Uri.fromFile(File(urlpath!!))
                            "imageUri  $imageUri".logw()
                            // After the callback is answered it is cleared, so a later result
                            // cannot reach a chooser that is already finished.
                            if (photoCallback != null) {
                                val uris = arrayOf<Uri>(imageUri!!)
                                photoCallback?.onReceiveValue(uris)
                                photoCallback = null
                            }

                        }
                    } else {
                        photoCallback?.run {
                            onReceiveValue(null)
                            photoCallback = null
                        }
                    }
                }

            }
        } else {
            photoCallback?.run {
                onReceiveValue(null)
                photoCallback = null
            }
        }

    }

    /**
     * Consumes the back key so read-aloud stops before onBackPressed applies its push-open
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            readingPlayer.killPlay()
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Playback stops whenever the screen is no longer visible, including when a share target app
     * opens over it.
     */
    override fun onStop() {
        readingPlayer.killPlay()
        super.onStop()
    }


    fun updateTitle(title: String) {
    }
}
