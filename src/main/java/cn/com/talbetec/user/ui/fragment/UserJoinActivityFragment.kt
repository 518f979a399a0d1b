/*
 * Shows a two-column grid of entries that the view model loads page by page, with pull-to-refresh,
 * a load-more footer and a LoadSir status layer over the refresh view. Every fetch goes through
 * getListData: true from the first lazy load, retry and pull-to-refresh, and false only from the
 * footer. Results come back through listData, and loadListData pushes them into the adapter, the
 * status layer, the list and the refresh indicator. Tapping an ArticleInfo item opens its detail
 * page through the news service found by AutoService.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle

import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentUserJoinActivityBinding
import cn.com.talbetec.user.ui.adapter.UserJoinActivityAdapter
import cn.com.talbetec.user.viewmodel.UserJoinActivityViewModel

import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class UserJoinActivityFragment  : BaseFragment<UserJoinActivityViewModel, FragmentUserJoinActivityBinding>() {
    //上拉加载更多
    private var footView: DefineLoadMoreView? = null
    /**
     * Assigned in initView. lazyLoadData and the retry callback both use it, so reading it before
     * initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    private val articleAdapter: UserJoinActivityAdapter by lazy { UserJoinActivityAdapter(arrayListOf()) }

    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private var columnId: String? = null

    override fun layoutId() = R.layout.fragment_user_join_activity


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
//            列表进入ID
            columnId = "${it.getString("cloumn_id")}"
        }
        loadsir = loadServiceInit(mRefresh) {
            //点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getListData(true)
        }
        // GridLayoutManager with span count 2 gives two items per row; the footer callback fires
        // when the user scrolls to the end.
        footView = mRecycler.init(GridLayoutManager(this.context,2),articleAdapter).initFooter {
            //上拉加载更多
            "触发列表加载更多  .........".logw()
            mViewModel.getListData(false)
        }
        mRefresh.init {
            mViewModel.getListData(true)
        }
        // Items that are not ArticleInfo are ignored, and if AutoService.load returns null the
        // safe call skips navigation.
        articleAdapter.setOnItemClickListener { adapter, view, i ->
            val article = adapter.data[i]
            (article as? ArticleInfo)?.let { articleInfo ->
                AutoService.load(INewsService::class.java)
                    ?.jumpToSubPage(context = context, info = articleInfo)
            }
        }

        mDatabind.backBtn.setOnClickListener {
            nav().popBackStack()
        }

    }

    /**
     * Shows the loading state first, so the status layer covers the list until the first listData
     * emission arrives.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true)
    }
    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment instance lives on.
        mViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }

    }

}
