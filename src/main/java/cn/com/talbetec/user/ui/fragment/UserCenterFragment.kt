/*
 * Drives the user-center screen: it renders login, points, push and font state from shared
 * app-level view models, routes taps from the bound ProxyClick to pages, web views or login, and
 * runs an in-app version check and APK download. Data flows one way: view-model LiveData results
 * are unwrapped with parseState, written to appViewModel or the cache, and the
 * appViewModel.userInfo observer then switches the layout between showLogin and showLogout.
 * lazyLoadData draws the same state from cached values before network replies arrive. A config
 * result requested through syncNetConfig leads to dealVersionUpdate, whose update button calls
 * showDownloadingDialog.
 */
package cn.com.talbetec.user.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getBitValue
import cn.com.talbetec.common.ext.getCacheDir
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.common.model.VersionInfo
import cn.com.talbetec.common.model.user.UserInfo
import cn.com.talbetec.common.model.user.UserPointsBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentUserCenterBinding
import cn.com.talbetec.user.ui.activity.LoginActivity
import cn.com.talbetec.user.ui.activity.UserPocketActivity
import cn.com.talbetec.user.viewmodel.UserCenterViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import kotlin.system.exitProcess

class UserCenterFragment : BaseFragment<UserCenterViewModel, FragmentUserCenterBinding>() {

    /**
     * Mirrors the server's hasSign flag so that sign() sends no request once the user has signed;
     * it is set both from the points result and from the cached points in lazyLoadData.
     */
    private var hasSigned = false

    /**
     * Registered as a field, before the fragment is created, as registerForActivityResult
     * requires. Every web page launched through it (points tasks, points mall, pay pages) triggers
     * a points resync on return, whatever the result code, so a balance changed in the page shows
     * here.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        mViewModel.syncUserPoints()
    }

    override fun layoutId() = R.layout.fragment_user_center

    override fun initView(savedInstanceState: Bundle?) {
        // Binding the view model and the click proxy lets the layout read the observable text
        // fields and call ProxyClick methods directly.
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun createObserver() {
        mViewModel.netUser.observe(viewLifecycleOwner) { result ->
            parseState(result, {
                // Copies the token the view model already holds onto the fresh user object before
                // caching and publishing it, so later canShow token checks keep passing;
                // publishing also fires the userInfo observer below.
                val userInfo = it.user_info
                userInfo.access_token = mViewModel.userInfo?.access_token.toString()
                CacheUtil.setUser(userInfo)
                appViewModel.userInfo.value = userInfo
                mViewModel.messageNum.set(it.msg_counts.toString())
                mViewModel.collectNum.set(it.favorite_counts.toString())
            }, {
                showMessage(it.errorMsg)
            })
        }

        // Fires when the server reports the session invalid: cache, points, the app-wide user and
        // the global token are all cleared, and setting userInfo to null makes the observer below
        // call showLogout.
        mViewModel.needToLogin.observe(viewLifecycleOwner) {
            if (it) {
                CacheUtil.setUser(null)
                appViewModel.userPointBean.value = UserPointsBean(0, 0, 0, false)
                appViewModel.userInfo.value = null
                Constant.userToken = null
                Snackbar.make(mDatabind.lisenceTv, "登录信息已失效", Snackbar.LENGTH_SHORT).show()
            }
        }

        // Single place that switches the page between the logged-in and logged-out layouts on any
        // change of the shared user, then lets the view model refetch with the new value, which
        // may be null.
        appViewModel.userInfo.observeInFragment(this) {
            if (it != null) {
                showLogin(it)
            } else {
                showLogout()
            }
            mViewModel.refreshUserInfo(it)
        }

        appViewModel.pushState.observeInFragment(this) {
            // When no user is cached, the alias bound below falls back to -1024, so a device with
            // push enabled still gets an alias.
            val userId = appViewModel.userInfo.value?.user_id ?: -1024
            // Bit 4 acts as the master switch; only when it reads '1' are bits 3 down to 0
            // checked, each adding one topic tag to the default tag that is always present. For
            // example, a state whose bits 4, 2 and 0 read '1' yields the default, news and night
            // tags.
            if (it.getBitValue(4) == '1') {
                PushManager.getInstance().turnOnPush(appContext)
                val tag = mutableListOf("app_could_receive_empty_default")
                if (it.getBitValue(3) == '1') {
                    tag.add("app_could_receive_type_ai")
                }
                if (it.getBitValue(2) == '1') {
                    tag.add("app_could_receive_type_news")
                }
                if (it.getBitValue(1) == '1') {
                    tag.add("app_could_receive_type_fireline")
                }
                if (it.getBitValue(0) == '1') {
                    tag.add("app_could_receive_type_night")
                }
                if ("".canShow()) {
                    tag.add("")
                }
                // All tags go out as one array in a single call, and the current time in
                // milliseconds is passed as that call's serial string.
                PushManager.getInstance().setTag(appContext, tag.map {
                    Tag().apply {
                        name = it
                    }
                }.toTypedArray(), System.currentTimeMillis().toString())
                PushManager.getInstance().bindAlias(appContext, "$userId")
                mViewModel.pushState.set("已开启")
            } else {
                // With push disabled, the device is given the single stop tag in place of the
                // topic tags before push is turned off.
                PushManager.getInstance().setTag(
                    appContext, arrayOf(
                        Tag().apply {
                            name = "app_user_stop_push"
                        }), System.currentTimeMillis().toString()
                )
                PushManager.getInstance().turnOffPush(appContext)
                mViewModel.pushState.set("已关闭")
            }
        }

        // Points results update the shared points value and restyle the sign button; failures are
        // ignored, which leaves the last shown state.
        mViewModel.pointBean.observe(viewLifecycleOwner) { result ->
            parseState(result, {
                appViewModel.userPointBean.value = it
                hasSigned = it.hasSign
                if (hasSigned) {
                    mDatabind.userSignTv.apply {
                        text = "已签到"
                        setBackgroundResource(R.drawable.user_center_signed)
                        setTextColor(ContextCompat.getColor(appContext, R.color.custom_grey_99))
                    }
                } else {
                    mDatabind.userSignTv.apply {
                        text = "签到"
                        setBackgroundResource(R.drawable.user_center_unsigned)
                        setTextColor(ContextCompat.getColor(appContext, R.color.custom_pure_white))
                    }
                }
            }, {

            })
        }
        // Other screens can ask for a refresh through the shared event model, and refreshToSync
        // lets the view model reload.
        eventViewModel.freshUserCenter.observeInFragment(this) {
            mViewModel.refreshToSync()
        }
        // Only a config that carries release_info reaches the version check; a missing one or a
        // failed request shows nothing.
        mViewModel.config.observe(viewLifecycleOwner) { result ->
            parseState(result, {
                it.release_info?.apply {
                    this@UserCenterFragment.dealVersionUpdate(this)
                }
            }, {
            })
        }
    }

    /**
     * 版本检查和更新
     */

    private fun dealVersionUpdate(releaseInfo: VersionInfo) {
        // Returns silently when the fragment is detached, since context is then null.
        val packageManager = context?.packageManager ?: return
        (try {
            val packageName = context?.packageName
            // Everything up to the comparison runs inside the try, so a missing version name or a
            // non-numeric part such as "2.1.0-beta" throws and ends in the check-failed snackbar.
            val info = packageManager.getPackageInfo(packageName!!, 1)
            info ?: return
            val nowVersion = info.versionName
            val newVer = releaseInfo.ver.split(".").toTypedArray()
            val nowVer = nowVersion!!.split(".").toTypedArray()
            // If either side has fewer than three dot-separated parts, the check is skipped and no
            // message appears; parts past the third are ignored. Parts compare as numbers, so a
            // current 2.9.10 against a new 2.10.0 counts as newer because minor 10 > 9.
            if (newVer.size > 2 && nowVer.size > 2) {
                val nowMajor = nowVer[0].toInt()
                val nowMinor = nowVer[1].toInt()
                val nowPatch = nowVer[2].toInt()
                val newMajor = newVer[0].toInt()
                val newMinor = newVer[1].toInt()
                val newPatch = newVer[2].toInt()
                // 按 主版本.次版本.修订号 逐级比较
                val hasNewVersion = newMajor > nowMajor || newMajor == nowMajor &&
                        (newMinor > nowMinor || newMinor == nowMinor && newPatch > nowPatch)
                // force_update must equal exactly 1; any other value is treated as an optional
                // update.
                val forceUpdate = releaseInfo.force_update == 1
                if (hasNewVersion) {
                    //有更新
                    mDatabind.updateLayout.visibility = View.VISIBLE
                    mDatabind.updateNoticeTitle.text = "检测到新版本上线了"
                    mDatabind.updateNoticeInfo.text = releaseInfo.desc
                    // An empty listener makes the overlay consume taps, so views beneath it cannot
                    // be reached while it is shown.
                    mDatabind.updateLayout.setOnClickListener { }
                    if (forceUpdate) {
                        //强制更新
                        mDatabind.updateCheckIcon?.visibility = View.GONE
                        mDatabind.updateCheckText?.text = "当前版本需要升级更新后方能正常使用"
                        mDatabind.updateLeftBtn?.text = "退出"
                    } else {
                        //可选更新
                        mDatabind.updateLeftBtn?.text = "跳过"
                    }
                    // For a forced update the left button is the only way out, and it ends the
                    // whole process; for an optional one, dismissing with the box checked stores
                    // the version as ignored.
                    mDatabind.updateLeftBtn.setOnClickListener {
                        if (forceUpdate) {
                            mActivity.finish()
                            exitProcess(0)
                        } else {
                            if (mDatabind.updateCheckIcon.isChecked) {
                                CacheUtil.saveIgnoreVersion(releaseInfo.ver)
                            }
                            mDatabind.updateLayout.visibility = View.GONE
                        }
                    }
                    // Hides both buttons and the checkbox before the download starts, so no choice
                    // can be made twice; an optional update is also stored as ignored here,
                    // whether or not the box is checked.
                    mDatabind.updateRightBtn.setOnClickListener {
                        mDatabind.downApkProgress.visibility = View.VISIBLE
                        mDatabind.updateBottomPercent.visibility = View.VISIBLE
                        mDatabind.updateLeftBtn.visibility = View.INVISIBLE
                        mDatabind.updateRightBtn.visibility = View.INVISIBLE
                        mDatabind.updateCheckIcon.visibility = View.INVISIBLE
                        mDatabind.updateCheckText.visibility = View.INVISIBLE
                        if (!forceUpdate) {
                            CacheUtil.saveIgnoreVersion(releaseInfo.ver)
                        }
                        showDownloadingDialog()
                    }
                } else {
                    // Reached only when the numeric comparison finds nothing newer, which includes
                    // equal versions.
                    Snackbar.make(mDatabind.userVersionLayout, "当前已是最新版本", Snackbar.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            "version check failed: ${e.message}".logw()
            Snackbar.make(mDatabind.userVersionLayout, "检查更新失败", Snackbar.LENGTH_SHORT).show()
        })

    }

    private fun showDownloadingDialog() {
        // No dialog is built here: progress shows in the update overlay's bar and text.
        // FileDownloader must be set up with a context before getImpl is used.
        FileDownloader.setup(activity)
        val folder = File(getCacheDir(mActivity), "apk");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Any earlier file with this fixed name is deleted first, so the file the installer later
        // opens comes only from this download.
        val file = File(folder.absolutePath + "/nbd_install.apk");
        if (file.exists()) {
            file.delete();
        }
        val apkPath = file.absolutePath
        // The download address is fixed here and is not taken from the release info.
        FileDownloader.getImpl()
            .create("https://files.news-portal.example/download/pc")
            .setPath(
                apkPath
            )
            .setListener(object : FileDownloadListener() {
                override fun pending(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    "peding...".logw()
                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    "progress  $soFarBytes   ---  $totalBytes   ${soFarBytes.toFloat() / totalBytes * 100}".logw()
                    // The percent is bytes so far over the total, times 100. For 512 of 2048
                    // bytes, p is 25.0, the bar gets 25 and the text shows the float unrounded.
                    val p = soFarBytes.toFloat() / totalBytes * 100
                    mDatabind.downApkProgress.progress = p.toInt()
                    mDatabind.updateBottomPercent.text = "正在更新${p}%"
                }

                override fun completed(task: BaseDownloadTask) {
                    mDatabind.updateLayout.visibility = View.GONE
                    var i = Intent(Intent.ACTION_VIEW)
                    i.addCategory(Intent.CATEGORY_DEFAULT)
                    // 设置intent的data和Type属性。
                    var uri: Uri
                    val file = File(apkPath)
                    // 版本判断。当手机系统为 7.0 及以上时通过 FileProvider 获取uri。
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(
                            mActivity,
                            mActivity.applicationContext.packageName + ".provider", file
                        )
                    } else {
                        // 否则使用Uri.fromFile(file)方法获取uri
                        uri = Uri.fromFile(file)
                    }
                    i.setDataAndType(uri, "application/vnd.android.package-archive")
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // The result is delivered to the host activity, not to this fragment.
                    mActivity.startActivityForResult(i, 69)
                }

                override fun paused(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    "pause..".logw()

                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    "error..${e?.message}".logw()
                    // On failure the overlay is hidden and only a log line records the cause.
                    mDatabind.updateLayout.visibility = View.GONE
                }

                override fun warn(task: BaseDownloadTask) {
                    "warn..".logw()
                }
            }).start()
    }

    /**
     * Gate for actions that need an account: when the cached token passes canShow, the action runs
     * with that token; otherwise the login page opens and the action is dropped, not queued for
     * after login.
     */
    fun afterLogin(loginAction: (ak: String) -> Unit) {
        if (appViewModel.userInfo.value?.access_token.canShow()) {
            loginAction.invoke(appViewModel.userInfo.value?.access_token!!)
        } else {
            startActivity(Intent(mActivity, LoginActivity::class.java))
        }
    }

    override fun lazyLoadData() {
        // Draws the page from cached app-level values so it is filled before network replies;
        // initData and initPoint receive the same values, and either may be null.
        super.lazyLoadData()
        val info = appViewModel.userInfo.value
        val point = appViewModel.userPointBean.value
        if (info != null) {
            showLogin(info)
        } else {
            showLogout()
        }
        mViewModel.initData(info)
        mViewModel.initPoint(point)
        // With no cached points, the sign button keeps its layout default and hasSigned keeps its
        // previous value.
        if (point != null) {
            hasSigned = point.hasSign
            if (hasSigned) {
                mDatabind.userSignTv.apply {
                    text = "已签到"
                    setBackgroundResource(R.drawable.user_center_signed)
                    setTextColor(ContextCompat.getColor(appContext, R.color.custom_grey_99))
                }
            } else {
                mDatabind.userSignTv.apply {
                    text = "签到"
                    setBackgroundResource(R.drawable.user_center_unsigned)
                    setTextColor(ContextCompat.getColor(appContext, R.color.custom_pure_white))
                }
            }
        }

    }

    private fun showLogout() {
        mViewModel.userName.set("登录")
        mViewModel.ipAndMore.set("")
        mViewModel.collectNum.set("0")
        mDatabind.userIpArrow.visibility = View.GONE
        mDatabind.userLoginGroup.visibility = View.GONE
        mDatabind.userUnLoginGroup.visibility = View.VISIBLE
        Glide.with(mActivity)
            .load("")
            .apply(getGlideRequestOptions(1))
            .into(mDatabind.userHeadImg)
        // The alias kept in the cache is unbound and the cached value cleared, so the device is no
        // longer tied to the previous account's alias.
        val alias = CacheUtil.getPushAliasSn()
        PushManager.getInstance().unBindAlias(appContext, alias, true)
        CacheUtil.setPushAliasSn("")
    }

    private fun showLogin(it: UserInfo) {
        // Fills the name, the IP-region line and the avatar from the user, and binds the push
        // alias to the user id; the pushState observer binds the same id when push is on.
        mViewModel.userName.set(it.nickname)
        mViewModel.ipAndMore.set("IP属地：${it.ip_home}    丨    更多信息")
        mDatabind.userIpArrow.visibility = View.VISIBLE
        mDatabind.userLoginGroup.visibility = View.VISIBLE
        mDatabind.userUnLoginGroup.visibility = View.GONE
        Glide.with(mActivity)
            .load(it.avatar)
            .apply(getGlideRequestOptions(1))
            .into(mDatabind.userHeadImg)
        PushManager.getInstance().bindAlias(appContext, it.user_id.toString())
    }

    /**
     * Click handlers the layout reaches through mDatabind.click; most account pages check the view
     * model's token and open LoginActivity when it fails canShow.
     */
    inner class ProxyClick {

        fun back() {
            activity?.finish()
        }

        fun jumpToFollow() {
            // The follow page is opened with need_token set, so it is gated on the token first.
            if (mViewModel.userInfo?.access_token.canShow()) {
                context?.let { ctx ->
                    val intent =
                        Intent(this@UserCenterFragment.context, WebviewLinkActivity::class.java)
                    intent.putExtra("url", " https://www.news-portal.example/corp/2022pugc/dist/#/fcous?show_title=0")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("is_show_share_bar", false)
                    intent.putExtra("is_dark_head", true)
                    intent.putExtra("need_token", true)
                    intent.putExtra("can_native_refresh", false)
                    ctx.startActivity(intent)
                }
            } else {
                startActivity(Intent(mActivity, LoginActivity::class.java))
            }
        }

        fun login() {
            // Does nothing when already logged in.
            if (!mViewModel.userInfo?.access_token.canShow()) {
                startActivity(Intent(mActivity, LoginActivity::class.java))
            }
        }

        fun sign() {
            // The request result arrives through pointBean, which updates hasSigned and restyles
            // the button.
            if (!hasSigned) {
                mViewModel.userSign()
            }
        }

        fun jumpTips() {
            context?.let { ctx ->
                val intent = Intent(this@UserCenterFragment.context, WebviewLinkActivity::class.java)
                intent.putExtra("title", "隐私政策")
                try {
                    val pi = mActivity.packageManager.getApplicationInfo(
                        mActivity.packageName,
                        PackageManager.GET_META_DATA
                    )
                    // The channel metadata picks which policy address to load; if the package
                    // lookup fails, the default address is used.
                    val channel = pi.metaData.getString("UMENG_CHANNEL")
                    val url =
                        if (channel == "huawei") "http://www.news-portal.example/corp/privacypolicy/privacy.html?channel=huawei" else "http://www.news-portal.example/corp/privacypolicy/privacy.html"
                    intent.putExtra("url", url)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    intent.putExtra("url", "http://www.news-portal.example/corp/privacypolicy/privacy.html")
                }
                intent.putExtra("is_show_action_bar", true)
                ctx.startActivity(intent)
            }
        }

        fun jumpUserManager() {
            if (mViewModel.userInfo?.access_token.canShow()) {
                nav().navigate(R.id.action_userCenterFragment2_to_userManagerFragment2)
            } else {
                startActivity(Intent(mActivity, LoginActivity::class.java))
            }
        }

        fun jumpUserMessage() {
            if (mViewModel.userInfo?.access_token.canShow()) {
                nav().navigate(R.id.action_userCenterFragment2_to_userMessageFragment)
            } else {
                startActivity(Intent(mActivity, LoginActivity::class.java))
            }
        }

        fun jumpFeedback() = nav().navigate(R.id.action_userCenterFragment2_to_userFeedbackFragment)

        fun jumpAboutPage() = nav().navigate(R.id.action_userCenterFragment2_to_userAboutFragment)

        fun jumpToPush() = nav().navigate(R.id.action_userCenterFragment2_to_userPushManagerFragment)

        fun shareToFriend() {
            // The listener is set again on the one lazily created dialog on every call, so each
            // share runs against the current activity.
            shareDialog.setShareTypeListener {
                // 7：仅关闭弹窗；6：复制到剪切板；其余为分享渠道
                when (it) {
                    7 -> {
                        shareDialog.dismiss()
                    }
                    6 -> {
                        (appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = ""
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        shareDialog.dismiss()
                    }
                    else -> {
                        this@UserCenterFragment.activity?.apply {
                            showShare(
                                this,
                                "http://android.myapp.com/myapp/detail.htm?apkName=com.example.newsapp&ADTAG=mobile",
                                null,
                                "我正在使用示例资讯APP",
                                "你也快来吧",
                                it
                            )
                            shareDialog.dismiss()
                        }
                    }
                }
            }
            shareDialog.setShowBottom(true)
            shareDialog.show(childFragmentManager)
        }

        /**
         * Asks for confirmation first; only the positive button clears the image cache through the
         * view model.
         */
        fun clearCache() = showMessage("确定清除缓存", "清除图片缓存", "清除", {
            "确定清除缓存？".logw()
            mViewModel.clearImages()
        }, "取消")


        fun setFontSize() {
            // Each call builds a new picker from the shared builder, with its cancel and submit
            // colors set, and fills it with fontList.
            fontPicker.apply {
                setCancelColor(Color.parseColor("#666666"))
                setSubmitColor(Color.parseColor("#999999"))
            }.build<String>().apply {
                setPicker(fontList)
                show()
            }
        }

        fun jumpToCollect() {
            // The collection list is type 1 and needs login, while the reading history below is
            // type 2 and opens without a token check; if no INewsService implementation loads,
            // nothing happens.
            if (mViewModel.userInfo?.access_token.canShow()) {
                val service = AutoService.load(INewsService::class.java)
                service?.startUserArticleActivity(this@UserCenterFragment.context, 1)
            } else {
                startActivity(Intent(mActivity, LoginActivity::class.java))
            }
        }

        fun jumpToReading() {
            val service = AutoService.load(INewsService::class.java)
            service?.startUserArticleActivity(this@UserCenterFragment.context, 2)
        }

        fun jumpToPointTask() {
            context?.let {
                // Points pages go through the launcher, so points are resynced when the user
                // returns.
                launcher.launch(Intent(context, WebviewLinkActivity::class.java).also {
                    it.putExtra("show_web_title", true)
                    it.putExtra("url", "https://special.news-portal.example/nbd-app-php-h5/pointsMall/index")
                    it.putExtra("is_show_action_bar", true)
                })
            }
        }

        fun jumpToPointStore(){
            context?.let {
                launcher.launch(Intent(context, WebviewLinkActivity::class.java).also {
                    it.putExtra("show_web_title", true)
                    it.putExtra("url", "https://special.news-portal.example/nbd-app-php-h5/pointsMall/mall")
                    it.putExtra("is_show_action_bar", true)
                })
            }
        }

        fun jumpToUserActivities() = afterLogin {
            nav().navigate(R.id.action_userCenterFragment2_to_userJoinActivityFragment)
        }

        /**
         * Pay pages open only after afterLogin passes; the token it hands in is not forwarded,
         * since the web view gets no token extra here.
         */
        fun jumpToPayNCoin() = afterLogin {
            context?.let {
                launcher.launch(Intent(context, WebviewLinkActivity::class.java).also {
                    it.putExtra("show_web_title", true)
                    it.putExtra("url", "http://www.news-portal.example/corp/2022AppPay/dist/#/pay_index")
                    it.putExtra("is_show_action_bar", true)
                })
            }
        }

        fun jumpToPayBuyGoods() = afterLogin {
            context?.let {
                launcher.launch(Intent(context, WebviewLinkActivity::class.java).also {
                    it.putExtra("show_web_title", true)
                    it.putExtra("url", "http://www.news-portal.example/corp/2022AppPay/dist/#/purchased")
                    it.putExtra("is_show_action_bar", true)
                })
            }
        }

        fun jumpToPayOrders() = afterLogin {
            context?.let {
                launcher.launch(Intent(context, WebviewLinkActivity::class.java).also {
                    it.putExtra("show_web_title", true)
                    it.putExtra("url", "http://www.news-portal.example/corp/2022AppPay/dist/#/order")
                    it.putExtra("is_show_action_bar", true)
                })
            }
        }

        fun jumpToPayTicks() = afterLogin {
            context?.let {
                launcher.launch(Intent(context, WebviewLinkActivity::class.java).also {
                    it.putExtra("show_web_title", true)
                    it.putExtra("url", "http://www.news-portal.example/corp/2022AppPay/dist/#/coupon")
                    it.putExtra("is_show_action_bar", true)
                })
            }
        }


        fun jumpToUserInfo() = nav().navigate(R.id.action_userCenterFragment2_to_userMoreInfoFragment)

        /**
         * The pocket opens only for logged-in users, through afterLogin.
         */
        fun openUserPocket() = afterLogin {
            startActivity(Intent(mActivity, UserPocketActivity::class.java))
        }

        fun checkVersionUpdate() {
            // The check is indirect: the config result observed in createObserver carries
            // release_info to dealVersionUpdate.
            mViewModel.syncNetConfig()
        }

    }

    /**
     * Order matters: picker indexes 0 to 3 map onto these labels and onto stored sizes 4 down to 1
     * in fontPicker.
     */
    val fontList = arrayListOf(
        "超大", "大", "中", "小"
    )

    /**
     * Created once, on first use. The callback sets the label and stores the size code, so
     * choosing "大" at index 1 stores 3; an index outside 0..3 changes nothing.
     */
    val fontPicker: OptionsPickerBuilder by lazy {
        OptionsPickerBuilder(context) { options1, option2, options3, v ->
            "picker check $options1".logw()
            when (options1) {
                0 -> {
                    mViewModel.fontSize.set("超大")
                    CacheUtil.setFontSize(4)
                }
                1 -> {
                    mViewModel.fontSize.set("大")
                    CacheUtil.setFontSize(3)
                }
                2 -> {
                    mViewModel.fontSize.set("中")
                    CacheUtil.setFontSize(2)
                }
                3 -> {
                    mViewModel.fontSize.set("小")
                    CacheUtil.setFontSize(1)
                }
            }
        }
    }

    /**
     * One dialog instance is reused for every share, so each shareToFriend call replaces its
     * listener.
     */
    val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }

}
