/*
 * Lists fund search results for the keyword held in eventViewModel.fundSearchKeyWord, or the
 * hot-fund list when created with isHot true. Loads start from lazyLoadData, LoadSir retry and
 * pull-to-refresh, and each reads the current keyword. A non-hot page also searches again whenever
 * that shared keyword changes. Results arrive in fundList, and loadListData pushes them into the
 * adapter, recycler, refresh layout and LoadSir. The follow button toggles through the view model,
 * and fundFollowPos hands back a position so that only that row is redrawn.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.v3.SearchFundBean
import cn.com.talbetec.fund.databinding.FragmentSearchFundListBinding
import cn.com.talbetec.fund.ui.adapter.v3.FundSearchFundAdapter
import cn.com.talbetec.fund.viewmodel.v3.SearchListViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 搜索结果--基金：按搜索词查基金（热门页显示热门基金），点击打开基金详情页，可加自选/取消自选
 */
class FragmentSearchFundList : BaseFragment<SearchListViewModel, FragmentSearchFundListBinding>() {

    companion object {
        /**
         * The flag travels in the arguments bundle, so it is kept when the fragment is recreated;
         * initView reads it back into hotPage.
         */
        fun newInstance(isHot: Boolean = false): FragmentSearchFundList {
            val bundle = Bundle()
            bundle.putBoolean("is_hot", isHot)
            val list = FragmentSearchFundList()
            list.arguments = bundle
            return list
        }
    }

    /**
     * These lazy values cache views from mDatabind on first use, so that first use must come after
     * the binding exists.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }

    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    private val mAdapter by lazy { FundSearchFundAdapter(arrayListOf()) }

    private var hotPage = false

    private lateinit var loadsir: LoadService<Any>

    override fun layoutId() = R.layout.fragment_search_fund_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            hotPage = it.getBoolean("is_hot")
        }

        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.searchFundList(true, eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
        }

        mRecycler.init(LinearLayoutManager(context), mAdapter)

        mRefresh.init {
            mViewModel.searchFundList(true, eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SearchFundBean
            context?.let {
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title", true)
                intent.putExtra("is_show_share_bar", false)
                intent.putExtra("url", item.appFundDetailUrl)
                intent.putExtra("is_show_action_bar", true)
                // The detail page gets need_token true. The AI page below leaves that extra unset.
                intent.putExtra("need_token", true)
                intent.putExtra("can_native_refresh", false)
                intent.putExtra("is_fund", true)
                it.startActivity(intent)
            }
        }

        // Taps on these two child views go to the child-click listener below instead of the row
        // listener.
        mAdapter.addChildClickViewIds(R.id.fund_add_btn, R.id.fund_ai_btn)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SearchFundBean
            when (view.id) {
                R.id.fund_add_btn -> {
                    // Following needs a signed-in user. Without an access token that passes
                    // canShow, the login screen opens and no follow request is sent.
                    if (appViewModel.userInfo.value?.access_token.canShow()) {
                        // favourited picks the toggle direction, and the position is passed along
                        // so that the row can later be redrawn from fundFollowPos.
                        if (item.favourited) {
                            mViewModel.unfollowFund(item, position)
                        } else {
                            mViewModel.followFund(item, position)
                        }
                    } else {
                        AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
                    }
                }
                R.id.fund_ai_btn -> {
                    context?.let {
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        intent.putExtra("show_web_title", true)
                        intent.putExtra("url", item.aiQuantifyFundUrl)
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("is_fund", true)
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.searchFundList(true, eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
    }

    override fun createObserver() {
        mViewModel.run {
            fundList.observe(viewLifecycleOwner, Observer {
                if (!hotPage) {
                    // Set before loadListData so that rows bound from this result see the current
                    // keyword; hot results keep whatever keyword the adapter already holds.
                    mAdapter.keyword = eventViewModel.fundSearchKeyWord.value ?: ""
                }
                it.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
            })
            fundFollowPos.observeInFragment(this@FragmentSearchFundList, Observer {
                // Redraws only the row whose follow state changed instead of the whole list.
                mAdapter.notifyItemChanged(it)
            })
        }

        eventViewModel.fundSearchKeyWord.observeInFragment(this, {
            // Hot pages ignore keyword changes. A keyword that fails canShow triggers no search
            // and leaves the old results on screen.
            if (!hotPage && it.canShow()) {
                loadsir.showLoading()
                mViewModel.searchFundList(true, it, hotPage)
            }
        })
    }
}
