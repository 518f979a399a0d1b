// The search history adapter's data setter is internal to the adapter library
@file:Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cn.com.talbetec.news.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.hideSoftKeyboard
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ext.showMessage
import cn.com.talbetec.common.model.news.BannerRankItem
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentSearchInputBinding
import cn.com.talbetec.news.ui.activity.SearchColumnActivity
import cn.com.talbetec.news.ui.adapter.RankListAdapter
import cn.com.talbetec.news.ui.adapter.SearchGridAdapter
import cn.com.talbetec.news.ui.view.AiSearchTypeDialog
import cn.com.talbetec.news.viewmodel.SearchHisViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService

/**
 * Runs the search entry screen: a query box, a two-column grid of saved search words, and a list
 * of ranked articles loaded through SearchHisViewModel. initView picks the rank type from
 * appViewModel.searchOpenIndex, asks for the stored history, sets up the loading wrapper and both
 * lists, and wires every control. lazyLoadData then requests the ranking for the chosen typeIndex.
 * Results come back through the two observers in createObserver, which fill the adapters and show
 * or hide the history and expand views. A submitted query either opens a web page, copies debug
 * text, or is saved and passed to SearchColumnActivity along with typeIndex.
 */
class SearchHisFragment : BaseFragment<SearchHisViewModel, FragmentSearchInputBinding>() {

    /**
     * Resolved from mDatabind on first access, so these must not be touched before the binding
     * exists.
     */
    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mHisRecycler by lazy { mDatabind.historyRecyclerView }
    private val rankAdapter by lazy { RankListAdapter(ArrayList()) }
    private val searchHisAdapter by lazy { SearchGridAdapter(ArrayList()) }
    private val typeChooseDialog by lazy { AiSearchTypeDialog() }
    private var showAllHis = false
    /**
     * Index into typeList, sent both to getRankArticle and to the result screen as "type_index";
     * initView sets it from searchOpenIndex and the type dialog can change it later.
     */
    var typeIndex = 0
    /**
     * Order matters because a position here is the same typeIndex sent onward, and the dialog's
     * result is used directly as an index, so any value outside 0..9 would throw.
     */
    val typeList = arrayListOf("综合", "原创", "快讯", "视频", "股票", "基金", "作者", "专题", "活动", "商讯")
    /**
     * Assigned in initView; lazyLoadData and the retry lambda both call it, so reading it before
     * initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    override fun layoutId(): Int {
        return R.layout.fragment_search_input
    }

    /**
     * Puts the list into its loading state; the rankBean observer switches it back with
     * showSuccess when data arrives.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getRankArticle(typeIndex)

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Maps the entry point to a rank type and heading: 1 gives typeIndex 3, 2 gives 4, and any
        // other value gives 0. For example, 2 makes the type label at the end of initView show
        // typeList[4].
        typeIndex = when (appViewModel.searchOpenIndex) {
            1 -> {
                mDatabind.rankHeadTitle.text = "每经热榜"
                3
            }

            2 -> {
                mDatabind.rankHeadTitle.text = "投资热榜"
                4
            }

            else -> {
                mDatabind.rankHeadTitle.text = "每经热榜"
                0
            }
        }

        // The result arrives through the searchLis observer registered in createObserver.
        mViewModel.getLocalSearch()

        // The lambda is the retry action and repeats the lazyLoadData request with whatever
        // typeIndex is current at that moment.
        loadsir = loadServiceInit(mRecycler) {
            loadsir.showLoading()
            mViewModel.getRankArticle(typeIndex)
        }
        mRecycler.init(
            LinearLayoutManager(context),
            rankAdapter
        )

        mHisRecycler.init(GridLayoutManager(context, 2), searchHisAdapter)

        // Opens the article in WebviewLinkActivity only when its link passes canShow; otherwise
        // the tap is ignored.
        rankAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as BannerRankItem
            context?.let {
                if (bean.link.canShow()) {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("title", bean.title)
                    intent.putExtra("url", bean.link)
                    intent.putExtra("is_show_action_bar", true)
                    it.startActivity(intent)
                }

            }
        }
        // A tapped history word goes straight to the results without calling saveSearchToLocal
        // again.
        searchHisAdapter.setOnItemClickListener { adapter, view, position ->
            val word = adapter.data[position] as String
            jumpToResult(word)
        }
        // Sorts the input into three cases by prefix: H5LITE_HACK_PREFIX opens the rest as a URL,
        // DEBUG_PREFIX copies debug text, and anything else is saved and searched. Blank input
        // only shows a message. The editor listener below repeats this logic, so any change must
        // be made in both places.
        mDatabind.searchSendBtn.setOnClickListener {
            val key = mDatabind.searchInput.text.toString()
            if (key.canShow()) {
                // h5 hack
                if (key.startsWith(H5LITE_HACK_PREFIX)) {
                    // Removes the prefix, so input "nbd-local-link:abc" opens "abc" with no action
                    // bar and no native refresh.
                    val h5lite = key.substring(H5LITE_HACK_PREFIX.length)
                    context?.let {
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        intent.putExtra("url", h5lite)
                        intent.putExtra("is_show_action_bar", false)
                        intent.putExtra("can_native_refresh", false)
                        it.startActivity(intent)
                    }
                } else if (key.startsWith(DEBUG_PREFIX)) {
                    // Builds "jid=…&token=…" from Constant and places it on the clipboard. Any
                    // exception is caught with no message, so on failure the user sees nothing.
                    val jid = Constant.jid
                    val userToken = Constant.userToken
                    try {
                        val cm = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val cd = ClipData.newPlainText(
                            "text",
                            "jid=$jid&token=$userToken"
                        )
                        //将clipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(cd)
                        Snackbar.make(mDatabind.searchInput, "已复制调试内容", Snackbar.LENGTH_SHORT)
                            .show()
                    } catch (e: java.lang.Exception) {

                    }
                } else {
                    // Saved before navigating; the grid changes only when searchLis emits again.
                    mViewModel.saveSearchToLocal(key)
                    jumpToResult(key)
                }
            } else {
                showMessage("请先输入搜索内容")
            }
        }
        mDatabind.clearBtn.setOnClickListener {
            // The history views hide only if searchLis then emits null. An empty list keeps them
            // visible with an empty grid.
            mViewModel.clearSearchHis()
        }
        mDatabind.backBtn.setOnClickListener {
            activity?.finish()
        }
        mDatabind.hotRankMoreBtn.setOnClickListener {
            // Does nothing when rankBean has no value or its more_url fails canShow.
            if ((mViewModel.rankBean.value?.more_url).canShow()) {
                context?.let {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("url", mViewModel.rankBean.value?.more_url)
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("can_native_refresh", false)
                    it.startActivity(intent)
                }
            }
        }
        // Same dispatch as the send button, applied only to the IME search action. Returning false
        // marks the action as unhandled, so the default editor handling still runs.
        mDatabind.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = mDatabind.searchInput.text.toString()
                if (key.canShow()) {
                    // h5 hack
                    if (key.startsWith(H5LITE_HACK_PREFIX)) {
                        val h5lite = key.substring(H5LITE_HACK_PREFIX.length)
                        context?.let {
                            val intent = Intent(context, WebviewLinkActivity::class.java)
                            intent.putExtra("url", h5lite)
                            intent.putExtra("is_show_action_bar", false)
                            intent.putExtra("can_native_refresh", false)
                            it.startActivity(intent)
                        }
                    } else if (key.startsWith(DEBUG_PREFIX)) {
                        val jid = Constant.jid
                        val userToken = Constant.userToken
                        try {
                            val cm = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val cd = ClipData.newPlainText(
                                "text",
                                "jid=$jid&token=$userToken"
                            )
                            //将clipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(cd)
                            Snackbar.make(mDatabind.searchInput, "已复制调试内容", Snackbar.LENGTH_SHORT)
                                .show()
                        } catch (e: java.lang.Exception) {

                        }
                    } else {
                        mViewModel.saveSearchToLocal(key)
                        jumpToResult(key)
                    }
                } else {
                    showMessage("请先输入搜索内容")
                }
            }
            false
        }
        // Expand: with more than 10 stored words, replaces the 10-item view with the whole
        // history, newest first. For example, 13 saved words become 13 shown, the last saved at
        // the top. The expand controls are hidden in every case.
        mDatabind.enterBtn.setOnClickListener {
            val value = mViewModel.searchLis.value
            val len = value?.size
            if (len!! > 10) {
                searchHisAdapter.data = value!!.reversed().toMutableList()
                searchHisAdapter.notifyDataSetChanged()
            }
            mDatabind.enterIcon.visibility = View.GONE
            mDatabind.enterTv.visibility = View.GONE
            mDatabind.enterBtn.visibility = View.GONE
        }
        mDatabind.searchTypeBtn.setOnClickListener {
            // The callback is set again on each open. Picking a type changes only the label and
            // the typeIndex used by the next search; the ranking is not reloaded.
            typeChooseDialog.setChooseResultCallback { tp ->
                typeIndex = tp
                mDatabind.searchTypeTv.text = typeList[typeIndex]
            }
            typeChooseDialog.setShowBottom(true)
            typeChooseDialog.setOutCancel(true)
            typeChooseDialog.show(childFragmentManager)
        }
        mDatabind.searchTypeTv.text = typeList[typeIndex]
    }

    /**
     * Hides the keyboard, then opens the results with the word and the current typeIndex. Nothing
     * opens if the fragment has no context.
     */
    private fun jumpToResult(key: String) {
        hideSoftKeyboard(mActivity)
        context?.let {
            val intent = Intent(context, SearchColumnActivity::class.java)
            intent.putExtra("key_word", key)
            intent.putExtra("type_index", typeIndex)
            it.startActivity(intent)
        }
    }

    override fun createObserver() {
        mViewModel.searchLis.observe(viewLifecycleOwner) {
            it?.let { list ->
                // newest searches first
                val data = ArrayList<String>().apply {
                    this.addAll(list)
                }
                data.reverse()
                mDatabind.historyTitle.visible()
                mDatabind.historyRecyclerView.visible()
                mDatabind.clearIcon.visible()
                mDatabind.clearBtn.visible()
                loge("his size ... " + data.size)
                // Shows the 10 newest words and reveals the expand controls. For example, 15
                // stored words show the first 10 of the reversed list; the other 5 appear only
                // after enterBtn is tapped.
                if (data.size > 10) {
                    // subList is a view over data, not a separate copy.
                    val showList = data.subList(0, 10)
                    searchHisAdapter.data = showList
                    searchHisAdapter.notifyDataSetChanged()
                    mDatabind.enterIcon.visible()
                    mDatabind.enterTv.visible()
                    mDatabind.enterBtn.visible()
                } else {
                    searchHisAdapter.data = data
                    searchHisAdapter.notifyDataSetChanged()
                    mDatabind.enterIcon.gone()
                    mDatabind.enterTv.gone()
                    mDatabind.enterBtn.gone()
                }
            } ?: run {
                mDatabind.historyTitle.gone()
                mDatabind.historyRecyclerView.gone()
                mDatabind.clearIcon.gone()
                mDatabind.clearBtn.gone()
                mDatabind.enterIcon.gone()
                mDatabind.enterTv.gone()
                mDatabind.enterBtn.gone()
            }
        }
        mViewModel.rankBean.observeInFragment(this) {
            // Ends the loading state started by lazyLoadData or the retry action, then replaces
            // all rows with the new ranks.
            loadsir.showSuccess()
            rankAdapter.setList(it.ranks)
        }
    }

    /**
     * Makes the input focusable, focuses it, and asks the window to keep the soft keyboard
     * visible.
     */
    private fun showSoftInput() {
        mDatabind.searchInput.isFocusableInTouchMode = true
        mDatabind.searchInput.requestFocus()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    override fun showMajorStatusBar() {
    }

    /**
     * Both prefixes are matched with startsWith against the raw input text, so any text beginning
     * with them triggers the special handling.
     */
    companion object {
        private const val H5LITE_HACK_PREFIX = "nbd-local-link:"
        private const val DEBUG_PREFIX = "nbd-local-debug"
    }

}
