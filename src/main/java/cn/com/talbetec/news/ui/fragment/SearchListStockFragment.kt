/*
 * Shows a refreshable list of stock search results, where a tap opens a stock page and row buttons
 * open an AI link or edit the user's watch groups. The arguments set by newInstance are read in
 * initView, and searchKey then drives every mViewModel.getListData call: from lazyLoadData, the
 * load-service retry, pull-to-refresh and each stockSync emission. Results in listData go through
 * loadListData into the adapter, load service, recycler and refresh layout. The add button checks
 * the login first, then either confirms removal of a followed stock or opens the group dialog,
 * which can chain to the add-group dialog.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.ui.dialog.AddGroupDialog
import cn.com.talbetec.common.ui.dialog.MoveGroupDialog
import cn.com.talbetec.common.ui.dialog.TextNoticeDialog
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentSearchListBinding
import cn.com.talbetec.news.ui.adapter.AiSearchStockAdapter
import cn.com.talbetec.news.viewmodel.SearchListStockViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class SearchListStockFragment : BaseFragment<SearchListStockViewModel, FragmentSearchListBinding>() {

    private var searchType: String? = null
    private var searchKey: String? = null
    private var filterTime: Int = 0
    /**
     * Assigned in initView; lazyLoadData and the listData observer both call it, so they must run
     * only after initView.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView : DefineLoadMoreView? = null
    private val accountAdapter: AiSearchStockAdapter by lazy { AiSearchStockAdapter(arrayListOf()) }
    /**
     * Holds the row whose add button was tapped last.
     */
    private var underEditStock: StockBean? = null
    private val groupDialog: MoveGroupDialog by lazy { MoveGroupDialog() }
    private val addGroupDialog: AddGroupDialog by lazy { AddGroupDialog() }
    private val noticeDialog: TextNoticeDialog by lazy { TextNoticeDialog() }
    /**
     * The lazy binding lookup throws on first use if the binding's recyclerView is null.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView!! }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private var columnType = ""

    companion object {
        /**
         * The keys "type", "key_word" and "time" must match the ones initView reads back.
         */
        fun newInstance(type: String, key: String, time: Int): SearchListStockFragment {
            val args = Bundle()
            args.putString("type", type)
            args.putString("key_word", key)
            args.putInt("time", time)
            val fragment = SearchListStockFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        "init view called".logw()
        // Without arguments the fields keep their defaults, so getListData receives a null key.
        arguments?.let {
            searchType = it.getString("type", "")
            searchKey = it.getString("key_word", "")
            filterTime = it.getInt("time", 0)
        }
        // The retry callback runs later, once loadsir has been assigned, so it can show loading
        // before reloading.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(searchKey)
        }
        accountAdapter.setOnItemClickListener{adapter, view, position ->
            val item = mViewModel.showList?.get(position)!!
            item.stockDetailUrl?.let { it1 ->
                WebviewStockActivity.openStockPage(context, it1, item.name, item.code, item.codeWithSuffix)
            }
        }
        // The child listener fires only for these two registered ids.
        accountAdapter.addChildClickViewIds(R.id.stock_add_btn, R.id.stock_ai_btn)
        accountAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.stock_add_btn -> {
                    // A user counts as logged in when the access token passes canShow; otherwise
                    // the login screen opens, and nothing happens if no IUserService is found.
                    if (appViewModel.userInfo.value?.access_token.canShow()) {
                        val item = mViewModel.showList?.get(position)!!
                        underEditStock = item
                        // A followed stock gets the removal confirmation, while an unfollowed one
                        // gets the group picker.
                        if (item.isFocus)
                            showNotice(item.codeWithSuffix)
                        else
                            showGroupList(item.codeWithSuffix)
                    } else {
                        AutoService.load(IUserService::class.java)?.startLoginActivity(activity as Context)
                    }
                }
                R.id.stock_ai_btn -> {
                    val item = mViewModel.showList?.get(position)!!
                    if(item.aiQuantifyStockUrl.canShow()){
                        // No activity starts when the link fails canShow or the fragment has no
                        // context.
                        context?.let {
                            val newsIntent = Intent(it, WebviewLinkActivity::class.java)
                            newsIntent.putExtra("show_web_title", true)
                            newsIntent.putExtra("url", item.aiQuantifyStockUrl)
                            newsIntent.putExtra("is_show_action_bar", true)
                            newsIntent.putExtra("can_native_refresh", false)
                            newsIntent.putExtra("rewrite_url", "7")
                            it.startActivity(newsIntent)
                        }
                    }
                }
            }
        }
        mRecycler.init(LinearLayoutManager(context), accountAdapter)
        mRefresh.init {
            mViewModel.getListData(searchKey)
        }
        // Group names are needed by showGroupList, so they are fetched up front for a stored
        // token.
        if (Constant.userToken.canShow()) mViewModel.getDefaultGroupList()
    }
    private fun showNotice(code: String?) {
        noticeDialog.contentStr = "确定从所有分组中删除已选股票？"
        // The dialogs are lazy and reused, so each call replaces the listener to capture the
        // current code.
        noticeDialog.sendListener = {
            mViewModel.deleteStockFromAll(code ?: "")
        }
        noticeDialog.setShowBottom(false)
        noticeDialog.show(childFragmentManager)
    }
    private fun showGroupList(code: String?) {
        val list = mViewModel.groupListInfo?.mapTo(arrayListOf()) { it.name }
        // When groupListInfo is null the dialog is still shown, keeping whatever titles and
        // listener it held before.
        if (list != null) {
            groupDialog.groupTitles = list
            // A value of -1 leaves no position preselected.
            groupDialog.underSelectedPos = -1
            groupDialog.sendListener = listener@{ type, selected->
                val newGroup = arrayListOf<String>()
                // The selected indices map to titles; for example, selected [0, 2] with titles [A,
                // B, C] gives [A, C].
                selected?.forEach {
                    newGroup.add(groupDialog.groupTitles[it])
                }
                when(type) {
                    1-> { //保存
                        mViewModel.addStockToGroup(code ?: "", newGroup)
                    }
                    2-> { //新增分组
                        // The current choices carry over to the add-group dialog and the selection
                        // is cleared; any type other than 1 or 2 does nothing.
                        showAddGroup(code, newGroup)
                        selected?.clear()
                        return@listener
                    }
                }
            }
        }
        groupDialog.setShowBottom(false)
        groupDialog.show(childFragmentManager)
    }
    private fun showAddGroup(code: String?,checkGroup:ArrayList<String>) {
        addGroupDialog.sendListener = {name, action ->
            if (name.canShow()) {
                if (mViewModel.verifyGroupName(name)) {
                    checkGroup.add(name)
                    mViewModel.addStockToGroup(code ?: "", checkGroup)
                } else {
                    Snackbar.make(mRecycler,"该分组名已存在", Snackbar.LENGTH_SHORT).show()
                    mViewModel.addStockToGroup(code ?: "", checkGroup)
                }
            }
        }
        addGroupDialog.setShowBottom(false)
        addGroupDialog.show(childFragmentManager)
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(searchKey)
    }
    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        mViewModel.listData.observe(viewLifecycleOwner) {
            "set data to adapter!!!".logw()
            it.loadListData(accountAdapter, loadsir,mRecycler,mRefresh)
        }
        appViewModel.userInfo.observeInFragment(this) {
            // Fetching again after login makes the group names available without a restart.
            if (it?.access_token.canShow()) mViewModel.getDefaultGroupList()
        }
        mViewModel.stockSync.observeInFragment(this) {
            // Any emission reloads the list with the current key, whatever value it carries.
            mViewModel.getListData(searchKey)
        }
    }
}
