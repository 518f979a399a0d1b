/*
 * Hosts a stock or fund detail screen: a WebViewFragment shows the page at the passed URL, and a
 * native bottom bar handles following, watchlist groups, sharing and entry links. openStockPage
 * packs the extras, and initView reads them back, builds the fragment and asks the view model for
 * the item's focus state and group list. The focusStock observer then sets the collect button,
 * entry visibility and AI label, and the click handlers read the latest focusStock value. A file
 * chooser request from the page goes through checkPermission to an image picker, and its result
 * comes back through onActivityResult into the stored photoCallback. onStop and onResume re-query
 * focus state after the screen has been stopped.
 */
package cn.com.talbetec.webview

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.Toast

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.requestPermissionWithInfo
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.ui.dialog.AddGroupDialog
import cn.com.talbetec.common.ui.dialog.MoveGroupDialog
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.ui.dialog.TextNoticeDialog
import cn.com.talbetec.common.utils.AndroidBug5497Workaround
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.utils.picture.GlideEngine
import cn.com.talbetec.webview.databinding.ActivityWebviewStockBinding

import com.google.android.material.snackbar.Snackbar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.ArrayList

class WebviewStockActivity : BaseActivity<StcokDetailViewModel, ActivityWebviewStockBinding>() {

    companion object {
        /**
         * Does nothing when context is null. The extra keys written here must match the keys read
         * in initView and onNewIntent. The share fields default to null and hideBottom defaults to
         * false, so callers may leave them out.
         */
        fun openStockPage(
                context: Context?,
                url: String?,
                name: String?,
                code: String?,
                codeWithSuffix: String?,
                shareTitle: String? = null,
                shareDigest: String? = null,
                shareImage: String? = null,
                hideBottom: Boolean = false

        ) {
            if (context != null) {
                val intent = Intent(context, WebviewStockActivity::class.java)
                intent.putExtra("share_title", shareTitle)
                intent.putExtra("share_digest", shareDigest)
                intent.putExtra("share_image", shareImage)

                intent.putExtra("stock_name", name)
                intent.putExtra("stock_code", code)
                intent.putExtra("stock_code_suffix", codeWithSuffix)
                intent.putExtra("url", url)
                intent.putExtra("hide_stock_bottom", hideBottom)
                context.startActivity(intent)
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_webview_stock

    /**
     * URL handed to the fragment. initView turns a missing extra into an empty string, but
     * onNewIntent can set it back to null.
     */
    var mLoadUrl: String? = null
    var mRewrite: String? = null
    var mArticleId: Int = -1
    var shareTitle: String? = null
    var shareDigest: String? = null
    var shareImage: String? = null
    var addUserInfo: Boolean = false
    var hideBottomAction: Boolean = false
    var rewriteAesStr: String? = null

    private var urlpath: String? = null
    private var imageUri: Uri? = null
    /**
     * Pending WebView file chooser callback. Each path that answers it (permission denied, non-OK
     * result, empty selection, picked image) calls onReceiveValue and then sets it to null, so a
     * later result cannot reach the same callback again.
     */
    var photoCallback: ValueCallback<Array<Uri>>? = null
    private var selectList: List<LocalMedia> = emptyList()
    var stockCodeWithSuffix: String? = null
    private var fragment: WebViewFragment? = null
    /**
     * Set on every onStop and consumed by the next onResume, which uses it to refresh focus state
     * and groups after the screen comes back to the front.
     */
    var isJumpToOtherPage: Boolean = false

    /**
     * Passed to WebViewFragment.newInstance. initView sets it to false before the fragment is
     * created.
     */
    private var canRefresh = true

    /**
     * Shown in the header by controlView. The focusStock observer replaces stockCode with the
     * server's code, and the collect button's fund branch reads that value.
     */
    var stockName: String = ""
    var stockCode: String = ""

    //分享弹框
    internal val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }

    //添加自选对话框
    private val groupDialog: MoveGroupDialog by lazy { MoveGroupDialog() }
    /**
     * Each dialog is created once and reused, so every showGroupList, showAddGroup or showNotice
     * call replaces the sendListener set by the previous call.
     */
    private val addGroupDialog: AddGroupDialog by lazy { AddGroupDialog() }
    private val noticeDialog: TextNoticeDialog by lazy { TextNoticeDialog() }

    /**
     * The extras must be read before controlView, which copies stockName and stockCode into the
     * header. The fragment callback must be set before the transaction commits.
     */
    override fun initView(savedInstanceState: Bundle?) {
        AndroidBug5497Workaround.assistActivity(this);
        // Root content frame; the fragment callback adds and removes full-screen web views here.
        contentParentView = findViewById(android.R.id.content)
        mLoadUrl = intent.getStringExtra("url") ?: ""
        shareTitle = intent.getStringExtra("share_title")
        shareDigest = intent.getStringExtra("share_digest")
        shareImage = intent.getStringExtra("share_image")
        this.hideBottomAction = intent.getBooleanExtra("hide_stock_bottom", false)

        canRefresh = false

        addUserInfo = false

        stockName = intent.getStringExtra("stock_name") ?: ""
        stockCode = intent.getStringExtra("stock_code") ?: ""
        stockCodeWithSuffix = intent.getStringExtra("stock_code_suffix") ?: ""

        // Runs after stockName and stockCode are filled from the intent.
        controlView()

        //活动入口默认隐藏
        mDatabind.articleMatchBtn.visibility = View.GONE
        mDatabind.articleMatchTv.visibility = View.GONE
        mDatabind.articleMatchIcon.visibility = View.GONE


        //默认入口都隐藏
        mDatabind.articleMnjyBtn.gone()
        mDatabind.articleMnjyIcon.gone()
        mDatabind.articleMnjyTv.gone()

        //控制底部栏显示
        if (hideBottomAction) {
            mDatabind.bottomGroup.visibility = View.GONE
        } else {
            mDatabind.bottomGroup.visibility = View.VISIBLE
        }

        //bind click
        mDatabind.articleSharetBtn.setOnClickListener {
            showShreView(true)
        }
        // If the user has signed up, this opens the detail URL; otherwise it opens the sign-up
        // URL. Both are read from the current focusStock, and the button stays hidden until the
        // observer sees ifNuggetsStock.
        mDatabind.articleMatchBtn.setOnClickListener {
            val url =
                    if (mViewModel.focusStock.value?.ifSignUp == true) {
                        mViewModel.focusStock.value?.nuggetsDetailUrl
                    } else {
                        mViewModel.focusStock.value?.signUpPageUrl
                    }

            val intent = Intent(this, WebviewLinkActivity::class.java)
            intent.putExtra("show_web_title", true)
            intent.putExtra("url", url)
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("can_native_refresh", false)
            intent.putExtra("rewrite_url", "7")
            startActivity(intent)
        }
        // Opens the AI page URL from focusStock in a WebviewLinkActivity. If focusStock has not
        // loaded yet, the url extra is null.
        mDatabind.stockBottomAiBtn.setOnClickListener {
            val url =
                    mViewModel.focusStock.value?.aiQuantifyStockUrl
            "ai click jump $url".logw()
            val intent = Intent(this, WebviewLinkActivity::class.java)
            intent.putExtra("show_web_title", true)
            intent.putExtra("url", url)
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("can_native_refresh", false)
            intent.putExtra("rewrite_url", "7")
            startActivity(intent)
        }

        // Needs a usable access token and otherwise starts the login screen. The page URL carries
        // the current time in milliseconds as its timestamp parameter.
        mDatabind.articleMnjyBtn.setOnClickListener {
            val userInfo = appViewModel.userInfo.value
            if (userInfo?.access_token.canShow()) {
                val token = appViewModel.userInfo.value?.access_token!!
                val url =
                        "https://www.finance-news.example/zhuanti2023/mjapp/newsapp/dist/index.html#/srdz/match-h5?timestamp=${System.currentTimeMillis()}"
                val intent = Intent(this, WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title", true)
                intent.putExtra("url", url)
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("can_native_refresh", false)
                startActivity(intent)
            } else {
                val service = AutoService.load(IUserService::class.java)
                service?.startLoginActivity(this)
            }
        }


        if (addUserInfo) {
            val userInfo = appViewModel.userInfo.value
            if (userInfo?.access_token.canShow() && mLoadUrl != null) {
                mLoadUrl =
                        mLoadUrl + if (mLoadUrl!!.contains("?")) "&ut=${appViewModel.userInfo.value?.access_token}" else "?ut=${appViewModel.userInfo.value?.access_token}"
            }
        }

        // commitAllowingStateLoss lets this commit go through even if the activity state has
        // already been saved.
        val trans = supportFragmentManager.beginTransaction()
        "can refresh >>>  ${canRefresh}".loge()
        fragment = WebViewFragment.newInstance(mLoadUrl, canRefresh)
        fragment!!.setActivityCallback(object : WebViewFragment.ActivityCallback {
            // A non-null full-screen view is kept in fullScreenView and laid over the content
            // root.
            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                if (view != null) {
                    fullScreenView = view
                    contentParentView.addView(view)
                }
            }

            // fullScreenView is lateinit, so this relies on onShowCustomView having stored a view
            // first.
            override fun onHideCustomView() {
                contentParentView.removeView(fullScreenView)
            }

            // Keeps the page's callback and starts the permission request; the callback is
            // answered later in checkPermission or onActivityResult.
            override fun onShowFileChooser(
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?,
            ) {
                "onShowFileChooser called....".logw()
                photoCallback = filePathCallback
                checkPermission()
            }
        })
        trans.replace(R.id.webView_fragment, fragment!!)
                .commitAllowingStateLoss()

        // Focus state is queried with the suffixed code. The group list is fetched only for a
        // logged-in user, because group dialogs need it.
        mViewModel.qureyStockFocus(stockCodeWithSuffix)
        val userInfo = appViewModel.userInfo.value
        if (userInfo?.access_token.canShow()) {
            mViewModel.getDefaultGroupList()
        }

        // A null userInfo sends the user to login. For type 1 (funds, as the comment says), the
        // fund is followed or unfollowed by its bare code. For other types, the stock is removed
        // from all groups after a confirmation, or a group picker opens to add it.
        mDatabind.articleCollectBtn.setOnClickListener {
            if (appViewModel.userInfo.value == null) {
                val service = AutoService.load(IUserService::class.java)
                service?.startLoginActivity(this)
                return@setOnClickListener
            }

            //基金的添加自选
            if (mViewModel.focusStock.value?.type == 1) {
                if (mViewModel.focusStock.value?.isFocus == true) {
                    val code = stockCode
                    if (code.contains(".")) {
                        // Keeps only the part before the first dot, so "123456.XY" becomes
                        // "123456". A code without a dot is passed as it is.
                        val trueCode = code.split(".")[0]
                        mViewModel.unfollowFund(trueCode)
                    } else {
                        mViewModel.unfollowFund(code)
                    }
                } else {
                    val code = stockCode
                    if (code.contains(".")) {
                        val trueCode = code.split(".")[0]
                        mViewModel.followFund(trueCode)
                    } else {
                        mViewModel.followFund(code)
                    }
                }
            } else {
                if (mViewModel.focusStock.value?.isFocus == true) {
                    // initView defaults stockCodeWithSuffix to an empty string, so these let
                    // blocks run even when the extra was missing.
                    stockCodeWithSuffix?.let { code -> showNotice(code) }
                } else {
                    stockCodeWithSuffix?.let { code -> showGroupList(code) }
                }
            }
        }
    }

    //获取分组
    private fun showGroupList(code: String) {
        // 获取分组选择标题--------s
        groupDialog.groupTitles = mViewModel.groupStocks.map {
            it.name
        } as ArrayList<String>
        //已选中的分组
        groupDialog.underSelectedPos = -1
        groupDialog.sendListener = { type, selectedIndex ->
            //添加点击的信息
            var groups: ArrayList<String> = arrayListOf()
            selectedIndex?.forEach {
                groups.add(groupDialog.groupTitles[it])
            }
            when (type) {
                1 -> {
                    mViewModel.addStockToGroup(code, groups)
                }
                2 -> {
                    showAddGroup(code, groups)
                    selectedIndex?.clear()
                }
            }
        }
        groupDialog.setShowBottom(false)
        groupDialog.show(supportFragmentManager)
        // 获取分组选择标题--------e
    }

    // 新增自选股分组
    private fun showAddGroup(code: String, checkGroup: ArrayList<String>) {
        addGroupDialog.sendListener = { name, sharedUser ->
            if (name.canShow()) {
                if (mViewModel.verifyGroupName(name)) {
                    checkGroup.add(name)
                    mViewModel.addStockToGroup(code, checkGroup)
                } else {
                    Snackbar.make(mDatabind.titleBottomLine, "该分组名已存在", Snackbar.LENGTH_SHORT).show()
                    mViewModel.addStockToGroup(code, checkGroup)
                }
            }
        }
        addGroupDialog.setShowBottom(false)
        addGroupDialog.show(supportFragmentManager)
    }

    //删除自选股弹窗
    private fun showNotice(code: String) {
        noticeDialog.contentStr = "确定从所有分组中删除已选股票？"
        noticeDialog.sendListener = {
            mViewModel.deleteStockFromAll(code)
        }
        noticeDialog.setShowBottom(false)
        noticeDialog.show(supportFragmentManager)
    }

    lateinit var contentParentView: ViewGroup
    lateinit var fullScreenView: View

    /**
     * Requests storage permission with an explanation text. On denial, the pending file chooser is
     * answered with null. On grant, a single-selection image gallery opens without the camera, and
     * its result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private fun checkPermission() {
        "申请权限".logw()
        requestPermissionWithInfo(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), "权限使用说明\n上传本地图片需要您同意获取读取权限才能正常使用", {
            "拒绝了权限申请".logw()
            if (photoCallback != null) {
                photoCallback?.onReceiveValue(null)
                photoCallback = null
            }
        }, {
            "用户授权文件读取".logw()
            PictureSelector.create(this@WebviewStockActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(5)
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                .previewImage(false) // 是否可预览图片
                .previewVideo(false) // 是否可预览视频
                .isCamera(false) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(false) // 是否裁剪
                .compress(true) // 是否压缩
                .synOrAsy(true) //同步true或异步false 压缩
                .withAspectRatio(1, 1) // 裁剪比例
                .hideBottomControls(false) // 是否显示uCrop工具栏
                .isGif(false) // 是否显示gif图片
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .circleDimmedLayer(true) // 是否圆形裁剪
                .showCropFrame(false) // 是否显示裁剪矩形边框
                .showCropGrid(false) // 是否显示裁剪矩阵网格
                .openClickSound(false) // 是否开启点击声音
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .recordVideoSecond(180) //录制视频秒数
                .recordVideoSecond(180) //录制视频秒数
                .forResult(PictureConfig.CHOOSE_REQUEST)
        })
    }

    /**
     * The back button is delegated to the fragment's backPage instead of finishing the activity
     * here.
     */
    private fun controlView() {
        mDatabind.backBtn.setOnClickListener {
            fragment?.backPage()
        }
        mDatabind.stockName.text = stockName
        mDatabind.stockCode.text = stockCode
    }

    /**
     * focusStock drives the bottom bar. Each emission rewrites stockCode, the collect icon and
     * text, the match entry and the fund-or-stock controls.
     */
    override fun createObserver() {
        mViewModel.focusStock.observe(this, { stockBean ->
            "get focus return...".logw()
            stockCode = stockBean.code
            if (stockBean.isFocus) {
                mDatabind.articleCollectIcon.setBackgroundResource(R.mipmap.stock_btm_delete_icon)
                mDatabind.articleCollectTv.setText("删自选")
            } else {
                mDatabind.articleCollectIcon.setBackgroundResource(R.mipmap.stock_btm_add_icon)
                mDatabind.articleCollectTv.setText("加自选")
            }
            //非基金且是登陆状态时同步自选
            if (stockBean.type != 1 && CacheUtil.getUser()?.access_token.canShow()) {
                eventViewModel.tempAddStocksEvent.value = stockBean.codeWithSuffix to stockBean.isFocus
            }

            //是否显示活动入口
            if (stockBean.ifNuggetsStock) {
                mDatabind.articleMatchBtn.visibility = View.VISIBLE
                mDatabind.articleMatchTv.visibility = View.VISIBLE
                mDatabind.articleMatchIcon.visibility = View.VISIBLE
            } else {
                mDatabind.articleMatchBtn.visibility = View.GONE
                mDatabind.articleMatchTv.visibility = View.GONE
                mDatabind.articleMatchIcon.visibility = View.GONE
            }

            // Type 1 switches the AI label to the fund wording and hides the mnjy entry; every
            // other type shows that entry.
            if (stockBean.type == 1) {
                mDatabind.articleAiTv.setText("AI诊基")
                mDatabind.articleMnjyBtn.gone()
                mDatabind.articleMnjyIcon.gone()
                mDatabind.articleMnjyTv.gone()
            } else {
                mDatabind.articleAiTv.setText("AI量股")
                mDatabind.articleMnjyBtn.visible()
                mDatabind.articleMnjyIcon.visible()
                mDatabind.articleMnjyTv.visible()
            }
        })


        //移除添加完毕后，保持自选一致
        mViewModel.syncOk.observeInActivity(this) {
            //保持整个activity的自选和邑内的自选一致
            mViewModel.qureyStockFocus(stockCodeWithSuffix)
        }
    }

    /**
     * Any stop, including opening WebviewLinkActivity, login or the gallery, marks the screen for
     * a refresh on return.
     */
    override fun onStop() {
        super.onStop()
        isJumpToOtherPage = true
    }

    /**
     * The flag is cleared even when no user is logged in, so a later login followed by another
     * stop is needed before focus and groups are refreshed again.
     */
    override fun onResume() {
        super.onResume()
        if (isJumpToOtherPage) {
            isJumpToOtherPage = false
            val userInfo = appViewModel.userInfo.value
            if (userInfo?.access_token.canShow()) {
                mViewModel.qureyStockFocus(stockCodeWithSuffix)
                mViewModel.getDefaultGroupList()
            }
        }
    }

    /**
     * Replaces the share fields even when the new extras are null, but does not re-read the stock
     * name or codes, so the header and focus state stay from the first intent. The fragment
     * reloads only for a different non-null URL; the same URL causes no reload.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val url = intent?.getStringExtra("url")
        shareTitle = intent?.getStringExtra("share_title")
        shareDigest = intent?.getStringExtra("share_digest")
        shareImage = intent?.getStringExtra("share_image")

        addUserInfo = false

        if (url != mLoadUrl) {
            mLoadUrl = url
            if (mLoadUrl != null) {
                fragment?.loadOtherUrl(mLoadUrl!!)
            }
        }
    }

    /**
     * Stops reading playback whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        readingPlayer.killPlay()
    }

    fun updateTitle(title: String) {

    }

    /**
     * Stops playback and shows the share sheet only when focusStock has loaded; otherwise nothing
     * happens. The URL, title, image and digest come from the item's shareInfoVo, not from the
     * share extras.
     */
    private fun showShreView(isToolBar: Boolean) {
        readingPlayer.killPlay()
        mViewModel.focusStock.value?.let {
            shareDialog.setShareTypeListener { type ->
                val url = it.shareInfoVo.shareUrl
                val titleTemp = it.shareInfoVo.shareTitle

                // Type 7 only dismisses the sheet. Type 6 copies the share URL to the clipboard
                // and shows a toast. Every other type is forwarded to showShare, and the sheet is
                // then dismissed.
                when (type) {
                    7 -> {
                        shareDialog.dismiss()
                    }
                    6 -> {
                        val cmb =
                            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.text = url
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        shareDialog.dismiss()
                    }
                    else -> {
                        showShare(
                                this,
                                url,
                                it.shareInfoVo.shareImage,
                                titleTemp,
                                it.shareInfoVo.shareDigest,
                                type
                        )
                        shareDialog.dismiss()
                    }
                }
            }

            shareDialog.setShowBottom(true)
            shareDialog.show(supportFragmentManager)
        }

    }

    /**
     * Any non-OK result answers the pending chooser with null, so the page is not left waiting. A
     * successful gallery result sends back a file Uri for the first selected item only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //结果回调
        "onActivityResult called>>>> $requestCode   $resultCode".logw()
        if (resultCode != RESULT_OK) {
            if (photoCallback != null) {
                photoCallback?.onReceiveValue(null)
                photoCallback = null
            }
            return
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // An empty selection is treated like a cancel.
            if (selectList.isNullOrEmpty()) {
                photoCallback?.let {
                    it.onReceiveValue(null)
                    photoCallback = null
                }
                return
            }
            val media = selectList[0]
            // Picks the final file. A cropped-only image uses cutPath, and any compressed image
            // uses compressPath whether or not it was cropped. Otherwise realPath is used: with
            // isCut false and isCompressed true, for example, compressPath is sent.
            if (media.isCut && !media.isCompressed) {
                // 裁剪过
                urlpath = media.cutPath
            } else if (media.isCut && media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                urlpath = media.compressPath
            } else if (media.isCompressed) {
                // 压缩过
                urlpath = media.compressPath
            } else {
                // 原图
                urlpath = media.realPath
            }

            // Wraps the chosen local path as a file-scheme Uri; the WebView's callback takes an
            // array of these.
            imageUri = Uri.fromFile(File(urlpath!!))
            "imageUri  $imageUri".logw()

            photoCallback?.let {
                it.onReceiveValue(arrayOf(imageUri!!))
                photoCallback = null
            }
        }
    }

    private fun getPushSDKName(whichPushSDK: Int): String {
        return when (whichPushSDK) {
            0 -> "jpush"
            1 -> "xiaomi"
            2 -> "huawei"
            else -> "jpush" // 默认使用Jpush
        }
    }
}
