/*
 * Drives a stock search screen: typing, the search button or the keyboard's search action calls
 * the view model's search, and two LiveData streams (keyword results and the hot list) fill the
 * same adapter behind a load-state overlay. Tapping a row opens its detail page and records a
 * search count. The add button leads either to a confirmation that removes the stock from all
 * groups or to a group picker that may chain into a new-group dialog, both ending in view model
 * calls whose syncGroup result flips the edited stock's focus flag. onResume reloads groups and
 * the list when the login state differs from the one recorded at first load.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.ui.dialog.AddGroupDialog
import cn.com.talbetec.common.ui.dialog.MoveGroupDialog
import cn.com.talbetec.common.ui.dialog.TextNoticeDialog
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentStockSearchBinding
import cn.com.talbetec.stock.ui.adapter.StockSearchAdapter
import cn.com.talbetec.stock.ui.view.GraphTimeStickDecoration
import cn.com.talbetec.stock.viewmodel.StockSearchViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService

/**
 * 股票搜素界面
 */
class StockSearchFragment : BaseFragment<StockSearchViewModel, FragmentStockSearchBinding>() {
    /**
     * Assigned in initView and used by every observer and dialog callback, so initView must run
     * before any of them fire.
     */
    private lateinit var loadsir: LoadService<Any>
    private val stockAdapter: StockSearchAdapter by lazy {
        StockSearchAdapter(arrayListOf())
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
    private var footView: DefineLoadMoreView? = null
    /**
     * Set only when a logged-in user presses the add button; the syncGroup observer toggles this
     * bean, so it relies on that press having happened first.
     */
    private lateinit var underEditStock: StockBean
    private var columnId = "1285"
    /**
     * Stays null until lazyLoadData records the first login state; onResume ignores login changes
     * while it is null.
     */
    private var hisLoginState : Boolean? = null

    private val mRecycler: RecyclerView by lazy {
        mDatabind.recyclerView
    }

    override fun layoutId(): Int {
        return R.layout.fragment_stock_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback re-requests with the raw field text, bypassing doSearch's canShow
        // filter, so an empty field is passed to getSearchList as an empty string rather than
        // null.
        loadsir = loadServiceInit(mRecycler) {
            loadsir.showLoading()
            val keyword = mDatabind.searchEt.text.toString()
            mViewModel.getSearchList(keyword)
        }

        mRecycler.init(
            LinearLayoutManager(context),
            stockAdapter
        ).addItemDecoration(GraphTimeStickDecoration())

        // The position indexes mViewModel.showList rather than the adapter's own data, so the two
        // lists must stay in the same order. The detail page opens only when stockDetailUrl is
        // non-null, but the search count is recorded either way.
        stockAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: StockBean = mViewModel.showList!![position]
            bean.stockDetailUrl?.let {
                // 准备调取详情链接
                WebviewStockActivity.openStockPage(
                    context, it,
                    bean.name, bean.code, bean.codeWithSuffix
                )
            }
            // 增加点击数量
            mViewModel.addSearchCount(bean.codeWithSuffix)
        }
        // Both ids must be registered here for the child listener to receive their clicks; the
        // listener tells them apart by view.id.
        stockAdapter.addChildClickViewIds(R.id.stock_add_btn, R.id.stock_ai_btn)
        stockAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.stock_add_btn) {
                // Login is judged by canShow on the access token, not merely by userInfo being
                // present, unlike the check in onResume.
                val hasLogin = (appViewModel.userInfo.value?.access_token).canShow()
                if (hasLogin) {
                    // 添加分组的相关操作
                    val token = appViewModel.userInfo.value?.access_token!!
                    val bean: StockBean = mViewModel.showList!![position]
                    logw("click add btn   $position   $bean")
                    underEditStock = bean
                    // A focused stock goes to the remove-from-all-groups confirmation, an
                    // unfocused one to the group picker; the search count at the end is added in
                    // both cases.
                    if (bean.isFocus) {
                        // 此时需要关注提示
                        showNotice(bean.codeWithSuffix)
                    } else {
                        // 此时关注
                        showGroupList(bean.codeWithSuffix)
                    }
                    mViewModel.addSearchCount(bean.codeWithSuffix)
                } else {
                    // 提示去登录
                    AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
                }
            } else if (view.id == R.id.stock_ai_btn) {
                // 点击了AI-K图
                val bean: StockBean = mViewModel.showList!![position]
                // The AI page opens only when canShow accepts the URL; otherwise the tap does
                // nothing.
                if (bean.aiQuantifyStockUrl.canShow()) {
                    context?.apply {
                        val intent = Intent(this, WebviewLinkActivity::class.java).apply {
                            putExtra("show_web_title", true)
                            putExtra("url", bean.aiQuantifyStockUrl)
                            putExtra("is_show_action_bar", true)
                            putExtra("can_native_refresh", false)
                            putExtra("rewrite_url", "7")
                        }
                        startActivity(intent)
                    }
                }
            }
        }
        mDatabind.searchBtn.setOnClickListener {
            doSearch(mDatabind.searchEt.text.toString())
        }

        // Returning false reports the action as not handled, so the platform's default handling of
        // the search action still runs after doSearch.
        mDatabind.searchEt.setOnEditorActionListener(
            OnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(mDatabind.searchEt.text.toString())
                }
                false
            })

        mDatabind.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit triggers a search; since doSearch drops text that canShow rejects,
            // clearing the field leaves the last results on screen instead of reloading the hot
            // list.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.apply {
                    doSearch(this)
                }
            }
        })
    }

    /**
     * Only keywords accepted by canShow reach the view model; no loading state is shown here,
     * unlike the retry and resume paths.
     */
    private fun doSearch(keyWord : String?) {
        if (keyWord.canShow()) {
            mViewModel.getSearchList(keyWord)
        }
    }

    /**
     * 显示分组信息
     */
    private fun showGroupList(code:String) {
        groupDialog.apply {
            // Titles are the names of the shared group list; if groupStocks is null the whole
            // block is skipped and the dialog keeps whatever titles and listener it had from a
            // previous call.
            stockGlobalViewModel.groupStocks?.map {
                it.name
            }?.apply {
                groupTitles = this as ArrayList<String>
                underSelectedPos = -1
                // The list holds the selected positions, each mapped back to a title: with titles
                // [A, B, C] and selection [0, 2], checkGroup becomes [A, C].
                sendListener = { msg, list ->
                    val checkGroup = arrayListOf<String>()
                    list?.apply {
                        for (pos in this) {
                            checkGroup.add(groupTitles[pos.toInt()])
                        }
                    }
                    when (msg) {
                        // Code 2 hands the checked groups to the new-group dialog, then clears the
                        // dialog's selection list; the titles were already copied into checkGroup
                        // so they are not lost.
                        2 -> {
                            // 提交新分组
                            showAddGroup(code, checkGroup)
                            list?.clear()
                        }
                        // Code 1 submits the checked groups directly; any other code is ignored.
                        1 -> {
                            // 提交勾选
                            loadsir.showLoading()
                            mViewModel.addStockToGroup(code, checkGroup)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        groupDialog.setShowBottom(false)
        groupDialog.show(childFragmentManager)
    }

    /**
     * 展示添加分组
     */
    private fun showAddGroup(code: String, checkGroup: ArrayList<String>) {
        // The listener is replaced on every call so it captures the current code and checkGroup.
        // With checkGroup [A] and a new name X the request is addStockToGroup(code, [A, X]); a
        // duplicate name shows a notice and submits [A] without it.
        addGroupDialog.sendListener = { data, _ ->
            if (data.canShow()) {
                val isNewName = stockGlobalViewModel.verifyGroupName(data)
                if (isNewName) {
                    checkGroup.add(data)
                    loadsir.showLoading()
                    mViewModel.addStockToGroup(code, checkGroup)
                } else {
                    Snackbar.make(mDatabind.recyclerView, "该分组名已存在", Snackbar.LENGTH_SHORT)
                        .show()
                    loadsir.showLoading()
                    mViewModel.addStockToGroup(code, checkGroup)
                }
            }
        }
        addGroupDialog.setShowBottom(false)
        addGroupDialog.show(childFragmentManager)
    }

    /**
     * 提示移除该股票
     * @param code String
     */
    private fun showNotice(code: String) {
        // The dialog is reused, so its text and listener are reset on every call to bind the
        // current code.
        noticeDialog.apply {
            contentStr = "确定从所有分组中删除已选股票？"
            sendListener = {
                mViewModel.deleteStockFromAll(code)
            }
        }
        noticeDialog.setShowBottom(false)
        noticeDialog.show(childFragmentManager)
    }

    /**
     * Loads the hot list (null keyword) only when the field is empty, then records the login state
     * that onResume compares against.
     */
    override fun lazyLoadData() {
        // a keyword typed before the first load has asked for its own results: the hot list would replace them
        if (!mDatabind.searchEt.text.toString().canShow()) {
            loadsir.showLoading()
            mViewModel.getSearchList(null)
        }
        hisLoginState = appViewModel.userInfo.value != null
    }

    override fun createObserver() {
        // Both list observers share one rule: isFirstEmpty shows the empty state, a refresh
        // replaces the list or shows empty, and anything else appends. Only keyword results show
        // an error on failure, and the hot-stock title is hidden for keyword results and shown for
        // the hot list.
        mViewModel.stockList.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                if (it.isFirstEmpty) {
                    loadsir.showEmpty()
                } else {
                    if (it.isRefresh) {
                        if (it.isEmpty) {
                            loadsir.showEmpty()
                        } else {
                            stockAdapter.setList(it.listData)
                            loadsir.showSuccess()
                        }
                    } else {
                        stockAdapter.addData(it.listData)
                        loadsir.showSuccess()
                    }
                }
            } else {
                loadsir.showError(it.errMessage)
            }
            mDatabind.hotStockTitle.isVisible = false
        })

        mViewModel.hotStockList.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                if (it.isFirstEmpty) {
                    loadsir.showEmpty()
                } else {
                    if (it.isRefresh) {
                        if (it.isEmpty) {
                            loadsir.showEmpty()
                        } else {
                            stockAdapter.setList(it.listData)
                            loadsir.showSuccess()
                        }
                    } else {
                        stockAdapter.addData(it.listData)
                        loadsir.showSuccess()
                    }
                }
            }
            mDatabind.hotStockTitle.isVisible = true
        })

        // showSuccess comes first to clear the loading state set before addStockToGroup. On
        // success the focus flag is flipped and the whole adapter redrawn, because the edited
        // row's position is not kept.
        mViewModel.syncGroup.observe(viewLifecycleOwner, {
            loadsir.showSuccess()
            if (it.isSuccess) {
                underEditStock.apply {
                    isFocus = !isFocus
                }
                stockAdapter.notifyDataSetChanged()
                stockGlobalViewModel.syncRecentGroupList(it.listData)
            } else {
                Snackbar.make(mRecycler, it.errMessage, Snackbar.LENGTH_SHORT).show()
            }
        })

        // Forwards group lists pushed by the view model to the shared view model unchanged.
        mViewModel.notifyGroupList.observe(viewLifecycleOwner, {
            stockGlobalViewModel.syncRecentGroupList(it)
        })
    }

    override fun onResume() {
        super.onResume()
        val isLogin = appViewModel.userInfo.value != null
        // Acts only after lazyLoadData set the baseline and only when login flipped; the baseline
        // is updated first so a later resume does not repeat the reload.
        if (hisLoginState != null && isLogin != hisLoginState) {
            // 此时有登陆状态变化
            hisLoginState = isLogin
            // Default groups are fetched only when a token is present, so logging out reloads just
            // the list.
            if ((appViewModel.userInfo.value?.access_token).canShow()) {
                mViewModel.getDefaultGroupList()
            }
            loadsir.showLoading()
            val keyword = mDatabind.searchEt.text.toString()
            // A non-empty keyword re-runs that search; otherwise the hot list is requested with
            // null.
            if (keyword.canShow()) {
                mViewModel.getSearchList(keyword)
            } else {
                mViewModel.getSearchList(null)
            }
        }
    }

    companion object {
        fun newInstance(columnId: String) = StockSearchFragment().apply {
            arguments = Bundle()
        }
    }
}
