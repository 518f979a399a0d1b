/*
 * Shows one page of fund search results in a swipe-to-refresh list, loaded through
 * SearchListFundViewModel using the type, keyword and time filter taken from the arguments.
 * initView must run first, because it sets up loadsir, the click handlers and the list. After
 * that, lazyLoadData makes the first fetch, and pull-to-refresh and the retry callback repeat the
 * same getListData call. createObserver passes listData into the adapter through loadListData and
 * redraws a single row whenever fundFollowPos reports a follow change.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.CommonSearchFund
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentSearchListBinding
import cn.com.talbetec.news.ui.adapter.AiSearchFundAdapter
import cn.com.talbetec.news.viewmodel.SearchListFundViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class SearchListFundFragment : BaseFragment<SearchListFundViewModel, FragmentSearchListBinding>() {

    private var footView: DefineLoadMoreView? = null
    private lateinit var loadsir: LoadService<Any>
    private var searchType: String? = null
    private var searchKey: String? = null
    /**
     * Stays 0 when no "time" argument is supplied.
     */
    private var filterTime: Int = 0

    /**
     * Starts empty, and rows arrive only through loadListData in the listData observer.
     */
    private val accountAdapter:AiSearchFundAdapter by lazy { AiSearchFundAdapter(arrayListOf()) }
    /**
     * The !! throws if the binding has no recyclerView, and that first happens on first access in
     * initView.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView!! }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    private var columnType: String = ""

    companion object {
        /**
         * These bundle keys must match the ones initView reads back: "type", "key_word" and
         * "time".
         */
        fun newInstance(
            type: String,
            key : String,
            time: Int
        ): SearchListFundFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("key_word", key)
            bundle.putInt("time", time)
            val fragment = SearchListFundFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_search_list

    override fun initView(savedInstanceState: Bundle?) {
        "init view called".logw()
        arguments?.run {
            searchType = getString("type", "")
            searchKey = getString("key_word", "")
            filterTime = getInt("time", 0)
        }

        // The retry callback shows loading and then repeats the same fetch that refresh and
        // lazyLoadData make.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true, searchKey, searchType, filterTime)
        }

        // Each entry at position is cast to CommonSearchFund, so any other element type in the
        // adapter data would throw a ClassCastException.
        accountAdapter.setOnItemClickListener { adapter, view, position ->
            val article = adapter.data[position] as CommonSearchFund

                // context is null when the fragment is detached, and in that case no activity is
                // started.
                context?.apply {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("show_web_title", true)
                    intent.putExtra("is_show_share_bar", false)
                    intent.putExtra("url", article.appFundDetailUrl)
                    intent.putExtra("is_show_action_bar", true) // 显示
                    intent.putExtra("need_token", true)
                    intent.putExtra("can_native_refresh", false) // 不刷新
                    intent.putExtra("is_fund", true)
                    startActivity(intent)
                }
        }

        // add 相关事件
        accountAdapter.addChildClickViewIds(R.id.fund_add_btn, R.id.fund_ai_btn)

        // Fires only for the two view ids registered just above.
        accountAdapter.setOnItemChildClickListener { adapter, view, position ->
            val articleNews = adapter.data[position] as CommonSearchFund

            when(view.id){
                R.id.fund_add_btn -> {
                    // When the token passes canShow, the favourited flag decides between unfollow
                    // and follow. The position is passed along, and the row is redrawn only once
                    // fundFollowPos emits.
                    if (appViewModel.userInfo.value?.access_token.canShow()) {
                        when {
                            articleNews.favourited -> // 取消收藏
                                mViewModel.unfollowFund(articleNews, position)
                            else -> // 添加收藏
                                mViewModel.followFund(articleNews, position)
                        }
                    } else {
                        // The safe call means nothing happens if no IUserService implementation is
                        // loaded.
                        AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
                    }
                }

                R.id.fund_ai_btn -> {
                    // 打开 ai 量化的链接
                    if(articleNews.aiQuantifyFundUrl.canShow()){
                        context?.apply {
                            val intent = Intent(context, WebviewLinkActivity::class.java)
                            intent.putExtra("show_web_title", true)
                            intent.putExtra("url", articleNews.aiQuantifyFundUrl)
                            intent.putExtra("is_show_action_bar", true) // 显示
                            intent.putExtra("can_native_refresh", false) // 不刷新
                            intent.putExtra("rewrite_url", "7")
                            startActivity(intent)
                        }
                    }
                }
            }
        }

        mRecycler.init(LinearLayoutManager(context),accountAdapter)
        mRefresh.init {
            mViewModel.getListData(true, searchKey, searchType, filterTime )
        }
    }

    /**
     * This depends on loadsir, which is assigned in initView, so it must not run before initView.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, searchKey, searchType, filterTime )
    }

    override fun createObserver() {
        mViewModel.run {
            // Observing with viewLifecycleOwner stops updates once the fragment's view is
            // destroyed.
            listData.observe(viewLifecycleOwner) {
                "set data to adapter!!!".logw()
                it.loadListData(accountAdapter, loadsir, mRecycler, mRefresh)
            }

            // Each emitted value is used as an adapter index, so only that one row is rebound.
            fundFollowPos.observeInFragment(this@SearchListFundFragment, {
                accountAdapter.notifyItemChanged(it)
            })
        }
    }
}
