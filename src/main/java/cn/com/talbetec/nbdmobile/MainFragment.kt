/*
 * Hosts the app's main screen: a four-page pager (news, video, invest, fund) driven by a bottom
 * bar, plus a title bar whose search target, buttons, rank marquee and skin follow the selected
 * tab. initView builds the pager and bar, applies the start tab from the "showMajor" argument and
 * fires the view-model requests; createObserver routes their results back into the UI. The config
 * result goes to dealVersionUpdate, which either shows the update overlay and downloads and
 * installs an APK, or requests the main cover. The cover result is then filtered by
 * checkAndShowPopup for the current tab. underIndex holds the selected menu id and is read by the
 * search click, both rank observers, tab switching and popup selection, so it must be updated
 * whenever the tab changes.
 */
package cn.com.talbetec.nbdmobile

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getCacheDir
import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setViewGrey
import cn.com.talbetec.common.manager.eventCore
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.FirstCoverBean
import cn.com.talbetec.common.model.VersionInfo
import cn.com.talbetec.common.model.user.UserPointsBean
import cn.com.talbetec.common.ui.dialog.FullCoverImageDialog
import cn.com.talbetec.fund.ui.activity.FundSearchActivity
import cn.com.talbetec.fund.ui.activity.UserFundActivity
import cn.com.talbetec.fund.ui.fragment.FundMainFragment3
import cn.com.talbetec.nbdmobile.databinding.FragmentMainBinding
import cn.com.talbetec.news.ui.NewsMainNavFragment
import cn.com.talbetec.news.ui.activity.NewsPaperActivity
import cn.com.talbetec.news.ui.activity.SearchActivity
import cn.com.talbetec.news.ui.fragment.VideoMainFragment
import cn.com.talbetec.news.video.living.LivingManager
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.stock.ui.fragment.StockMainFragment
import cn.com.talbetec.webview.WebviewLinkActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import java.io.File
import kotlin.system.exitProcess

class MainFragment : BaseFragment<MianViewModel, FragmentMainBinding>() {


    /**
     * Set when the news tab is entered by a switch or by the showNewsTab event; the next
     * reselection of news only clears it instead of refreshing, so arriving at news does not also
     * trigger a refresh.
     */
    private var isUnderNews = false
    /**
     * Holds a bottom-menu item id, not a pager index; it starts as news and is changed by
     * showHobbyTypeView and by the bottom bar listener.
     */
    private var underIndex = R.id.menu_news//底部下标

    /**
     * Empty string means no skin; showSkinHeadBg and the skinBg observer both treat it that way.
     */
    private var underSkinImage = ""//顶部皮肤图片

    /**
     * Ids of cover popups already shown while this fragment instance lives; checkAndShowPopup
     * skips any id found here, which covers repeat tab switches within one run.
     */
    private val shownRuntimeIds = LinkedHashSet<String>()
    /**
     * A single lazily created dialog reused for every popup; showPopupDialog replaces its image
     * and click listener before each show.
     */
    private val firstCoverDialog: FullCoverImageDialog by lazy {
        FullCoverImageDialog()
    }

    /**
     * The bar is transparent with light style and does not fit the window, so content draws under
     * it; initStatusBar sizes a spacer view to make up the height. onResume applies this again
     * each time the fragment returns.
     */
    override fun showMajorStatusBar() {
        statusBarOnly {
            fitWindow = false
            transparent()
            light = true
        }
    }


    companion object {
        /**
         * The major value selects the start tab in showHobbyTypeView: 1 news, 2 invest, 3 fund.
         */
        fun newInstance(major: Int): MainFragment {
            val args = Bundle()
            args.putInt("showMajor", major)
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The order matters: the pager and bar must exist before showHobbyTypeView selects a tab. The
     * network requests go out last, and their results arrive through the observers set up in
     * createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {

        initStatusBar()

        /**
         * 初始化viewpager与bottombar
         */
        initVpAndBb()

        /**
         * 显示默认开的tab
         */

        showHobbyTypeView()

        //先读取本地渠道信息
        initLocalChannel()


        /**
         * 先显示刷新头部
         */
        showSkinHeadBg(false)


        /**
         * 开启同步
         */
        mViewModel.syncNetConfig()

        /**
         * 开启广告加载
         */
        mViewModel.loadAdv()

        /**
         * 获取排行标题
         */
        mViewModel.getRankArticle()

        /**
         * 获取皮肤
         */
        mViewModel.getHeadSkinBg()

        /**
         * 已登录时同步用户信息
         */
        if (appViewModel.userInfo.value?.access_token.canShow()) {
            // canShow on the token was checked just above, so the non-null assertion holds here.
            mViewModel.syncUserState(appViewModel.userInfo.value?.access_token!!)
        }

        // The search screen opened depends on the current tab. Fund uses its own search activity;
        // news, video and invest share SearchActivity and pass the start index 0, 1 or 2 through
        // appViewModel.searchOpenIndex, which is set before the activity starts. Any other id
        // falls back to index 0. On-demand video and reading playback stop first.
        mDatabind.mainTitleSearchClickLayout.setOnClickListener {
            videoPageStopPlay()
            context?.let {
                when(underIndex){
                    R.id.menu_fund->{//基金
                        val intent = Intent(it, FundSearchActivity::class.java)
                        it.startActivity(intent)
                    }
                    R.id.menu_news->{//新闻
                        val intent = Intent(it, SearchActivity::class.java)
                        appViewModel.searchOpenIndex = 0
                        it.startActivity(intent)
                    }
                    R.id.menu_video->{//视频
                        val intent = Intent(it, SearchActivity::class.java)
                        appViewModel.searchOpenIndex = 1
                        it.startActivity(intent)
                    }
                    R.id.menu_invest->{//股票
                        val intent = Intent(it, SearchActivity::class.java)
                        appViewModel.searchOpenIndex = 2
                        it.startActivity(intent)
                    }
                    else->{
                        val intent = Intent(it, SearchActivity::class.java)
                        appViewModel.searchOpenIndex = 0
                        it.startActivity(intent)
                    }
                }

            }
        }

        // Stops on-demand video and reading playback before leaving, then opens the user center
        // through the service loaded by AutoService; if no implementation is loaded, the safe call
        // does nothing.
        mDatabind.mainTitleSelfIcon.setOnClickListener {
            videoPageStopPlay()
            context?.let {
                AutoService.load(IUserService::class.java)
                    ?.startUserCenterAcitivty(activity)
            }
        }
        mDatabind.mainTitlePaperBtn.setOnClickListener {
            /**
             * 跳转报纸界面
             */
            context?.let {
                it.startActivity(Intent(it,NewsPaperActivity::class.java))
            }
        }
        // Opens a web page for live video with the title bar and action bar shown, the share bar
        // hidden, a token requested and native refresh off.
        mDatabind.mainTitleVideoLiveBtn.setOnClickListener {
            /**
             * 跳转H5界面
             */
            context?.let {
                val intent= Intent(it,WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title",true)//显示头部
                intent.putExtra("is_show_share_bar",false)//是否显示分享
                intent.putExtra("url","https://www.media-portal.example/special/app/dist/index.html#/cVideos/live")
                intent.putExtra("is_show_action_bar",true)
                intent.putExtra("need_token",true)
                intent.putExtra("can_native_refresh",false)
                intent.putExtra("is_fund",true)
                it.startActivity(intent)
            }
        }
        // Uses the same web page extras as the live-video button, with a different URL, and
        // records the "fund_zx" click event after starting the page.
        mDatabind.mainTitleFundFilterBtn.setOnClickListener {
            context?.let {
                val intent= Intent(it,WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title",true)//显示头部
                intent.putExtra("is_show_share_bar",false)//是否显示分享

                intent.putExtra("url","https://www.media-portal.example/corp/fund-app/#/decisiveVictory")

                intent.putExtra("is_show_action_bar",true)
                intent.putExtra("need_token",true)
                intent.putExtra("can_native_refresh",false)
                intent.putExtra("is_fund",true)

                it.startActivity(intent)
            }
            eventCollection("fund_zx")
        }
        // A logged-in user (token passes canShow) goes to the user fund screen; otherwise the
        // login screen opens. The click event is recorded in both cases.
        mDatabind.mainTitleFundUserBtn.setOnClickListener {
            if(appViewModel.userInfo.value?.access_token.canShow()){
                appViewModel.userInfo.value?.access_token!!

                context?.let {
                    it.startActivity(Intent(it,UserFundActivity::class.java))
                }
            }else{
                AutoService.load(IUserService::class.java)
                    ?.startLoginActivity(activity)
            }
            eventCollection("fund_gsxj")
        }


    }


    /**
     * Observers bound to viewLifecycleOwner stop with the view. The appViewModel and
     * eventViewModel ones use observeInFragment with this fragment.
     */
    override fun createObserver() {

        /**
         * 网络配置同步结果
         */
        mViewModel.config.observe(viewLifecycleOwner, Observer {
            // Only a successful config with release_info reaches the version check; a failure is
            // ignored. So the cover popup, which dealVersionUpdate requests, is never requested
            // when the config call fails.
            parseState(it, { config ->
                config.release_info?.let { releaseInfo -> dealVersionUpdate(releaseInfo) }
            }, {
            })
        })

        /**
         * 加载开屏广告
         */
        mViewModel.openAdvs.observe(viewLifecycleOwner, Observer {
            parseState(it, {
            }, {
            })
        })

        /**
         * 加载弹屏广告
         */
        mViewModel.firstCoverBean.observe(viewLifecycleOwner, Observer {
            // Keeps the whole cover result so later tab switches can pick their own popup from it,
            // then checks the tab that is current now.
            parseState(it, { cover ->
                mAllCovers = cover
                checkAndShowPopup(underIndex)
            }, {
            })
        })


        /**
         * 用户信息同步结果
         */
        mViewModel.netUser.observe(viewLifecycleOwner, Observer {
            // A successful sync caches the user and publishes it; this triggers the userInfo
            // observer below, which reloads the avatar. A failure shows the error message in a
            // snackbar anchored to the bottom bar.
            parseState(it, { user ->
                CacheUtil.setUser(user.user_info)
                appViewModel.userInfo.value = user.user_info
            }, { error ->
                Snackbar.make(mDatabind.mainBottom, error.errorMsg, Snackbar.LENGTH_SHORT).show()
            })
        })

        // Only a true value acts. It clears the cached user, resets points to zero, nulls the user
        // and the global token, and tells the user the login has expired. The null user then makes
        // the avatar observer load an empty image.
        mViewModel.needToLogin.observe(viewLifecycleOwner, Observer {

            if(it){
                //清空本地缓存值
                CacheUtil.setUser(null)
                appViewModel.userPointBean.value = UserPointsBean(0, 0, 0, false)
                appViewModel.userInfo.value = null
                Constant.userToken = null

                Snackbar.make(mDatabind.mainBottom, "登录信息已失效", Snackbar.LENGTH_SHORT).show()

            }
        })

        mViewModel.pointBean.observe(viewLifecycleOwner, Observer {
            parseState(it, { points ->
                appViewModel.userPointBean.value = points
            }, {
            })
        })

        /**
         * 排行数据
         */
        mViewModel.rankBean.observe(viewLifecycleOwner, Observer {
            // Only the list for the current kind of tab reaches the marquee: general ranks for
            // every tab except invest, invest ranks only on invest. Titles that fail canShow are
            // dropped, so a null ranks list shows an empty marquee. The bottom bar rebuilds the
            // list from the latest value when the tab changes.
            if(underIndex != R.id.menu_invest){
                //非投资界面展示排行
                val dataList = mutableListOf<String>()
                it.ranks?.forEach { item ->
                    if (item.title.canShow()) {
                        dataList.add(item.title!!)
                    }
                }
                mDatabind.newsMarqueeTitleSearch.startWithList(dataList)
            }

        })
        /**
         * 投资排行数据
         */
        mViewModel.investRankBean.observe(viewLifecycleOwner, Observer {
            if(underIndex == R.id.menu_invest){
                //投资界面展示排行
                val dataList = mutableListOf<String>()
                it.ranks?.forEach { item ->
                    if (item.title.canShow()) {
                        dataList.add(item.title!!)
                    }
                }
                mDatabind.newsMarqueeTitleSearch.startWithList(dataList)
            }

        })


        /**
         * 刷新皮肤
         */
        mViewModel.skinBg.observe(viewLifecycleOwner, Observer {
            // A null or blank skin becomes "". It is then published to other screens, drawn with
            // needRefresh true (so an empty value clears an old skin) and cached.
            underSkinImage = if(it.canShow()) it!! else ""
            eventViewModel.titleSkinImgEvent.value = underSkinImage
            showSkinHeadBg(true)
            CacheUtil.setSkinImage(underSkinImage)
        })

        /**
         * 灰色模式
         */
        mViewModel.greyType.observe(viewLifecycleOwner, Observer {
            // Passed straight on; the greyStateEvent observer further down applies it to the
            // bottom bar.
            eventViewModel.greyStateEvent.value = it
        })


        /**
         * 用户修改之后
         */
        appViewModel.userInfo.observeInFragment(this) { info ->
            val image = if(info?.access_token.canShow()) info?.avatar else ""
            context?.let {
                Glide.with(it).load(image)
                    .apply(getGlideRequestOptions(16))
                    .into(mDatabind.mainTitleSelfIcon)
            }
        }


        /**
         * 模板常见事件监听
         */
        eventViewModel.showVideoTab.observeInFragment(this, Observer {
            // Pager order is news 0, video 1, invest 2, fund 3; these tab events select by that
            // position on the bottom bar.
            if (it) {//显示视频tab
                mDatabind.mainBottom.setCurrentItem(1)
            }
        })

        /**
         * 模板常见事件监听
         */
        eventViewModel.showFundTab.observeInFragment(this, Observer {
            if (it) {//显示基金tab
                mDatabind.mainBottom.setCurrentItem(3)
            }
        })

        /**
         * 模板常见事件监听
         */
        eventViewModel.showStockTab.observeInFragment(this, Observer {
            if (it) {//显示股票tab
                mDatabind.mainBottom.setCurrentItem(2)
            }
        })

        /**
         * 模板常见事件监听
         */
        eventViewModel.showNewsTab.observeInFragment(this, Observer {
            if (it) {//显示新闻tab
                // The flag is set before the tab is selected so the reselection it may cause is
                // absorbed rather than refreshing the news page.
                isUnderNews = true
                mDatabind.mainBottom.setCurrentItem(0)
            }
        })

        /**
         * 灰色模式
         */
        eventViewModel.greyStateEvent.observeInFragment(this, Observer {
            // Only a true value acts; a false value leaves the bottom bar as it is.
            if (it) {
                //灰色模式
                mDatabind.mainBottom.setViewGrey()
            }
        })

        eventViewModel.pushTagErrorMsg.observeInFragment(this, Observer {
            //上传推送标签错误
            mViewModel.postPushInitError(it)
        })

    }



    /**
     * 读取本地配置文件渠道名称
     */
    fun initLocalChannel(){
        // Reads the channel from the application's manifest metadata. Constant.localChannel is
        // overwritten only when the value passes canShow, so a missing or blank channel keeps the
        // previous value.
        var channel : String? = null
        try {
            val appInfo = mActivity.packageManager
                .getApplicationInfo(
                    mActivity.packageName,
                    PackageManager.GET_META_DATA
                )
            channel = appInfo.metaData.getString("UMENG_CHANNEL")

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        if (channel.canShow()) {
            Constant.localChannel = channel
        }
    }

    /**
     * Defaults to 1 when there are no arguments. If the bundle has no "showMajor" key, getInt
     * returns 0, no branch matches, underIndex stays news and no tab is selected here.
     */
    var showType = 1
    private fun showHobbyTypeView(){
        arguments?.let { bundle ->
            showType = bundle.getInt("showMajor")
        }
        /**
         * 根据展示的tab调整
         */
        mDatabind.mainStockLeftEmptyGap.gone()
        when(showType){
            1 -> {
                eventCollection("main_tab_news")
                underIndex = R.id.menu_news
                // Each branch keeps the pager position, bottom-bar item, highlighted icon and
                // underIndex in step; the pager moves without animation.
                mDatabind.mainViewPager.setCurrentItem(0,false)
                mDatabind.mainBottom.setCurrentItem(0)
                mDatabind.mainBottom.menu.getItem(0).setIcon(R.mipmap.main_news_tab_click)
                mDatabind.mainTitleNewsPaperGroup.visible()
            }
            3 ->{
                eventCollection("main_tab_fund")
                underIndex = R.id.menu_fund
                mDatabind.mainViewPager.setCurrentItem(3,false)
                mDatabind.mainBottom.setCurrentItem(3)
                mDatabind.mainBottom.menu.getItem(3).setIcon(R.mipmap.main_fund_tab_click)
                mDatabind.mainTitleFundUserGroup.visible()
                mDatabind.mainTitleFundFilterGroup.visible()
            }
            2 ->{
                eventCollection("main_tab_pt")
                underIndex = R.id.menu_invest
                mDatabind.mainViewPager.setCurrentItem(2,false)
                mDatabind.mainBottom.setCurrentItem(2)
                mDatabind.mainBottom.menu.getItem(2).setIcon(R.mipmap.main_stock_tab_click)
                mDatabind.mainStockLeftEmptyGap.visible()
            }
        }
    }


    /**
     * The last cover result; null until firstCoverBean succeeds, and checkAndShowPopup does
     * nothing while it is null.
     */
    var mAllCovers: FirstCoverBean? = null


    /**
     * Looks up the platform status_bar_height dimension by name. If it is missing (id 0) or zero,
     * the spacer keeps its layout height.
     */
    private fun initStatusBar() {//修改状态栏
        var statusBarHeight = 0
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        if (statusBarHeight > 0) {
            val layoutParams: ViewGroup.LayoutParams = mDatabind.topStatusView.layoutParams
            layoutParams.height = statusBarHeight
            mDatabind.topStatusView.setLayoutParams(layoutParams)
        }
    }

    private fun initVpAndBb() {

        // The pager is set up before the bar so the bar's listener can move it.
        mDatabind.mainViewPager.initMain(this)
        //初始化bottombar
        mDatabind.mainBottom.init {
            // A different item is a real switch; the same item goes to the refresh branch below.
            if (it.itemId != underIndex) {
                /**
                 * 先检测是否需要显示弹窗
                 */
                checkAndShowPopup(it.itemId)
                underIndex = it.itemId

                /**
                 * 隐藏股票左侧占位
                 */
                mDatabind.mainStockLeftEmptyGap.gone()

                //恢复默认的图标
                resetToDefaultIcon()

                //展示对应的界面
                when (it.itemId) {
                    R.id.menu_news -> {
                        //点击新闻
                        it.setIcon(R.mipmap.main_news_tab_click)
                        mDatabind.mainViewPager.setCurrentItem(0,false)
                        // Resumes live playback only for page 1; every other page pauses it.
                        checkoutToPage(0)
                        //停止点播、直播和朗读播放
                        stopVideoPlay()
                        isUnderNews = true
                        //通知切换至新闻
                        eventViewModel.showNewsTab.value = true
                        eventCollection("main_tab_news")
                        mDatabind.mainTitleNewsPaperGroup.visible()
                    }

                    R.id.menu_video -> {
                        //点击视频
                        it.setIcon(R.mipmap.main_video_tab_click)
                        mDatabind.mainViewPager.setCurrentItem(1,false)
                        checkoutToPage(1)
                        //停止朗读播放
                        readingPlayer.killPlay()
                        eventViewModel.showNewsTab.value = false
                        eventCollection("main_tab_video")
                        mDatabind.mainTitleVideoLiveGroup.visible()
                    }

                    R.id.menu_invest -> {
                        //点击投资
                        it.setIcon(R.mipmap.main_stock_tab_click)
                        mDatabind.mainViewPager.setCurrentItem(2,false)
                        checkoutToPage(2)
                        stopVideoPlay()
                        eventViewModel.showNewsTab.value = false
                        eventCollection("main_tab_pt")
                        mDatabind.mainStockLeftEmptyGap.visible()
                    }
                    R.id.menu_fund -> {
                        //点击基金
                        it.setIcon(R.mipmap.main_fund_tab_click)
                        mDatabind.mainViewPager.setCurrentItem(3,false)
                        checkoutToPage(3)
                        stopVideoPlay()
                        eventViewModel.showNewsTab.value = false
                        eventCollection("main_tab_fund")
                        mDatabind.mainTitleFundUserGroup.visible()
                        mDatabind.mainTitleFundFilterGroup.visible()
                    }
                }

                // Rebuilds the marquee from the latest rank values held by the view model, so it
                // matches the new tab without waiting for another network result.
                if(underIndex != R.id.menu_invest){
                    val dataList = mutableListOf<String>()
                    mViewModel.rankBean.value?.ranks?.forEach { item ->
                        if (item.title.canShow()) {
                            dataList.add(item.title!!)
                        }
                    }
                    mDatabind.newsMarqueeTitleSearch.startWithList(dataList)
                }else{
                    val dataList = mutableListOf<String>()
                    mViewModel.investRankBean.value?.ranks?.forEach { item ->
                        if (item.title.canShow()) {
                            dataList.add(item.title!!)
                        }
                    }
                    mDatabind.newsMarqueeTitleSearch.startWithList(dataList)
                }

            } else {
                //重复点击当前tab 刷新对应页面
                if (it.itemId == R.id.menu_news) {
                    // Looks up the current page by the child fragment tag "f0" to "f3" for pages 0
                    // to 3. It refreshes only when the tag exists and the type matches; otherwise
                    // nothing happens.
                    val databindingFragment = childFragmentManager.findFragmentByTag("f0")
                    if (databindingFragment is NewsMainNavFragment) {
                        //刚切换到新闻时不刷新
                        if (isUnderNews) {
                            isUnderNews = false
                        } else {
                            databindingFragment.handleRefresh()
                        }
                    }
                }
                if (it.itemId == R.id.menu_video) {
                    val databindingFragment = childFragmentManager.findFragmentByTag("f1")
                    if (databindingFragment is VideoMainFragment) {
                        databindingFragment.handleRefresh()
                    }
                }
                if (it.itemId == R.id.menu_invest) {
                    val databindingFragment = childFragmentManager.findFragmentByTag("f2")
                    if (databindingFragment is StockMainFragment) {
                        databindingFragment.handleRefresh()
                    }
                }
                if (it.itemId == R.id.menu_fund) {
                    val databindingFragment = childFragmentManager.findFragmentByTag("f3")
                    if (databindingFragment is FundMainFragment3) {
                        databindingFragment.handleRefresh()
                    }
                }
            }

        }
        mDatabind.mainBottom.interceptLongClick(R.id.menu_news, R.id.menu_video,R.id.menu_invest,R.id.menu_fund)
    }


    //停止点播和朗读播放
    private fun videoPageStopPlay() {
        // Unlike stopVideoPlay, this leaves live playback running.
        VodManager.instance.stop()
        // 停止朗读播放
        readingPlayer.killPlay()
    }


    /**
     * Page 1 is the video page.
     */
    private fun checkoutToPage(toIndex: Int) {
        //主界面切换
        if(toIndex == 1){
            LivingManager.instance.resume()//恢复直播
        }else{
            LivingManager.instance.pause()//暂停直播
        }
    }

    /**
     * Only the four title groups are hidden here. The invest spacer is hidden separately by the
     * callers.
     */
    private fun resetToDefaultIcon(){
        mDatabind.mainBottom.menu.findItem(R.id.menu_news).setIcon(R.mipmap.main_news_tab)
        mDatabind.mainBottom.menu.findItem(R.id.menu_video).setIcon(R.mipmap.main_video_tab)
        mDatabind.mainBottom.menu.findItem(R.id.menu_invest).setIcon(R.mipmap.main_stock_tab)
        mDatabind.mainBottom.menu.findItem(R.id.menu_fund).setIcon(R.mipmap.main_fund_tab)

        mDatabind.mainTitleNewsPaperGroup.gone()
        mDatabind.mainTitleVideoLiveGroup.gone()
        mDatabind.mainTitleFundUserGroup.gone()
        mDatabind.mainTitleFundFilterGroup.gone()
    }



    private fun stopVideoPlay() {
        VodManager.instance.stop()
        // 停止直播
        LivingManager.instance.stop()

        // 停止朗读播放
        readingPlayer.killPlay()
    }

    /**
     * 检测网络版本更新信息
     */
    private fun checkNetVersion() {
        // Asks for a config sync when no sync version is cached, or when the cached one is older
        // than the app version. For example, cache "2.3.0" with app "2.3.1" gives false from
        // judgeRecentVersion, so a sync starts.
        val cacheVersion: String? = CacheUtil.getNetSyncVersion()
        if (cacheVersion.canShow()) {
            //缓存的同步版本与本地版本比较
            val localVersion = getNowAppVersion()
            if (!judgeRecentVersion(localVersion, cacheVersion ?: "")) {
                //需要同步网络数据
                mViewModel.syncNetConfig()
            }
        } else {
            //版本是空的
            mViewModel.syncNetConfig()
        }
    }


    /**
     * 判断比较版本号
     */
    private fun judgeRecentVersion(localV: String, netV: String): Boolean {
        // True only when both strings have at least three dot-separated parts and the net version
        // is equal to or above the local one. Only the first three parts are compared. For
        // example, local "2.3.1" with net "2.3.1" gives true, with net "2.2.9" gives false, and
        // with net "2.3" gives false.
        var isNewV = false

        val netSplit = netV.split(".")
        val localSplit = localV.split(".")
        if (netSplit.size > 2 && localSplit.size > 2) {
            val localVInt1 = localSplit[0].toInt()
            val localVInt2 = localSplit[1].toInt()
            val localVInt3 = localSplit[2].toInt()

            val netVInt1 = netSplit[0].toInt()
            val netVInt2 = netSplit[1].toInt()
            val netVInt3 = netSplit[2].toInt()

            if (netVInt1 > localVInt1 ||
                (netVInt1 == localVInt1 && netVInt2 > localVInt2) ||
                (netVInt1 == localVInt1 && netVInt2 == localVInt2 && netVInt3 >= localVInt3)
            ) {
                //同步版本不低于本地版本
                isNewV = true
            } else {
                //本地版本更新
                isNewV = false
            }
        }

        return isNewV
    }

    /**
     * 获取本地APP版本号
     */
    private fun getNowAppVersion(): String {
        // Returns "" when there is no context or the lookup throws.
        var nowVersionName = ""
        try {
            context?.let { cont ->
                val packageManager = cont.packageManager
                if (packageManager != null) {
                    val packInfo =
                        packageManager.getPackageInfo(cont.packageName, PackageManager.GET_ACTIVITIES)
                    nowVersionName = packInfo.versionName
                }
            }
        } catch (e: Exception) {

        }
        return nowVersionName
    }


    /**
     * Decides between the update overlay and the cover popup. The cover is requested when no newer
     * version exists, when the user skips, or when anything in the try throws (for example a
     * non-numeric version part). While a download runs, no cover is requested from here.
     */
    fun dealVersionUpdate(releaseInfo: VersionInfo){
        context?.let { cont->
            val packageManager = cont.packageManager ?: return
            try {
                val packName: String = cont.packageName
                val packInfo =
                    packageManager.getPackageInfo(packName, PackageManager.GET_ACTIVITIES)
                if (packInfo != null) {
                    val versionName = packInfo.versionName

                    //获取服务器上版本信息
                    val netVSplit = releaseInfo.ver.split(".")
                    val localVSplit = versionName.split(".")
                    // Versions with fewer than three parts fall through without any action, so no
                    // cover is requested in that case either.
                    if (netVSplit.size > 2 && localVSplit.size > 2) {
                        val localVInt1 = localVSplit[0].toInt()
                        val localVInt2 = localVSplit[1].toInt()
                        val localVInt3 = localVSplit[2].toInt()
                        val netVInt1 = netVSplit[0].toInt()
                        val netVInt2 = netVSplit[1].toInt()
                        val netVInt3 = netVSplit[2].toInt()

                        //判断决定 是否执行网络更新
                        var updateAct = netVInt1 > localVInt1 ||
                            netVInt1 == localVInt1 && netVInt2 > localVInt2 ||
                            netVInt1 == localVInt1 && netVInt2 == localVInt2 && netVInt3 > localVInt3
                        if (updateAct) {
                            // A version the user chose to ignore suppresses the prompt only when
                            // it matches the release string exactly.
                            val ignoreVer = CacheUtil.getIgnoreVersion()
                            if (ignoreVer != null && ignoreVer == releaseInfo.ver) {
                                //忽略该版本
                                updateAct = false
                            }
                        }
                        val isForceUpdate = releaseInfo.force_update == 1
                        if (updateAct) {
                            //跳转升级
                            mDatabind.updateLayout.visibility = View.VISIBLE
                            mDatabind.updateNoticeTitle.text = "检测到新版本上线了"
                            mDatabind.updateNoticeInfo.text = releaseInfo.desc
                            //拦截底层点击
                            mDatabind.updateLayout.setOnClickListener {}
                            // A forced update hides the "ignore" check box and turns the left
                            // button into exit; otherwise the left button skips.
                            if (isForceUpdate) {
                                if (mDatabind.updateCheckIcon != null) {
                                    mDatabind.updateCheckIcon.visibility = View.GONE
                                }
                                if (mDatabind.updateCheckText != null) {
                                    mDatabind.updateCheckText.text = "当前版本需要升级更新后方能正常使用"
                                }
                                if (mDatabind.updateLeftBtn != null) {
                                    mDatabind.updateLeftBtn.text = "退出"
                                }
                            } else {
                                if (mDatabind.updateLeftBtn != null) {
                                    mDatabind.updateLeftBtn.text = "跳过"
                                }
                            }
                            mDatabind.updateLeftBtn.setOnClickListener {
                                // A forced update finishes the activity and ends the process, so
                                // the lines after it do not take effect.
                                if (isForceUpdate) {
                                    //强制更新 点击退出 退出 应用
                                    mActivity.finish()
                                    exitProcess(0)
                                }
                                // A skip with the box checked stores this version, and later
                                // checks of the same version no longer prompt.
                                if (mDatabind.updateCheckIcon.isChecked) {
                                    //记录忽略的版本值
                                    CacheUtil.saveIgnoreVersion(releaseInfo.ver)
                                }
                                mDatabind.updateLayout.visibility = View.GONE
                                //弹窗
                                getFirstMainCover()
                            }
                            mDatabind.updateRightBtn.setOnClickListener {
                                //更新 执行更新操作
                                mDatabind.downApkProgress.visibility = View.VISIBLE
                                mDatabind.updateBottomPercent.visibility = View.VISIBLE
                                mDatabind.updateLeftBtn.visibility = View.INVISIBLE
                                mDatabind.updateRightBtn.visibility = View.INVISIBLE
                                mDatabind.updateCheckIcon.visibility = View.INVISIBLE
                                mDatabind.updateCheckText.visibility = View.INVISIBLE

                                //如果非强制更新 记录一下版本
                                if (!isForceUpdate) {
                                    // Storing the version here means a non-forced update is not
                                    // offered again for the same version, even if this download
                                    // does not finish.
                                    CacheUtil.saveIgnoreVersion(releaseInfo.ver)
                                }

                                // 更新app
                                showDownloadingDialog()
                            }
                        } else {
                            getFirstMainCover()
                        }
                    }
                }
            } catch (e: Exception) {
                getFirstMainCover()
            }
        }

    }

    /**
     * 请求首页弹窗
     */
    private fun getFirstMainCover() {
        mViewModel.requestMainCover()
    }



    fun checkAndShowPopup(targetIndex: Int) {
        // Needs a stored cover result and a known tab id; anything else returns without showing.
        val firstCover = mAllCovers ?: return

        val targetPosition = when (targetIndex) {
            R.id.menu_news  -> "SHENDU100"
            R.id.menu_video -> "VIDEO"
            R.id.menu_invest-> "SIRENDINGZHI"
            R.id.menu_fund  -> "FUND"
            else -> return
        }

        // 匹配目标 position，优先用主 cover 自身
        val showBean: FirstCoverBean? = if (firstCover.position == targetPosition) {
            firstCover
        } else {
            firstCover.popupWindows?.firstOrNull { it.position == targetPosition }
        }

        // A match without a showable image URL is skipped.
        if (showBean == null || !showBean.imgUrl.canShow()) return

        // 应用运行期间内存去重
        if (shownRuntimeIds.contains(showBean.id)) return

        // 跨天去重
        val nowTodayDate = System.currentTimeMillis().getFeatureTime()
        if (nowTodayDate == CacheUtil.getOpenCoverSkipDate(showBean.id)) return

        showPopupDialog(showBean, nowTodayDate)
    }

    /**
     * 显示弹窗
     */
    private fun showPopupDialog(showBean: FirstCoverBean, nowTodayDate: String) {
        // The id is recorded before showing, so the same popup is not shown again in this
        // fragment's lifetime even if it is simply dismissed.
        shownRuntimeIds.add(showBean.id)
        firstCoverDialog.showImageUrl = showBean.imgUrl
        // Click type 1 opens the redirect page and type 2 records today's skip for this id.
        // Without a redirect URL, only type 2 is handled.
        if (showBean.redirectUrl.canShow()) {
            firstCoverDialog.setClickListener { type ->
                when (type) {
                    1 -> handleJumpEvent(showBean)
                    2 -> CacheUtil.skipFistCover(showBean.id, nowTodayDate)
                    else -> {}
                }
            }
        } else {
            firstCoverDialog.setClickListener { type ->
                if (type == 2) {
                    CacheUtil.skipFistCover(showBean.id, nowTodayDate)
                }
            }
        }
        firstCoverDialog.show(childFragmentManager)
    }

    private fun handleJumpEvent(showBean: FirstCoverBean) {
        context?.let {
            //webview 界面
            val intent = Intent(it, WebviewLinkActivity::class.java)
            intent.putExtra("show_web_title", true)//显示头部
            intent.putExtra("url", showBean.redirectUrl)
            intent.putExtra("is_show_action_bar", true)

            // Inside let, the last putExtra returns the intent, so share is null only when
            // shareInfo is null; then the share bar is turned off instead.
            val share = showBean.shareInfo?.let { share ->
                intent.putExtra("fix_web_share", true)
                intent.putExtra("is_show_share_bar", true)
                intent.putExtra("share_title", share.title)
                intent.putExtra("share_digest", share.introduction)
                intent.putExtra("share_image", share.thumbnail)
            }
            if (share == null) {
                intent.putExtra("is_show_share_bar", false)
            }
            it.startActivity(intent)
        }
    }




    /**
     * 刷新顶部标题栏
     */
    private fun showSkinHeadBg(needRefresh:Boolean) {
        // A non-empty skin is centre-cropped into the title background. An empty skin loads ""
        // only when needRefresh is true, which swaps the old image for the placeholder. From
        // initView the skin is still empty and needRefresh is false, so nothing loads there.
        val image = underSkinImage
        if(image.canShow()){
            //显示皮肤
            Glide.with(requireContext()).load(image).apply(
                RequestOptions().placeholder(R.mipmap.news_title_full_bg_white)
                    .transform(MultiTransformation(CenterCrop()))
            ).into(mDatabind.mainTitleBgImg)
        }else{
            //显示空白
            if(needRefresh){
                Glide.with(requireContext()).load("").apply(
                    RequestOptions().placeholder(R.mipmap.news_title_full_bg_white)
                        .transform(MultiTransformation(CenterCrop()))
                ).into(mDatabind.mainTitleBgImg)
            }
        }
    }




    private fun showDownloadingDialog(){

        // The download URL depends on the manifest channel: one specific channel value gets its
        // own file, and every other or missing channel uses the default.
        var appDowUrl:String? = null

        var channel : String? = null
        try {
            val appInfo = mActivity.packageManager
                .getApplicationInfo(
                    mActivity.packageName,
                    PackageManager.GET_META_DATA
                )
            channel = appInfo.metaData.getString("UMENG_CHANNEL")

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if(channel.canShow()){
            if("huawei" == channel){
                //使用华为的地址
                appDowUrl = "https://files.media-portal.example/huawei/huawei"
            }else{
                appDowUrl = "https://files.media-portal.example/pc/pc"
            }
        }else{
            //使用默认地址
            appDowUrl = "https://files.media-portal.example/pc/pc"
        }

        // 执行更新
        FileDownloader.setup(activity)

        // 设置存储位置
        val apkCache= File(getCacheDir(mActivity),"apk")
        if(!apkCache.exists()){
            apkCache.mkdirs()
        }
        val targetAppFile =File(apkCache.absolutePath+"/app_install.apk")
        if(targetAppFile.exists()){
            targetAppFile.delete()
        }
        val targetPath = targetAppFile.absolutePath
        FileDownloader.getImpl().create(appDowUrl)
            .setPath(targetPath)
            .setListener(object : FileDownloadListener(){
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    // Integer bytes are turned to a float percentage. For example, 512 of 2048
                    // gives 25.0, the bar shows 25 and the label shows the float value.
                    val percent = soFarBytes.toFloat()/totalBytes *100
                    mDatabind.downApkProgress.progress = percent.toInt()
                    mDatabind.updateBottomPercent.text="正在更新"+percent+"%"

                }

                // Hides the overlay and opens the installer. On API 24 and above the file is
                // shared as a content URI through FileProvider, with the authority set to the
                // package name plus ".provider" and read permission granted, because file URIs may
                // not leave the app there.
                override fun completed(task: BaseDownloadTask?) {
                    mDatabind.updateLayout.visibility = View.GONE

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    val apkFile = File(targetPath)
                    val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
                        FileProvider.getUriForFile(
                            mActivity,
                            mActivity.applicationContext.packageName + ".provider",
                            apkFile
                        )
                    } else {
                        Uri.fromFile(apkFile)
                    }

                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    mActivity.startActivityForResult(intent, 69)
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                }

                // A failed download hides the overlay. No cover is requested and the prompt is not
                // shown again in this flow.
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    mDatabind.updateLayout.visibility = View.GONE
                }

                override fun warn(task: BaseDownloadTask?) {
                }

            }).start()

    }


    /**
     * All click statistics in this screen go through this one call with a fixed first argument.
     */
    private fun eventCollection(eventId:String){
        eventCore.collectClickEvent(1,eventId)
    }

    override fun onResume() {
        super.onResume()
        showMajorStatusBar()
    }

    override fun layoutId(): Int = R.layout.fragment_main


}
