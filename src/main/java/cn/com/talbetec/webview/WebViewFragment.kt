/*
 * Hosts a bridged WebView in a fragment and turns JSON messages that page script sends through the
 * "NBDBridge" handler into native actions: opening other screens, sharing, saving images, adding
 * stocks to groups, handing over login data and paying. The start URL and the pull-to-refresh flag
 * travel in the arguments bundle built by newInstance and are read in onCreate; initView registers
 * the handler before it loads the URL. Some requests cannot be answered at once, so their
 * CallBackFunction is kept in a field and answered later from onResume or from the LiveData
 * observers set up in createObserver. Load progress drives a LoadSir wrapper, and full-screen
 * video and file choosers are passed on to the host activity through ActivityCallback.
 */
package cn.com.talbetec.webview

import android.Manifest
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.aes.SecurityAES
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IFundService
import cn.com.talbetec.common.autoservice.IMainPageService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.autoservice.IStockService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.isOwnPage
import cn.com.talbetec.common.ext.requestPermissionWithInfo
import cn.com.talbetec.common.ext.saveShareImageToLocal
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.event.WebJsBean
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.pay.PayOrderInfo
import cn.com.talbetec.common.ui.dialog.AddGroupDialog
import cn.com.talbetec.common.ui.dialog.MoveGroupDialog
import cn.com.talbetec.common.ui.dialog.NbdFundShareShotDialog
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.ui.dialog.NbdShareShotWithLinkDialog
import cn.com.talbetec.common.ui.dialog.TextNoticeDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.utils.showShareImage
import cn.com.talbetec.common.weight.loadcallback.LoadingCallback
import cn.com.talbetec.webview.data.bean.ShareBean
import cn.com.talbetec.webview.databinding.FragmentWebviewBinding
import cn.com.talbetec.webview.jsbridge.CallBackFunction
import cn.com.talbetec.webview.callAliPay as aliPay

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is both the WebView's IWebViewCallBack, receiving page start, finish, error and
 * title events, and the SwipeRefreshLayout listener. It checks the host activity type at run time
 * to decide which screen-specific action, such as finishing, reading aloud or updating the title,
 * applies.
 */
class WebViewFragment : BaseFragment<WebviewViewModel, FragmentWebviewBinding>(), IWebViewCallBack,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the URL to load in initView. loadOtherUrl replaces it, and getWebLink falls back to it
     * while the WebView has no usable URL of its own.
     */
    private var mUrl: String? = null
    /**
     * Read from arguments in onCreate and applied in onCreateView as the enabled state of the
     * swipe-to-refresh layout.
     */
    var mCanNativeRefresh: Boolean = false
    /**
     * Set by the host through setActivityCallback. Being lateinit, any custom-view or file-chooser
     * event that arrives before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var activityCallback: ActivityCallback
    var locationHandler: CallBackFunction? = null
    /**
     * Kept from a "follow_stock" message and answered with the string form of each later syncOk
     * value.
     */
    var stockFollowHandler: CallBackFunction? = null
    /**
     * Kept only when a "login" message forces the login screen; onResume answers it once and then
     * clears it.
     */
    var loginHandler: CallBackFunction? = null
    /**
     * Replaced by every "pay" message. It receives "ok" or "fail" from the WeChat, Alipay or
     * nbPaySuccess result paths.
     */
    var payResultHandler: CallBackFunction? = null
    /**
     * True while the login screen opened by a forced "login" message is pending; onResume consumes
     * and resets it.
     */
    var recallLoginData = false
    /**
     * True while the login screen opened by "encrypt_login" is pending; onResume then pushes the
     * encrypted user tuple to the page's "loginApp" handler.
     */
    var recallAesLoginData = false
    var videoText: String? = null
    /**
     * -1 means no result is pending. The payResultEvent observer sets it, and onResume maps 1 to
     * "ok" and 2 to "fail" before resetting it to -1.
     */
    var wxPayResult = -1
    /**
     * Same coding as wxPayResult (1 for "ok", 2 for "fail", -1 for none). It is read right after
     * aliPay returns and again in onResume, and reset once reported.
     */
    var aliPayResult = -1

    override fun layoutId() = R.layout.fragment_webview

    /**
     * Reads the arguments here rather than in onCreateView so that mCanNativeRefresh is known
     * before the refresh layout is configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.mUrl = it.getString("url")
            this.mCanNativeRefresh = it.getBoolean("can_native_refresh")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // mDatabind must be assigned before mLoadService is first touched, because the lazy
        // LoadSir registration wraps mDatabind.swipeRefresh.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        // Routes page start, finish, error, title and chrome events to the overrides below.
        mDatabind.webview.registerWebViewCallback(this)
        mDatabind.swipeRefresh.setOnRefreshListener(this)
        mDatabind.swipeRefresh.isEnabled = mCanNativeRefresh
        // Returns the LoadSir wrapper, not the bound root, so loading and success states can
        // overlay the refresh layout.
        return mLoadService.loadLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Every page message goes through this one handler and is dispatched by webJsBean.param.
        // Only "login", "encrypt_login" and "follow_stock" use the callback function; the other
        // actions never answer the page.
        mDatabind.webview.registerHandler(
            "NBDBridge"
        ) { data, function ->
            if (data.canShow()) {
                logw("webview callback $data")
                // Parses the message on the spot; nothing in this handler catches a Gson parse
                // exception.
                val webJsBean = Gson().fromJson(data, WebJsBean::class.java)
                logw("webview callback $webJsBean")
                // Any param not listed falls through to the empty else branch and is ignored.
                when (webJsBean.param) {
                    "open_article" -> {
                        val intent = Intent(mDatabind.webview.context, WebviewArticleActivity::class.java)
                        intent.putExtra("title", "资讯速递")
                        intent.putExtra("is_show_action_bar", true)
                        val oriUrl = webJsBean.jumpLink
                        logw("put article id ${webJsBean.articleId}")
                        // The article id is sent to WebviewArticleActivity as an Int.
                        intent.putExtra("article_id", webJsBean.articleId.toInt())
                        val currFontSize = CacheUtil.fontSize
                        if (oriUrl != null) {
                            val newUrl = if (oriUrl.contains("?")) {
                                "$oriUrl&nbd_font_size=$currFontSize"
                            } else {
                                "$oriUrl?nbd_font_size=$currFontSize"

                            }
                            logw("oriUrl ... $newUrl")
                            intent.putExtra("url", newUrl)
                        }
                        mDatabind.webview.context?.apply {
                            startActivity(intent)
                        }
                    }

                    "open_link" -> {
                        val intent = Intent(mDatabind.webview.context, WebviewLinkActivity::class.java)
                        intent.putExtra("title", "资讯速递")
                        intent.putExtra("url", webJsBean.jumpLink)
                        intent.putExtra("is_show_action_bar", webJsBean.showTitleBar ?: true)
                        // The link page is told to attach a token only when isOwnPage() accepts
                        // the target link.
                        intent.putExtra("need_token", webJsBean.jumpLink.isOwnPage())
                        // An explicit title from the page wins; otherwise the page's showWebTitle
                        // flag decides, defaulting to false.
                        if (webJsBean.webTitle.canShow()) {
                            intent.putExtra("show_title", webJsBean.webTitle)
                        } else {
                            intent.putExtra("show_web_title", webJsBean.showWebTitle ?: false)
                        }
                        intent.putExtra("can_native_refresh", false)
                        mDatabind.webview.context?.apply {
                            startActivity(intent)
                        }
                    }

                    "open_video" -> { //根据视频的id进去视频详情页
                        // The resource id and the share title and digest are defaulted to empty
                        // strings; the same share fields are also passed on as nullable values.
                        AutoService.load(INewsService::class.java)?.startSingleVideo(
                            mDatabind.webview.context, webJsBean.resourceId ?: "",
                            webJsBean.shareTitle ?: "",
                            webJsBean.shareDigest ?: "",
                            webJsBean.shareTitle,
                            webJsBean.shareUrl,
                            webJsBean.shareImage,
                            webJsBean.shareDigest,
                        )
                    }

                    "open_stock" -> {
                        // stockCode fills two parameters of openStockPage, and the bottom bar is
                        // hidden only when hideStockBottom is true.
                        WebviewStockActivity.openStockPage(
                            mDatabind.webview.context, webJsBean.stockUrl, webJsBean.stockName,
                            webJsBean.stockCode, webJsBean.stockCode,
                            hideBottom = webJsBean.hideStockBottom ?: false
                        )
                    }

                    "open_list_video" -> { //全是视频的列表页，进来直接播放视频列表页的视频
                        AutoService.load(INewsService::class.java)?.startNewsListVideo(
                            mDatabind.webview.context, webJsBean.resourceId ?: ""
                        )
                    }

                    "stock_video" -> { //股票视频列表页，点击进入播放界面
                        AutoService.load(INewsService::class.java)?.startStockListVideo(
                            mDatabind.webview.context, webJsBean.resourceId ?: ""
                        )
                    }

                    "share" -> { //根据后台给的分享文案分享
                        showShrare(
                            webJsBean.shareUrl, webJsBean.shareTitle,
                            webJsBean.shareDigest, webJsBean.shareImage
                        )
                    }

                    "share_image" -> { //根据分享给Image的链接分享图片
                        showShrareImageLink(webJsBean.shareImage)
                    }

                    "search" -> { //资讯搜索页
                        // If the news service cannot be loaded, the elvis return only ends
                        // handling of this message.
                        AutoService.load(INewsService::class.java)?.startSearchActivity(
                            mDatabind.webview.context, 1
                        ) ?: return@registerHandler
                    }

                    "open_stock_search" -> { //股票搜索
                        AutoService.load(IStockService::class.java)?.startStockSearchActivity(
                            mDatabind.webview.context
                        )
                    }

                    "ai_filter_fund" -> {
                        AutoService.load(IFundService::class.java)?.startFundFilterPage(
                            mDatabind.webview.context
                        ) ?: return@registerHandler
                    }

                    "open_miniprogram" -> { //打开小程序
                        // Launches a WeChat mini program with the name and path supplied by the
                        // page.
                        val wxapi = WXAPIFactory.createWXAPI(appContext, "YOUR_WX_APP_ID")
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = webJsBean.miniName//小程序原始id
                        req.path = webJsBean.miniPath//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = 0
                        wxapi.sendReq(req)
                    }

                    "open_pocket" -> {
                        AutoService.load(IUserService::class.java)?.startUserPocketActivity(
                            mDatabind.webview.context
                        ) ?: return@registerHandler
                    }

                    "audio_play" -> { //语音朗读
                        // Only article and link host activities can read aloud; under any other
                        // host this message does nothing.
                        if (activity is WebviewArticleActivity) {
                            (activity as WebviewArticleActivity).readingArticle()
                        }
                        if (activity is WebviewLinkActivity) {
                            (activity as WebviewLinkActivity).readingArticle()
                        }
                    }

                    "login" -> {
                        // Has three outcomes. A page that isOwnPage() rejects always gets "". A
                        // logged-in user's token is returned at once. Otherwise the login screen
                        // opens only when forceLogin is set, and the answer waits for onResume;
                        // without forceLogin the page gets "".
                        val user = CacheUtil.getUser()
                        if (!mDatabind.webview.url.isOwnPage()) {
                            function.onCallBack("")
                        } else if (user?.access_token.canShow()) {
                            function.onCallBack(user?.access_token)
                        } else {
                            // The flag and handler are stored next to starting the login screen,
                            // and onResume answers loginHandler with the token, or null if login
                            // did not happen.
                            if (webJsBean.forceLogin) {
                                recallLoginData = true
                                AutoService.load(IUserService::class.java)
                                    ?.startLoginActivity(activity)
                                loginHandler = function
                            } else {
                                function.onCallBack("")
                            }
                        }
                    }

                    "jump_to_home" -> {
                        // The tab index defaults to 0. The current activity is finished after
                        // main-page navigation is requested.
                        AutoService.load(IMainPageService::class.java)
                            ?.jumpToMainPage(activity, webJsBean.index ?: 0)
                        activity?.finish()
                    }

                    "pay" -> {
                        // The handler is stored before the view model is asked for payment info.
                        // The answer comes later from the wxSignInfo, aliSignInfo or nbPaySuccess
                        // observers.
                        payResultHandler = function
                        mViewModel.getPayInfo(
                            webJsBean.payId ?: "", webJsBean.payCode ?: "",
                            webJsBean.payType ?: ""
                        )
                    }

                    "pop" -> { //关闭网页
                        // Only the three listed host types are finished; under other hosts "pop"
                        // is ignored.
                        if (activity is WebviewArticleActivity) {
                            (activity as WebviewArticleActivity).finish()
                        }
                        if (activity is WebviewLinkActivity) {
                            (activity as WebviewLinkActivity).finish()
                        }
                        if (activity is WebviewStockActivity) {
                            (activity as WebviewStockActivity).finish()
                        }
                    }

                    "encrypt_login" -> {
                        // The page is answered only when both a token and a rewrite key exist and
                        // the cached split string is non-blank. The reply is the string "(user_id,
                        // nickname, avatar,0, enc)", where enc is the AES-encrypted split string,
                        // URL-encoded. For example, user 5 named "a" with no avatar gives "(5, a,
                        // ,0, enc)".
                        val user = CacheUtil.getUser()
                        if (user?.access_token.canShow() &&
                            webJsBean.rewrite.canShow()
                        ) {
                            CacheUtil.getLocalSplitString(webJsBean.rewrite).apply {
                                if (canShow()) {
                                    val rewrite = URLEncoder.encode(
                                        SecurityAES.encryptAES(this),
                                        "UTF-8"
                                    )
                                    val loginUser =
                                        "(${user?.user_id ?: ""}, ${user?.nickname ?: ""}, ${user?.avatar ?: ""}," +
                                                "0, $rewrite)"
                                    function.onCallBack(loginUser)
                                }
                            }
                        } else {
                            // With no token or no rewrite key, the page callback is not answered
                            // here. onResume later sends the same kind of tuple to the page's
                            // "loginApp" handler instead.
                            recallAesLoginData = true
                            AutoService.load(IUserService::class.java)
                                ?.startLoginActivity(activity)
                        }
                    }

                    "copy_to_clipboard" -> {
                        val clipboard =
                            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Puts the page-supplied text on the clipboard and confirms with a
                        // Snackbar anchored to the WebView.
                        clipboard.text = webJsBean.appendText
                        val snack =
                            Snackbar.make(mDatabind.webview, "已复制到剪切板", Snackbar.LENGTH_SHORT)
                        snack.show()
                    }

                    "update_link" -> {
                        // A message without jumpLink is ignored; only WebviewLinkActivity can
                        // switch its link.
                        val oriUrl = webJsBean.jumpLink ?: return@registerHandler
                        if (activity is WebviewLinkActivity) {
                            (activity as WebviewLinkActivity).switchOtherOriLink(oriUrl)
                        }
                    }

                    "hide_title_bar" -> {
                        if (activity is WebviewLinkActivity) {
                            (activity as WebviewLinkActivity).updateTitleBar(
                                hideTitle = webJsBean.hideStockBottom ?: false,
                                hideMore = webJsBean.hideMore ?: false,
                                hideStatus = webJsBean.hideStatusBar ?: false
                            )
                        }
                    }

                    "follow_stock" -> {
                        //添加自选股，弹框选择要添加到的分组
                        val stockCodes = webJsBean.stockCodes ?: return@registerHandler
                        // The dialog is shown before the callback is stored, so the syncOk
                        // observer can answer this message once the group save finishes.
                        showGroupList(stockCodes)
                        stockFollowHandler = function
                    }

                    "ai_pic_share" -> {
                        // The article comes in the message itself; a missing article makes
                        // showAiPicShare return at once.
                        showAiPicShare(webJsBean.articleBean)
                    }

                    "fund_img_share" -> {
                        fundImageShare(
                            webJsBean.shareTitle, webJsBean.shareDigest,
                            webJsBean.timestamp, webJsBean.shareImage
                        )
                    }

                    "load_pdf" -> {
                        // Opens the PDF screen only for a non-blank link.
                        if (webJsBean.jumpLink.canShow()) {
                            val intent =
                                Intent(mDatabind.webview.context, PdfViewActivity::class.java)
                            intent.putExtra("pdf_url", webJsBean.jumpLink)
                            mDatabind.webview.context.startActivity(intent)
                        }
                    }

                    "share_image_data" -> { //字节数组或者图片链接保存到本地
                        // The page may send a URL or base64 image data; saveImage tells the two
                        // apart.
                        saveImage(webJsBean.appendText ?: "")
                    }

                    "hook_share" -> { //缓存当前网页配置的分享标题、描述、链接、图片
                        // Caches the share fields the page declares for its current link, so
                        // getWebShareBean can later hand them to the link activity.
                        val bean = ShareBean(
                            webJsBean.shareDigest, webJsBean.shareImage,
                            webJsBean.shareTitle, webJsBean.shareUrl
                        )
                        // The key is the current page link, or "empty" when getWebLink returns
                        // null.
                        urlShareMap[getWebLink() ?: "empty"] = bean
                    }

                    else -> {
                        //未知的操作，不拦截
                    }
                }
            }
        }
        // Consumes the long press only when it hits an image and the hit carries a non-blank URL
        // or data string. Every other case returns false, so the WebView's default handling still
        // runs.
        mDatabind.webview.setOnLongClickListener {
            val result = mDatabind.webview.hitTestResult ?: return@setOnLongClickListener false
            if (result.type == WebView.HitTestResult.IMAGE_TYPE ||
                result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) { //长按图片时保存到本地并弹出分享框
                logw("long click image is ${result.extra}")
                if (result.extra.canShow()) {
                    saveImage(result.extra ?: "")
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        // Loading starts only after the bridge handler is registered, so messages sent during the
        // first page load are handled.
        mUrl?.apply {
            loge("Webview load url..  $this")
            mDatabind.webview.loadUrl(this)
        }
        // Group names are needed by showGroupList, so they are fetched up front for a logged-in
        // user.
        if (appViewModel.userInfo.value?.access_token.canShow()) {
            mViewModel.getDefaultGroupList()
        }
    }

    /**
     * Saves an image and then opens the image share dialog. A valid URL is loaded asynchronously
     * with Glide. Anything else is treated as base64, with the text before the first comma
     * dropped, so "data:image/png;base64,AAAA" decodes "AAAA". The try block covers only the
     * synchronous work, so base64 or bitmap decode errors are swallowed, but Glide load failures
     * happen later and are not seen here.
     */
    private fun saveImage(url: String) {
        try {
            var shareBitmap: Bitmap? = null
            if (URLUtil.isValidUrl(url)) {
                Glide.with(this)
                    .asBitmap()//必须
                    .load(url)
                    .apply(getGlideRequestOptions(5))
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Runs when Glide delivers the bitmap. The file is named from the
                            // current time in seconds, for example 1700000000.jpg, and the dialog
                            // opens only when a path comes back.
                            shareBitmap = resource
                            mShareImgPath = saveShareImageToLocal(
                                mActivity, resource,
                                "${System.currentTimeMillis() / 1000}.jpg"
                            )
                            if (mShareImgPath.canShow()) {
                                showImageShare()
                            }
                        }
                    })
            } else {
                val stringUrl = if (url.contains(",")) {
                    url.split(",")[1]
                } else {
                    url
                }

                val imageByteArray: ByteArray =
                    Base64.decode(stringUrl, Base64.NO_WRAP)
                // decodeByteArray returns null for bytes that are not an image, and in that case
                // nothing is saved or shown.
                shareBitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size)
                if (shareBitmap != null) {
                    mShareImgPath = saveShareImageToLocal(
                        mActivity, shareBitmap!!,
                        "${System.currentTimeMillis() / 1000}.jpg"
                    )
                    if (mShareImgPath.canShow()) {
                        showImageShare()
                    }
                }
            }
        } catch (e: Exception) {
            // 图片解析或保存失败时忽略
        }
    }

    private fun saveBitmapToLocal(bm: Bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val dataFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
            val date = dataFormat.format(Date())
            val saveUrl =
                MediaStore.Images.Media.insertImage(appContext.contentResolver, bm, date, "")
            val uri = Uri.parse(saveUrl)
            //发送广播通知更新相册
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            context?.sendBroadcast(intent)
        }
    }


    /**
     * These dialogs are created lazily and reused. Each show call first replaces their listener,
     * so only the most recent caller's lambda is active. shareDialog is shared by showImageShare,
     * showShrare and showShrareImageLink.
     */
    internal val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }
    private val sharePreviewDialog: NbdFundShareShotDialog by lazy {
        NbdFundShareShotDialog()
    }
    private val groupDialog: MoveGroupDialog by lazy {
        MoveGroupDialog()
    }
    private val addGroupDialog: AddGroupDialog by lazy {
        AddGroupDialog()
    }
    private val noticeDialog: TextNoticeDialog by lazy {
        TextNoticeDialog()
    }
    /**
     * Set by onError and cleared at the end of pageFinished.
     */
    var mIsError = false
    /**
     * Path of the last image saved for sharing. showImageShare reads it with !!, so every caller
     * sets it and checks canShow() first; the dialog clears it after any action.
     */
    var mShareImgPath: String? = null
    private val sharePreviewAiDialog: NbdShareShotWithLinkDialog by lazy {
        NbdShareShotWithLinkDialog()
    }

    /**
     * Lists the view model's group names and lets the user pick groups for the given stock codes.
     * The selected indexes map back to titles: with groups ["A","B","C"] and selection [0,2] the
     * titles are ["A","C"]. Action 1 saves straight away, and action 2 opens the new-group dialog
     * with the titles chosen so far.
     */
    private fun showGroupList(code: ArrayList<String>) {
        val gLists = mViewModel.groupStocks.map { it.name } as ArrayList<String>
        groupDialog.groupTitles = gLists
        groupDialog.underSelectedPos = -1
        groupDialog.sendListener = { id, list ->
            val realTitle = arrayListOf<String>()
            list?.forEach {
                realTitle.add(groupDialog.groupTitles[it])
            }
            when (id) {
                1 -> {
                    mViewModel.addStockToGroup(code, realTitle)
                }

                2 -> {
                    showAddGroup(code, realTitle)
                    // Clears the dialog's selection list after the titles have been copied into
                    // realTitle, which showAddGroup keeps.
                    list?.clear()
                }
            }
        }
        groupDialog.setShowBottom(false)
        groupDialog.show(childFragmentManager)
    }

    /**
     * Shows the article-to-image share preview. The listener's actions are: 7 closes it; 6 copies
     * the article's share_url (held in shareImg); 9 saves the rendered bitmap to the gallery after
     * a permission check; any other type shares the bitmap as an image, or falls back to a link
     * share when no bitmap is given. The preview uses the first content image, or null when the
     * list is empty, and a missing publish time becomes 0.
     */
    private fun showAiPicShare(mShareArticle: ArticleInfo?) {
        if (mShareArticle == null) return
        val title = mShareArticle.title ?: ""
        val desc = mShareArticle.article_plain_text ?: ""
        val shareImg = mShareArticle.share_url ?: ""
        val firstImageUrl = mShareArticle.content_images?.let {
            if (it.size > 0) {
                it[0]
            } else null
        }
        val currDay = mShareArticle.published_at ?: 0L
        sharePreviewAiDialog.setShareTypeListener { shareType, bitmap ->
            when (shareType) {

                7 -> { //取消
                    sharePreviewAiDialog.dismiss()
                }

                6 -> { //复制链接
                    val clipboard =
                        appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.text = shareImg
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    sharePreviewAiDialog.dismiss()
                }

                9 -> { //保存图片
                    if (bitmap != null) {
                        checkPermissionToSave(bitmap)
                    }
                }

                else -> {
                    if (bitmap != null) {
                        mShareImgPath = saveShareImageToLocal(
                            mActivity, bitmap,
                            "${System.currentTimeMillis() / 1000}.jpg"
                        )
                        // saveShareImageToLocal's result is used with !! here, without the
                        // canShow() check that the other image-sharing paths make.
                        showShareImage(mActivity, mShareImgPath!!, shareType)
                    } else {
                        mActivity?.let {
                            showShare(
                                it,
                                mShareArticle?.share_url, mShareArticle?.share_image,
                                mShareArticle?.share_title, mShareArticle?.share_digest,
                                shareType
                            )
                            sharePreviewAiDialog.dismiss()
                        }
                    }
                }
            }
        }
        // The dialog is shown before setContent is called, and the content is then filled into it.
        sharePreviewAiDialog.setShowBottom(true)
        sharePreviewAiDialog.show(childFragmentManager)

        // Only the value 1 switches on the colored variant.
        val shareWithColor = mShareArticle.share_to_pic_with_color == 1
        sharePreviewAiDialog.setContent(
            firstImageUrl, title, desc, currDay,
            mShareArticle.align_right_text,
            mShareArticle.first_content_image_desc,
            mShareArticle.fund_tags,
            shareWithColor,
            mShareArticle.content_images2
        ).showContent()
    }

    /**
     * Runs only after storage permission is granted. On the IO dispatcher it inserts an empty
     * MediaStore image row and writes the bitmap into it as JPEG at quality 100, then returns to
     * Main to show a toast and close the preview. If the insert returns null, nothing is written
     * and the preview stays open.
     */
    private fun checkPermissionToSave(bmp: Bitmap) {
        logw("申请权限")
        mActivity.requestPermissionWithInfo(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "存储权限说明\n" +
                    "保存图片需要您同意获取读取权限才能正常使用"
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                val insertUri = appContext.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                )

                insertUri?.apply {
                    appContext.contentResolver.openOutputStream(this)?.use { outputStream ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(appContext, "已经保存到图库中", Toast.LENGTH_SHORT).show()
                        sharePreviewAiDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Collects a new group name. A blank name is ignored; when verifyGroupName accepts the name,
     * it is added to the selected titles before the stocks are saved to all of them.
     */
    private fun showAddGroup(code: ArrayList<String>, checkGroup: ArrayList<String>) {
        addGroupDialog.sendListener = { name, _ ->
            if (name.canShow()) {
                val verify = mViewModel.verifyGroupName(name)
                if (verify) { //可以创建
                    checkGroup.add(name)
                    mViewModel.addStockToGroup(code, checkGroup)
                } else {
                    val snack = Snackbar.make(mDatabind.webview, "该分组名已存在", Snackbar.LENGTH_SHORT)
                    snack.show()
                    mViewModel.addStockToGroup(code, checkGroup)
                }
            }
        }
        addGroupDialog.setShowBottom(false)
        addGroupDialog.show(childFragmentManager)
    }

    /**
     * Shows the loading overlay each time a page begins loading, including reloads.
     */
    override fun pageStarted(url: String?) { //开始加载网页
        loge("pageStarted $url")
        mLoadService.showCallback(LoadingCallback::class.java)
    }

    /**
     * Stops any refresh spinner, replaces the overlay with the content and clears the error flag
     * for the next load.
     */
    override fun pageFinished(url: String?) {//网页加载完成
        mDatabind.swipeRefresh?.isRefreshing = false
        if (mIsError) {
            mLoadService.showSuccess()
        } else {
            mLoadService.showSuccess()
        }
        mIsError = false
    }

    /**
     * Only records the error and stops the spinner; the overlay is left for pageFinished to
     * change.
     */
    override fun onError() {
        mIsError = true
        mDatabind.swipeRefresh?.isRefreshing = false
    }

    override fun updateTitle(title: String?) {
        loge("updateTitle called ... $title")
        // Only WebviewLinkActivity shows the page title, and a null title is skipped.
        if (activity is WebviewLinkActivity) {
            title?.apply {
                (activity as WebviewLinkActivity).updateTitle(this)
            }
        }
    }

    override fun onShowCustomView(
        view: View?,
        callback: WebChromeClient.CustomViewCallback?
    ) {
        // These three callbacks only forward to the host activity through activityCallback.
        activityCallback.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        activityCallback.onHideCustomView()
    }

    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        activityCallback.onShowFileChooser(filePathCallback, fileChooserParams)
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads the current page; pageFinished then turns off the spinner.
        mDatabind.webview.reload()
    }

    /**
     * Created on first access in onCreateView. Tapping the LoadSir overlay reloads the WebView,
     * the same as pull-to-refresh.
     */
    internal val mLoadService: LoadService<*> by lazy {
        LoadSir.getDefault().register(mDatabind.swipeRefresh, Callback.OnReloadListener {
            mDatabind.webview.reload()
        })
    }

    /**
     * Goes back in the WebView's history when possible. Otherwise it finishes the host activity if
     * it is one of the four listed types, and article and link hosts also stop the reading player.
     */
    fun backPage() {
        logw("go back called...")
        val web = mDatabind.webview
        if (web.canGoBack()) {
            logw("go back called...can ")
            web.goBack()
        } else {
            logw("go back called...can not can")
            if (activity is WebViewActivity) {
                (activity as WebViewActivity).finish()
            }
            if (activity is WebviewArticleActivity) {
                (activity as WebviewArticleActivity).finish()
                loge("readingPlayer.killPlay() called...666")
                readingPlayer.killPlay()
            }
            if (activity is WebviewLinkActivity) {
                (activity as WebviewLinkActivity).finish()
                loge("readingPlayer.killPlay() called...777")
                readingPlayer.killPlay()
            }
            if (activity is WebviewStockActivity) {
                (activity as WebviewStockActivity).finish()
            }
        }
    }

    /**
     * Keeps mUrl in step so getWebLink's fallback matches what was last requested.
     */
    fun loadOtherUrl(url: String) {
        mUrl = url
        mDatabind.webview.loadUrl(url)
    }

    fun getWebTitle(): String? {
        return mDatabind.webview.title
    }

    /**
     * Prefers the WebView's live URL and falls back to mUrl when canShow() rejects it, for example
     * while it is still null before the first load commits.
     */
    fun getWebLink(): String? {
        return mDatabind.webview.url.takeIf {
            it.canShow()
        }?.run {
            this
        } ?: mUrl
    }

    override fun onResume() {
        super.onResume()
        logw("Web page onresume ")
        // Handles a return from a forced login. When a token now exists it is also pushed to the
        // page's "functionInJs" handler. The stored callback is always answered, with null if the
        // user did not log in, and both the handler and the flag are cleared so this runs once.
        if (recallLoginData) {
            val user = CacheUtil.getUser()
            if (user?.access_token.canShow()) {
                mDatabind.webview.callHandler(
                    "functionInJs",
                    user?.access_token
                ) {
                }
            }
            loginHandler?.onCallBack(user?.access_token)
            loginHandler = null
            recallLoginData = false
        }

        // Handles a return from the "encrypt_login" login screen by sending the encrypted user
        // tuple to the page's "loginApp" handler. The flag is cleared whether or not a token
        // exists.
        if (recallAesLoginData) {
            val user = CacheUtil.getUser()
            if (user?.access_token.canShow()) {
                CacheUtil.getLocalSplitString("7").apply {
                    if (canShow()) {
                        val rewrite = URLEncoder.encode(
                            SecurityAES.encryptAES(this),
                            "UTF-8"
                        )
                        val loginUser =
                            "(${user?.user_id ?: ""}, ${user?.nickname ?: ""}, ${user?.avatar ?: ""}," +
                                    "0, $rewrite)"
                        mDatabind.webview.callHandler("loginApp", loginUser) {
                        }
                    }
                }
            }
            recallAesLoginData = false
        }
        // Group names are fetched again on every resume, so a later showGroupList sees groups
        // changed elsewhere.
        mViewModel.getDefaultGroupList()

        logw("wx pay result $wxPayResult")
        // A WeChat result that the payResultEvent observer recorded while the fragment was not
        // resumed is reported here and reset to -1. Any other value leaves the page unanswered.
        when (wxPayResult) {
            1 -> {
                payResultHandler?.onCallBack("ok")
                wxPayResult = -1
            }

            2 -> {
                payResultHandler?.onCallBack("fail")
                wxPayResult = -1
            }
        }
        logw("ali pay result $aliPayResult")
        // An Alipay result that callAliPay did not already report is handled the same way here.
        when (aliPayResult) {
            1 -> {
                payResultHandler?.onCallBack("ok")
                aliPayResult = -1
            }

            2 -> {
                payResultHandler?.onCallBack("fail")
                aliPayResult = -1
            }
        }
    }


    companion object {
        /**
         * Puts the URL and refresh flag under the keys that onCreate reads back.
         */
        fun newInstance(url: String?, canNativeRefresh: Boolean) =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putBoolean("can_native_refresh", canNativeRefresh)
                }
            }
    }

    fun setActivityCallback(callback: ActivityCallback) {
        activityCallback = callback
    }

    /**
     * Shows the fund share preview. A missing title or digest becomes "" and a missing time
     * becomes now. When the preview delivers a bitmap, it is saved, the preview closes, and the
     * image share dialog opens if the save produced a path.
     */
    private fun fundImageShare(
        title: String?,
        desc: String?,
        time: Long?,
        shareImg: String?,
    ) {
        sharePreviewDialog.setShareTypeListener {
            mShareImgPath = saveShareImageToLocal(
                requireContext(), it,
                "${System.currentTimeMillis() / 1000}.jpg"
            )
            sharePreviewDialog.dismiss()
            if (mShareImgPath.canShow()) {
                showImageShare()
            }
        }
        sharePreviewDialog.setShowBottom(false)
        sharePreviewDialog.show(childFragmentManager)
        sharePreviewDialog.setContent(
            shareImg,
            title ?: "",
            desc ?: "",
            time ?: System.currentTimeMillis()
        ).showContent()
    }

    /**
     * Shares the image at mShareImgPath. Type 7 cancels, type 6 copies the local path to the
     * clipboard, and any other type shares the file. Each branch clears mShareImgPath and closes
     * the dialog.
     */
    internal fun showImageShare() {
        shareDialog.setShareTypeListener {
            when (it) {
                7 -> { //取消
                    mShareImgPath = null
                    shareDialog.dismiss()
                }

                6 -> { //拷贝链接
                    val clipboard =
                        appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.text = mShareImgPath
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    mShareImgPath = null
                    shareDialog.dismiss()
                }

                else -> {
                    showShareImage(requireContext(), mShareImgPath!!, it)
                    mShareImgPath = null
                    shareDialog.dismiss()
                }
            }
        }

        shareDialog.setShowBottom(true)
        shareDialog.show(childFragmentManager)
    }


    /**
     * Link share. Type 7 cancels, type 6 copies the URL, and any other type is passed to showShare
     * with the URL, image, title and digest.
     */
    fun showShrare(url: String?, title: String?, digest: String?, image: String?) {
        shareDialog.setShareTypeListener {
            when (it) {
                7 -> { //取消
                    shareDialog.dismiss()
                }

                6 -> { //拷贝链接
                    val clipboard =
                        appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.text = url
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareDialog.dismiss()
                }

                else -> {
                    showShare(requireContext(), url, image, title, digest, it)
                    shareDialog.dismiss()
                }
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(childFragmentManager)
    }

    /**
     * Image-link share. A blank URL shows nothing. There is no copy branch, so type 6 is shared
     * like any other platform.
     */
    fun showShrareImageLink(url: String?) {
        if (url.canShow()) {
            shareDialog.setShareTypeListener {
                when (it) {
                    7 -> { //取消
                        shareDialog.dismiss()
                    }

                    else -> {
                        showShareImage(requireContext(), url ?: "", it)
                        shareDialog.dismiss()
                    }
                }
            }
            shareDialog.setShowBottom(true)
            shareDialog.show(childFragmentManager)
        }
    }

    /**
     * Observers are tied to this fragment. They connect view model and event results to the
     * handlers stored by page messages and to the native payment calls.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.syncOk.observeInFragment(this) {
            // Sends the string form of each group-save result to the page that asked to follow
            // stocks.
            stockFollowHandler?.onCallBack(it.toString())
        }

        eventViewModel.payResultEvent.observeInFragment(this) {
            // Only records the WeChat result; onResume reports it to the page.
            wxPayResult = it
        }

        mViewModel.wxSignInfo.observeInFragment(this) {
            callWxPay(it)
        }

        mViewModel.aliSignInfo.observeInFragment(this) {
            callAliPay(it.sign)
        }

        mViewModel.nbPaySuccess.observeInFragment(this) {
            if (it) {
                payResultHandler?.onCallBack("ok")
            } else {
                payResultHandler?.onCallBack("fail")
            }
        }

        mViewModel.aliAuthInfo.observeInFragment(this) {
            callAliAuth(it)
        }
    }

    /**
     * Registers the app with the WeChat SDK and sends a payment request built from the signed
     * order. packageValue is the fixed "Sign=WXPay"; all other fields come from the order.
     */
    private fun callWxPay(info: PayOrderInfo) {
        val api = WXAPIFactory.createWXAPI(requireContext(), null)
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID")
        val request = PayReq()
        request.appId = info.appid
        request.partnerId = info.partnerid
        request.prepayId = info.prepayid
        request.packageValue = "Sign=WXPay"
        request.nonceStr = info.noncestr
        request.timeStamp = info.timestamp
        request.sign = info.sign
        api.sendReq(request)
    }

    /**
     * Runs aliPay off the main thread, then checks aliPayResult back on Main. Values 1 and 2 are
     * reported to the page and reset; any other value is left for onResume to check.
     */
    private fun callAliPay(aliOrderInfo: String) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                this@WebViewFragment.aliPay(aliOrderInfo)
            }
            when (aliPayResult) {
                1 -> {
                    payResultHandler?.onCallBack("ok")
                    aliPayResult = -1
                }

                2 -> {
                    payResultHandler?.onCallBack("fail")
                    aliPayResult = -1
                }

            }
        }
    }

    /**
     * Only starts the request; the result comes back through the aliAuthInfo observer into
     * callAliAuth.
     */
    fun getAliAuthInfo() {
        mViewModel.getAliAuthInfo_2()
    }

    /**
     * Runs the callAliAuth extension on the IO dispatcher, launched from the Main dispatcher.
     */
    private fun callAliAuth(aliAuthInfo: String) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                this@WebViewFragment.callAliAuth()
            }
        }
    }

    /**
     * In-memory store of page-declared share info keyed by page link. It is filled by "hook_share"
     * and lasts only as long as this fragment instance.
     */
    private var urlShareMap: MutableMap<String, ShareBean> = mutableMapOf()

    /**
     * Looks up share info for the current link, with "none" as the key when there is no link.
     * WebviewLinkActivity receives the bean or null; under any other host nothing happens.
     */
    fun getWebShareBean() {
        val bean = urlShareMap[getWebLink() ?: "none"]
        if (bean != null) {
            if (activity is WebviewLinkActivity) {
                (activity as WebviewLinkActivity).afterWebShareInfo(bean)
            }
        } else {
            if (activity is WebviewLinkActivity) {
                (activity as WebviewLinkActivity).afterWebShareInfo(null)
            }
        }
    }

    /**
     * Implemented by the host activity so that full-screen custom views and file choosers, which
     * need the activity's window or result handling, are handled there.
     */
    interface ActivityCallback {

        fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?)

        fun onHideCustomView()

        fun onShowFileChooser(
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        )
    }
}
