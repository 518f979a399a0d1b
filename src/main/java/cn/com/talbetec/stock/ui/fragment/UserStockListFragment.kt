/*
 * Shows the user's watch-list screen: a header card for one market index, grouped stock lists,
 * suggested default stocks and pre-market, after-market or change information. initView connects
 * the RecyclerView, swipe refresh, buttons and adapter callbacks to view-model requests and page
 * navigation. createObserver sends each LiveData result back into the adapter or the header views.
 * Loading begins in lazyLoadData or the load-service retry, and onResume repeats part of it after
 * the user returns from a stock detail page. Group lists flow through the shared
 * stockGlobalViewModel, whose observer sets the tab titles, the empty state and the add button;
 * underGroup and isJumpToDetail carry state between callbacks, observers and resumes.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.ui.dialog.EditStockTipsDialog
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentCustomUserSelectedBinding
import cn.com.talbetec.stock.model.NetIndexBean
import cn.com.talbetec.stock.ext.showTypeNum
import cn.com.talbetec.stock.ui.activity.FragmentContainerActivity
import cn.com.talbetec.stock.ui.activity.StockSearchActivity
import cn.com.talbetec.stock.ui.activity.UserStockManagerActivity
import cn.com.talbetec.stock.ui.adapter.UserSelectedMainAdapter
import cn.com.talbetec.stock.ui.view.GraphTimeStickDecoration
import cn.com.talbetec.stock.viewmodel.CustomUserSelectedViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService

class UserStockListFragment:BaseFragment<CustomUserSelectedViewModel, FragmentCustomUserSelectedBinding>(){

    /**
     * Built lazily because requireContext() throws before the fragment is attached; initView is
     * the first code that touches it.
     */
    private  val  stockAdapter by lazy {
        UserSelectedMainAdapter(requireContext())
    }
    /**
     * Assigned at the start of initView; lazyLoadData and several observers call showLoading or
     * showSuccess on it, so they must not run before initView.
     */
    private  lateinit  var  loadsir:LoadService<Any>
    private  val  mRecycler by lazy {
        mDatabind.recyclerView
    }

    private  val  mRefresh by lazy {
        mDatabind.swipeRefresh
    }
    /**
     * Position of the group tab now shown. It starts at 0 and the syncOk observer resets it to 0;
     * group clicks compare against it to skip reloading the current tab.
     */
    private  var  underGroup = 0
    /**
     * Footer returned by initFooter; its load-more callback only writes a log line.
     */
    private var footView: DefineLoadMoreView?=null



    override fun layoutId() = R.layout.fragment_custom_user_selected

    override fun initView(savedInstanceState: Bundle?) {
        // The lambda is the retry action and repeats the four requests of lazyLoadData. It reads
        // loadsir only when it runs later, by which time the assignment has finished.
        loadsir = loadServiceInit(mDatabind.constraintLayout2) {
            loadsir.showLoading()
            mViewModel.getDefaultGroupList()
            mViewModel.pollingIndex()
            mViewModel.getEmptyDefaultList()
            mViewModel.getMarketInfo_2()
        }
        mRecycler.init(LinearLayoutManager(context),stockAdapter).run {
            addItemDecoration(GraphTimeStickDecoration())
            footView = initFooter {
                //触发加载更多
                logw("触发列表加载更多  .........")
            }
        }
        // Pull-to-refresh requests only market info and the group list, not index polling or the
        // default list; the marketInfo and notifyGroupList observers stop the spinner.
        mRefresh.init {
            mViewModel.getMarketInfo_2()
            mViewModel.getDefaultGroupList()
        }
        // step picks the action: 1 goes to group editing, 2 opens the stock manager, 3 adds the
        // checked suggested stocks, and 4 opens stock search.
        stockAdapter.setEditListener { v, step ->
            when(step){
                1->{
                    nav().navigate(R.id.action_userStockMainFragment_to_userGroupEditFragment)
                }
                2->{
                    context?.startActivity(Intent(context,UserStockManagerActivity::class.java))
                }
                3->{
                    // Gathers codeWithSuffix of each checked suggestion. The emptyDefaultStocks
                    // observer checks all of them on load, so with three suggestions and one
                    // unchecked by the user, two codes are sent.
                    val list = stockAdapter.defaultStockAdapter.defaultStocks.filter {
                        it.checked
                    }.map {
                        it.codeWithSuffix
                    }
                    // With nothing checked, no request is sent and a Snackbar asks the user to
                    // select at least one stock.
                    if(list.isNotEmpty()){
                        mViewModel.oneKeyAdd(ArrayList(list))
                    }else{
                        Snackbar.make(mDatabind.addStockBtn,"请至少选中一只股票",Snackbar.LENGTH_SHORT).show()
                    }
                }
                4->{
                    //选择股票
                    context?.let{
                        logw("video fragment context  $it")
                        context?.startActivity(Intent(context,StockSearchActivity::class.java))
                    }

                }
            }
        }
        // A null title is sent as an empty string; underGroup changes only when a different tab is
        // clicked, so tapping the current tab does nothing.
        stockAdapter.setGroupClick {pos,title->
           if(pos!=underGroup){
               logw("check to group $title")
               mViewModel.checkListData(title ?: "" ,0)
               underGroup = pos
           }
        }

        // aiQuant leads to the AI analysis page, and only when canShow accepts its URL; otherwise
        // isEdit opens the remark dialog, and the remaining case opens the detail page.
        stockAdapter.setStockClick { stockBean,aiQuant,isEdit->
            if(aiQuant){
                //ai解析点击
                //如果ai的数据不存在，则不能点击进入
                if(stockBean.aiQuantifyStockUrl.canShow()){
                    context?.let{
                        val  intent = Intent(context,WebviewLinkActivity::class.java).apply {
                            putExtra("show_web_title",true)
                            putExtra("url",stockBean.aiQuantifyStockUrl)
                            putExtra("is_show_action_bar", true)
                            putExtra("can_native_refresh", false)
                            putExtra("rewrite_url","7")
                        }
                        it.startActivity(intent)
                    }
                }

            }else{
                if(isEdit){
                    //修改备注
                    val  mark = EditStockTipsDialog()
                    mark.setContentInputListener {
                        logw("备注信息 $it")
                        // The entered remark is sent under the stock's codeWithSuffix; the outcome
                        // comes back through setMarkResult.
                        mViewModel.addStockMark(stockBean.codeWithSuffix,it)
                    }
                    // The dialog hint is filled with the stock's current remark.
                    mark.hisHint = stockBean.remark
                    mark.setShowBottom(false)
                    mark.show(childFragmentManager)
                }else{
                    //跳转详情页
                    if(stockBean.stockDetailUrl!=null){
                        // Set before the detail page opens so onResume refreshes when the user
                        // comes back; it is set only when stockDetailUrl is non-null.
                        isJumpToDetail = true
                        stockBean.stockDetailUrl?.let {
                            WebviewStockActivity.openStockPage(
                                context, it, stockBean.name, stockBean.code,
                                stockBean.codeWithSuffix
                            )
                        }
                    }

                }
            }
        }
        // Opens the same search page as step 4 of the edit listener.
        mDatabind.addStockBtn.setOnClickListener {
            context?.startActivity(Intent(context,StockSearchActivity::class.java))
        }
        mDatabind.iconUserNewsBtn.setOnClickListener {
            val intent = Intent(context,FragmentContainerActivity::class.java).apply {
                putExtra("title","新闻")
                putExtra("page_type",FragmentContainerActivity.PAGE_TYPE_USER_NEWS_LIST)
            }
            context?.startActivity(intent)
        }
        mDatabind.iconUserAiBtn.setOnClickListener {
            context?.let {
                val beidouAiIntent = Intent(context, WebviewLinkActivity::class.java).apply {
                    //北斗ai
                    putExtra("url", "https://www.news.example/corp/BeidouAI/dist/#/")
                    putExtra("is_show_action_bar", true)
                    putExtra("can_native_refresh", false)
                }
                it.startActivity(beidouAiIntent)
            }
        }
   }

    override fun lazyLoadData(){
        loadsir.showLoading()
        mViewModel.getDefaultGroupList()
        mViewModel.pollingIndex()
        mViewModel.getEmptyDefaultList()
        mViewModel.getMarketInfo_2()
    }
    override fun createObserver() {
        mViewModel.mainListStocks.observe(viewLifecycleOwner, Observer {
            val list = it.listData
            stockAdapter.dealStockSort(list)
        })
        // After a sync the adapter is treated as showing the first group again, so underGroup goes
        // back to 0.
        mViewModel.syncOk.observeInFragment(this){
                underGroup = 0
        }
        mViewModel.indexList.observe(viewLifecycleOwner, Observer {
            showIndexViews(it)
        })
        mViewModel.emptyDefaultStocks.observe(viewLifecycleOwner, Observer {
            // On success every suggested stock starts checked before the adapter is notified; on
            // failure the adapter's default list is set to null.
            if(it.isSuccess){
                val list = it.listData
                list.forEach { stock->
                    stock.checked = true
                }
                stockAdapter.defaultStockList = list
                stockAdapter.notifyDataSetChanged()
            }else{
                stockAdapter.defaultStockList = null
            }
        })
        mViewModel.syncGroup.observe(viewLifecycleOwner, Observer {
            // Loading ends whatever the outcome. On success the groups go to stockGlobalViewModel,
            // whose notifyGroupList observer updates the tabs, and market info is fetched again;
            // on failure the error message is shown.
            loadsir.showSuccess()
            if(it.isSuccess){
                stockGlobalViewModel.syncRecentGroupList(it.listData)
                mViewModel.getMarketInfo_2()
            }else{
                Snackbar.make(mRecycler,it.errMessage,Snackbar.LENGTH_SHORT).show()
            }
        })
        mViewModel.setMarkResult.observeInFragment(this){
            // When canShow accepts the returned text it is shown in a Snackbar; otherwise
            // handlePollingStocks is called so the list can pick up the new remark.
            if(it.canShow()){
                Snackbar.make(mRecycler,it,Snackbar.LENGTH_SHORT).show()
            }else{
                mViewModel.handlePollingStocks()
            }
        }
        // Ends loading and the refresh spinner. Header states exclude one another: changeInfo
        // wins; if it is null but focusStockTemplateVo is present, preMarket wins over
        // afterMarket. For example, with changeInfo null and preMarket set, pre-market data shows
        // and after-market is cleared. If both are null the adapter keeps its earlier values;
        // errors are ignored.
        mViewModel.marketInfo.observe(viewLifecycleOwner, Observer {
            loadsir.showSuccess()
            mRefresh.isRefreshing = false
            parseState(it,{stockTime->
                if(stockTime.changeInfo!=null){
                    stockAdapter.changeMarketData = stockTime.changeInfo
                    stockAdapter.preMarketData = null
                    stockAdapter.afterMarketData = null
                }else{
                    if(stockTime.focusStockTemplateVo!=null){
                        stockAdapter.changeMarketData = null
                        if(stockTime.focusStockTemplateVo.preMarket!=null){
                            stockAdapter.preMarketData = stockTime.focusStockTemplateVo.preMarket
                            stockAdapter.afterMarketData = null
                        }else{
                            stockAdapter.preMarketData = null
                            stockAdapter.afterMarketData = stockTime.focusStockTemplateVo.afterMarket
                        }
                    }
                }
                stockAdapter.notifyDataSetChanged()
            },{

            })
        })

        // Groups built by this view model are passed to stockGlobalViewModel, so one observer
        // below handles every group update.
        mViewModel.notifyGroupList.observe(viewLifecycleOwner, Observer { list->
            stockGlobalViewModel.syncRecentGroupList(list)
        })

        // Observed with the fragment itself as owner; an empty tab list is ignored, which leaves
        // the current tab heads in place.
        stockGlobalViewModel.stockTabs.observe(this, Observer {
            if(it.isNotEmpty()){
                stockAdapter.refreshStockTabHeads(it)
            }
        })
        // Handles all group updates: it ends loading, syncs the list back into mViewModel and
        // builds titles from groups whose shouldShow is true. Only the group named "普通关注" drives
        // the empty state: empty sets showEmpty and hides the add button, otherwise the button is
        // shown. Titles are refreshed before changeEmptyState runs.
        stockGlobalViewModel.notifyGroupList.observe(this, Observer {
            loadsir.showSuccess()
            mRefresh.isRefreshing = false
            mViewModel.syncRecentGroupList(it)
            val  titles = it.filter {
                it.shouldShow
            }.map {
                it.name
            }
            //更新一遍自选股的信息
            it.forEach {  group->
                if(group.name=="普通关注"){
                    if(group.stocks.isEmpty()){
                        stockAdapter.showEmpty = true
                        mDatabind.addStockBtn.setVisibility(View.GONE)
                    }else{
                        mDatabind.addStockBtn.setVisibility(View.VISIBLE)
                    }
                }
            }
            stockAdapter.refreshTitle(ArrayList(titles))
            it.forEach { g->
                if(g.name=="普通关注"){
                    if(g.stocks.isEmpty()){
                        stockAdapter.changeEmptyState(true)
                    }else{
                        stockAdapter.changeEmptyState(false)
                    }
                }
            }
        })
    }


    /**
     * Applies the same title, add-button and empty-state rules as the notifyGroupList observer, to
     * the list passed in.
     */
    private fun intGroupNames(groups:ArrayList<GroupStockBean>){
        val  titles = groups.filter {
            it.shouldShow
        }.map {
            it.name
        }
        //更新一遍自选股的信息
        groups.forEach {  group->
             if(group.name=="普通关注"){
                 if(group.stocks.isEmpty()){
                     stockAdapter.showEmpty = true
                     mDatabind.addStockBtn.setVisibility(View.GONE)
                 }else{
                     mDatabind.addStockBtn.setVisibility(View.VISIBLE)
                 }
             }
        }
        stockAdapter.refreshTitle(ArrayList(titles))
        groups.forEach { g->
            if(g.name=="普通关注"){
                if(g.stocks.isEmpty()){
                    stockAdapter.changeEmptyState(true)
                }else{
                    stockAdapter.changeEmptyState(false)
                }
            }
        }
    }

    /**
     * Needs at least two entries; with zero or one the header keeps its earlier content. Value and
     * percent use two decimals, and only a positive percent gets a plus sign: 1.234 gives
     * "+1.23%", -0.5 gives "-0.50%", 0 gives "0.00%".
     */
    private fun  showIndexViews(indexList:NetIndexBean){
        // the second index of the list is shown at the top
        if(!indexList.indexInfoVoList.isNullOrEmpty() && indexList.indexInfoVoList.size>1){
            val bean = indexList.indexInfoVoList[1]
            mDatabind.topIndexName.setText(bean.indexName)
            mDatabind.topIndexNum.showTypeNum(bean.change,String.format("%.2f", bean.value))
            val percent =  if(bean.changePercent>0){
                "+${String.format("%.2f", bean.changePercent)}%"
            }else{
                "${String.format("%.2f", bean.changePercent)}%"
            }
            mDatabind.topIndexPercent.showTypeNum(bean.change,percent)
            // isTrade chooses between the trading and closed label, each with its own background
            // and text color.
            if(bean.isTrade){
                mDatabind.topIndexStatus.text = "交易中"
                mDatabind.topIndexStatus.setBackgroundResource(R.drawable.stock_user_trade_bg)
                mDatabind.topIndexStatus.setTextColor(Color.parseColor("#FF7D00"))
            }else{
                mDatabind.topIndexStatus.text = "休市中"
                mDatabind.topIndexStatus.setBackgroundResource(R.drawable.stock_user_stop_trade_bg)
                mDatabind.topIndexStatus.setTextColor(Color.parseColor("#B1B1B1"))
            }
            // The listener is replaced on every index update, so a click opens the newest bean's
            // detailUrl with its index name as the title.
            mDatabind.topIndexBtn.setOnClickListener {
                context?.let {
                    val beidouAiIntent = Intent(context, WebviewLinkActivity::class.java).apply {
                        putExtra("show_title",bean.indexName)
                        putExtra("url", bean.detailUrl)
                        putExtra("can_native_refresh", false)
                        putExtra("is_show_action_bar", true)
                    }
                    it.startActivity(beidouAiIntent)
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * Set by a detail-page click and cleared in onResume once the refresh starts.
     */
    var isJumpToDetail = false
    /**
     * Polling resumes on every resume. The full refresh, with the spinner shown, runs only after a
     * detail page, and clearing the flag makes later resumes skip it.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.resumePolling()
        if(isJumpToDetail){
            mRefresh.isRefreshing = true
            mViewModel.getMarketInfo_2()
            mViewModel.getDefaultGroupList()
            isJumpToDetail = false
        }
    }

    companion object {
        fun newInstance(columnId: String): UserStockListFragment {
            val args = Bundle()
            val fragment = UserStockListFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
