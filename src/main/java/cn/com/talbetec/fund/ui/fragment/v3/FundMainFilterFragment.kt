/*
 * Drives the main fund page: one RecyclerView backed by a sectioned FundMainFilterAdapter, whose
 * content comes from FundMainFilterViewModel LiveData and whose click callbacks are routed here to
 * activities, dialogs or view-model re-sorts. Data flows out of getHomeData through the observers
 * in createObserver into adapter refresh methods. The homeArticlesBean observer also fills
 * tipsBean and moreEtfLink, which later callbacks read. initView must run before lazyLoadData,
 * mainPageRefresh or any observer, because they all use loadsir, which only initView assigns. The
 * index picker keeps its current choice in indexTypePos and requests new chart data only when that
 * choice changes.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.FundTag
import cn.com.talbetec.common.model.fund.FundTipsWrapperBean
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.databinding.FragmentMainTabPageBinding
import cn.com.talbetec.fund.ui.activity.FragmentContainerActivity
import cn.com.talbetec.fund.ui.activity.FundFragmentActivity
import cn.com.talbetec.fund.ui.adapter.v3.FundMainFilterAdapter
import cn.com.talbetec.fund.ui.dialog.EasyFundColumnDialog
import cn.com.talbetec.fund.ui.dialog.FundTipsDialog
import cn.com.talbetec.fund.ui.dialog.HotEtfColumnDialog
import cn.com.talbetec.fund.viewmodel.v3.FundMainFilterViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService

/**
 *显示主页面数据
 */
class FundMainFilterFragment : BaseFragment<FundMainFilterViewModel,
        FragmentMainTabPageBinding>() {

    companion object {
        /**
         * Creates the fragment with an empty argument Bundle; it takes no parameters, so every
         * instance starts the same way.
         */
        fun newInstance(): FundMainFilterFragment {
            loge(
                "FundMainFilterFragment created!!!"
            )
            val args = Bundle()
            val fragment = FundMainFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Assigned once in initView. The showLoading and showSuccess calls in lazyLoadData,
     * mainPageRefresh and the observers need it to be set first.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Resolved on first access, which happens in initView, so the binding must already exist at
     * that point.
     */
    private val mRecycler by lazy {
        mDatabind.recyclerView
    }

    override fun layoutId(): Int = R.layout.fragment_main_tab_page

    override fun initView(savedInstanceState: Bundle?) {
        arguments

        // The retry callback does the same as lazyLoadData: it shows the loading state again and
        // asks the view model for fresh home data.
        loadsir = loadServiceInit(mRecycler) {
            loadsir.showLoading()
            mViewModel.getHomeData()
        }
        mRecycler.init(LinearLayoutManager(context), mAdapter).setHasFixedSize(true)
        mAdapter.run {

            // Dispatches adapter actions by type code. The index i is used only to be logged for
            // type 3. Codes that have no branch here, such as 6 and 10, do nothing.
            actionClick = { type: Int, i: Int ->
                when (type) {
                    1 -> {
                        val intent = Intent(mContext, FragmentContainerActivity::class.java)
                        intent.putExtra("page_type", "PMBD_news_list")
                        intent.putExtra("page_name", "ETF必读")
                        startActivity(intent)
                    }
                    2 -> {
                        showPicker()
                    }
                    3 -> {
                        loge("click tag index is $i")
                    }
                    4 -> {
                        showHotEtfTags()
                    }
                    5 -> {
                        val intent = Intent(context, FundFragmentActivity::class.java)
                        intent.putExtra("page_type", 3)
                        intent.putExtra("title", "基金专题")
                        context?.startActivity(intent)
                    }
                    7 -> {
                        //热门ETF列表
                        val hotEtfTag = mViewModel.hotEtfTag
                        val intent = Intent(mContext, FragmentContainerActivity::class.java)
                        intent.putExtra("page_type", "hot_etf_list")
                        intent.putExtra("page_name", hotEtfTag)
                        startActivity(intent)
                    }
                    8 -> {
                        //好基金列表
                        val hotEtfTag = mViewModel.easyFundTag
                        val intent = Intent(mContext, FragmentContainerActivity::class.java)
                        intent.putExtra("page_type", "easy_fund_list")
                        intent.putExtra("page_name", hotEtfTag)
                        startActivity(intent)
                    }
                    9 -> {
                        //ETF 异动榜
                        val intent = Intent(mContext, FragmentContainerActivity::class.java)
                        intent.putExtra("page_type", "etf_change_list")
                        intent.putExtra("page_name", "ETF异动")
                        startActivity(intent)
                    }
                    11 -> {
                        //基金资讯更多
                        val intent = Intent(mContext, FragmentContainerActivity::class.java)
                        intent.putExtra("page_type", "fund_news_list")
                        intent.putExtra("page_name", "基金资讯")
                        startActivity(intent)
                    }
                    // moreEtfLink stays an empty string until the first homeArticlesBean arrives,
                    // so this action does nothing before home data loads.
                    12 -> {
                        if (moreEtfLink.canShow()){
                            context?.let {
                                val intent = Intent(context, WebviewLinkActivity::class.java)
                                intent.putExtra("is_show_action_bar", true)
                                intent.putExtra("show_web_title", true)
                                intent.putExtra("url", moreEtfLink)
                                it.startActivity(intent)
                            }
                        }
                    }
                }
            }

            // Chooses a target by priority: a showable detailUrl opens a plain web page, else a
            // showable resourceUrl opens the article viewer, else a showable resourceId starts the
            // single-video screen through INewsService. A null article is ignored.
            articleClick = { article, _ ->
                article?.let {
                    if (it.detailUrl.canShow()) {
                        context?.let { ctx ->
                            val intent = Intent(context, WebviewLinkActivity::class.java)
                            intent.putExtra("title", "示例资讯")
                            intent.putExtra("is_show_action_bar", true)
                            intent.putExtra("show_web_title", true)
                            intent.putExtra("share_title", it.title)
                            intent.putExtra("share_digest", it.summary)
                            intent.putExtra("share_image", it.thumbnailUrl)
                            intent.putExtra("url", it.detailUrl)
                            ctx.startActivity(intent)
                        }
                    } else if (it.resourceUrl.canShow()) {
                        context?.let { ctx ->
                            val url = it.resourceUrl
                            val intent = Intent(context, WebviewArticleActivity::class.java)
                            intent.putExtra("title", "示例资讯")
                            intent.putExtra("is_show_action_bar", true)
                            val fontSize = CacheUtil.fontSize
                            // Adds the cached font size as a query parameter with the right
                            // separator. Example with fontSize 16: "a?id=1" becomes
                            // "a?id=1&nbd_font_size=16" and "a" becomes "a?nbd_font_size=16".
                            url?.let { u ->
                                intent.putExtra("url","${u}${
                                    if (u.contains("?"))
                                        "&nbd_font_size=$fontSize"
                                    else
                                        "?nbd_font_size=$fontSize"}")
                            }
                            // article_id is null when resourceId is missing or not a plain
                            // integer.
                            intent.putExtra("article_id", it.resourceId?.toIntOrNull())
                            ctx.startActivity(intent)
                        }
                    } else if(it.resourceId.canShow()) {
                        AutoService.load(INewsService::class.java)?.startSingleVideo(context,it.resourceId?:"",it.title?:"",it.summary?:"",it.sharedTitle,it.sharedWebLink,it.sharedImage,it.sharedSummary)
                    }
                }
            }
            // Opens the stock page only for a non-null tag with a showable resourceUrl while the
            // fragment has a context. codeWithSuffix is passed for both of the last two
            // parameters.
            chartTagClick = {
                loge("click tag is $it")
                if (it != null && it.resourceUrl.canShow() && context!=null){
                    WebviewStockActivity.openStockPage(context,it.resourceUrl,it.secName,it.codeWithSuffix,it.codeWithSuffix)
                }
            }

            // Nothing opens unless url is showable. After that, showTitle picks one of three
            // paths: a login-gated link, a "not supported" Snackbar, or an ordinary web page.
            openLinkCallBack = { url,showTitle ->
                logw("open link jump to $url")
                if (url.canShow()) {
                    if (showTitle.canShow() && showTitle == "特殊标题需要登录") {
                        // With a token, the link opens with app_token appended, using "?" or "&"
                        // as in the article branch. Without one, the login screen starts instead
                        // and the link is not opened afterward.
                        if (appViewModel.userInfo.value?.access_token.canShow()){
                            val token = appViewModel.userInfo.value?.access_token!!
                            context?.let {
                                val intent = Intent(context, WebviewLinkActivity::class.java)
                                intent.putExtra("show_web_title", true)
                                intent.putExtra("title", "示例资讯")
                                intent.putExtra("is_show_action_bar", true)
                                intent.putExtra("url", "${url}${if (url.contains("?")) "&app_token=$token" else "?app_token=$token"}")
                                it.startActivity(intent)
                            }
                        }else{
                            AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
                        }
                    } else if(showTitle.canShow() && showTitle == "特殊标题需要显示不支持") {
                        Snackbar.make(mDatabind.recyclerView,"暂不支持模拟训练",Snackbar.LENGTH_SHORT).show()
                    }else{
                        context?.let {
                            val intent = Intent(context, WebviewLinkActivity::class.java)
                            // A showable ordinary showTitle is shown as a fixed title with the web
                            // page title turned off. With no usable showTitle, the page's own
                            // title is shown.
                            if (showTitle.canShow() && showTitle != "特殊标题需要登录" && showTitle != "特殊标题需要显示不支持") {
                                intent.putExtra("show_web_title", false)
                                intent.putExtra("show_title", showTitle)
                            } else {
                                intent.putExtra("show_web_title", true)
                            }
                            intent.putExtra("title", "示例资讯")
                            intent.putExtra("is_show_action_bar", true)
                            intent.putExtra("url", url)
                            it.startActivity(intent)
                        }
                    }
                }

            }

            // With pagePos 1, ids -1 through 4 re-sort the ETF table. With pagePos 2, they re-sort
            // the fund table. Every other listed id opens a tip taken from tipsBean, which is
            // skipped while tipsBean is still null before home data arrives. Ids not listed do
            // nothing.
            tagSortClick = { tagName,sortType,pagePos,tableNameId,isFirst,->
                loge("click tag tips is $tagName  -- $tableNameId")

                if (pagePos == 1) {
                    when(tableNameId){
                        -1,1,2,3,4 -> {
                            mViewModel.reSortEtf(tagName ?: "",tableNameId,isFirst,false)
                        }
                        5 -> {
                            if (tipsBean!=null) showTips(tipsBean!!.peDesc?.title?:"",tipsBean!!.peDesc?.description?:"","")
                        }
                        6 -> {
                            if (tipsBean!=null) showTips(tipsBean!!.pbDesc?.title?:"",tipsBean!!.pbDesc?.description?:"","")
                        }
                        8-> {
                            if (tipsBean!=null) showTips(tipsBean!!.averageLinePositionDesc?.title?:"",tipsBean!!.averageLinePositionDesc?.description?:"","")
                        }
                        9 -> {
                            if (tipsBean!=null) showTips(tipsBean!!.weekAverageLineNameDesc?.title?:"",tipsBean!!.weekAverageLineNameDesc?.description?:"","")
                        }
                    }
                }
                if (pagePos == 2){
                    when(tableNameId){
                        -1,1,2,3,4 -> {
                            mViewModel.reSortFund(tagName ?: "",tableNameId,isFirst,false)
                        }
                        5 -> {
                            if (tipsBean!=null) showTips(tipsBean!!.fundBenchmarkInfoDesc?.title?:"",tipsBean!!.fundBenchmarkInfoDesc?.description?:"","")
                        }
                        7 -> {
                            if (tipsBean!=null) showTips(tipsBean!!.averageLinePositionDesc?.title?:"",tipsBean!!.averageLinePositionDesc?.description?:"","")
                        }
                        8 -> {
                            if (tipsBean!=null) showTips(tipsBean!!.weekAverageLineNameDesc?.title?:"",tipsBean!!.weekAverageLineNameDesc?.description?:"","")
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the first load: shows the loading state and requests home data, the same call as the
     * retry callback.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getHomeData()
    }

    /**
     * indexTypeTitle and indexTypeCode are parallel lists: picker option i shows title i and
     * requests chart code i. indexTypePos holds the current option and starts at 0.
     */
    private var indexTypeTitle: ArrayList<String> = arrayListOf("上证指数", "创业板指数")
    private var indexTypeCode: ArrayList<String> = arrayListOf("000001", "399006")
    private var indexTypePos: Int = 0
    override fun createObserver() {
        // Marks loading as finished, then stores the tips and the must-read link for the click
        // callbacks before refreshing the news and topic sections.
        mViewModel.homeArticlesBean.observeInFragment(this){
            loadsir.showSuccess()

            tipsBean = it.fundFieldDescVO
            moreEtfLink = it.etfMustReadLink?:""
            mAdapter.refreshNewsAndFeature(it.etfMustRead, it.fundTopics, it.originArticles)
        }
        mViewModel.linePathLiveData.observeInFragment(this){
            loadsir.showSuccess()
            logw("get point data is ${it.maxIndex}  ---- ${it.minIndex}")
            mAdapter.refreshChartView(it)
        }
        // showMainList is followed by a full notifyDataSetChanged, so the whole list is redrawn on
        // each emission.
        mViewModel.listData.observeInFragment(this){
            mAdapter.showMainList(it)
            mAdapter.notifyDataSetChanged()
        }
        // Unlike the other observers, this one is bound to viewLifecycleOwner. Only tags with
        // user_choose == 1 are kept. The ETF table is then re-sorted by the first kept tag's name,
        // or by an empty name when none is chosen, with the first-load flag true.
        mViewModel.columnData.observe(viewLifecycleOwner){
            var showTags = arrayListOf<FundTag>()
            for (tag in it) {
                if (tag.user_choose == 1) showTags.add(tag)
            }
            mAdapter.refreshHotEtfTags(showTags)
            mViewModel.reSortEtf(showTags.getOrNull(0)?.name?:"",-1,true,false)
        }
        mViewModel.showHotEtfList.observeInFragment(this){
            mAdapter.refreshHotEtfList(it as ArrayList<FundBeanV2>)
        }
        mViewModel.showEasyFundList.observeInFragment(this){
            mAdapter.refreshEasyFundList(it as ArrayList<FundBeanV2>)
        }
    }

    private var footView: DefineLoadMoreView? = null
    /**
     * Built on first access with requireContext, which happens in initView while the fragment is
     * attached.
     */
    private val mAdapter: FundMainFilterAdapter by lazy {
        FundMainFilterAdapter(requireContext())
    }

    private var tipsBean: FundTipsWrapperBean? = null
    /**
     * A single dialog instance is reused; showTips overwrites its fields before each show.
     */
    private val tipsDialog: FundTipsDialog by lazy {
        FundTipsDialog()
    }
    /**
     * The selection callback reloads the chart only when the option changes. Example: moving from
     * 0 to 1 sets indexTypePos to 1 and requests chart "399006" with true; choosing 1 again does
     * nothing.
     */
    private val indexPicker: OptionsPickerBuilder by lazy {
        OptionsPickerBuilder(context) { options1: Int, _, _, _ ->
            logw("picker check $options1")
            if (indexTypePos != options1) {
                indexTypePos = options1
                val type = indexTypeCode[options1]
                mViewModel.getChartPath(type, true)
            }
        }
    }
    /**
     * Set from etfMustReadLink by the homeArticlesBean observer, with null turned into an empty
     * string. Action type 12 reads it.
     */
    var moreEtfLink : String = ""

    private val columnManagerDialog : HotEtfColumnDialog by lazy {
        HotEtfColumnDialog()
    }

    private val easyFundColumnDialog : EasyFundColumnDialog by lazy {
        EasyFundColumnDialog()
    }

    /**
     * Each call builds a new picker view from the cached builder, sets its button colours and
     * fills it with indexTypeTitle.
     */
    fun showPicker() {
        indexPicker.setCancelColor(Color.parseColor("#666666"))
        indexPicker.setSubmitColor(Color.parseColor("#999999"))
        indexPicker.build<String>().apply {
            setPicker(indexTypeTitle)
        }.show()
    }

    /**
     * Does nothing while columnData has no value yet. editOkFun saves the edited columns with
     * refreshColumns(1, …), resets the tag highlight to position 0 and re-sorts by the first
     * column, so it needs a non-empty column list; the dialog closes only when select is true.
     */
    fun showHotEtfTags(){
        mViewModel.columnData.value?.let {
            columnManagerDialog.run {
                columnList = it
                setShowBottom(true)
                setOutCancel(false)
                setAnimStyle(R.style.bottomDialog)
                editOkFun = {columns,select ->
                    mViewModel.refreshColumns(1,columns)
                    val selectTab = columns[0].name
                    mAdapter?.showHotEtfTagClick(1,0)
                    mViewModel.reSortEtf(selectTab,-1,true,false)
                    if (select) columnManagerDialog.dismiss()
                }
                // Picking a tag in the dialog highlights that position in the adapter and re-sorts
                // the ETF table by the picked tag.
                selectPosFun = {pos,tab ->
                    mAdapter?.showHotEtfTagClick(1,pos)
                    mViewModel.reSortEtf(tab,-1,true,false)
                }
                show(this@FundMainFilterFragment.childFragmentManager)
            }
        }
    }


    /**
     * Pull-to-refresh style reload: it shows loading, fetches home data and re-sorts the ETF table
     * with an empty tag name and the last flag set to true.
     */
    fun mainPageRefresh(){
        loadsir.showLoading()
        mViewModel.getHomeData()
        mViewModel.reSortEtf("",-1,false,true)
    }

    /**
     * Every caller in this class passes an empty img. The dialog is shown with
     * setShowBottom(false), unlike the column dialog.
     */
    private fun showTips(title: String, content: String, img: String) {
        tipsDialog.run {
            titleStr = title
            contentStr = content
            imgSrc = img
            setShowBottom(false)
            show(this@FundMainFilterFragment.childFragmentManager)
        }
    }

    /**
     * Maps sub-header index 0, 1 and 2 to adapter positions 0, 2 and 3, scrolling smoothly. Any
     * other index is ignored.
     */
    fun jumpToSubHead(index: Int) {
        when (index) {
            0 -> {
                mRecycler.smoothScrollToPosition(0)
            }
            1 -> {
                mRecycler.smoothScrollToPosition(2)
            }
            2 -> {
                mRecycler.smoothScrollToPosition(3)
            }
        }
    }

}
