/*
 * Shows a list of fund managers matching the current search keyword, or a hot list when the
 * "is_hot" argument is set. Every load goes through `mViewModel.searchManagerList`, passing true
 * and the keyword held in `eventViewModel`. A load can start from the first lazy load, from a
 * pull-to-refresh, from the retry callback or from a keyword change. Results come back through
 * `managerList` and are handed to `loadListData`, which fills the adapter and updates the load,
 * refresh and list views. Tapping a row opens the manager's detail page in a web view. Tapping its
 * add button toggles following, or opens login when the user has no token.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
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
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.v3.SearchManagerBean
import cn.com.talbetec.fund.databinding.FragmentSearchFundListBinding
import cn.com.talbetec.fund.ui.adapter.v3.FundSearchManagerAdapter
import cn.com.talbetec.fund.viewmodel.v3.SearchListViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class FragmentSearchManagerList : BaseFragment<SearchListViewModel, FragmentSearchFundListBinding>() {

    companion object {
        /**
         * The flag is stored under "is_hot", which `initView` reads back into `hotPage`; calling
         * this with no argument gives a keyword-search list.
         */
        fun newInstance(isHot: Boolean = false): FragmentSearchManagerList {
            val bundle = Bundle()
            bundle.putBoolean("is_hot", isHot)
            val list = FragmentSearchManagerList()
            list.arguments = bundle
            return list
        }
    }


    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }

    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }


    private val mAdapter by lazy { FundSearchManagerAdapter(arrayListOf()) }

    /**
     * When true, rows get no keyword highlight and keyword changes do not reload the list.
     */
    private var hotPage = false

    private var footView: DefineLoadMoreView? = null


    /**
     * Assigned in `initView`; `lazyLoadData` and the observers call it, so using it before
     * `initView` throws.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId() = R.layout.fragment_search_fund_list


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            hotPage = it.getBoolean("is_hot")
        }

        // The retry callback refers to `loadsir` itself; this works because the callback only runs
        // after the assignment finishes.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            // A null keyword is sent as "".
            mViewModel.searchManagerList(true,eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
        }


        mRecycler.init(LinearLayoutManager(context), mAdapter)

        mRefresh.init {
            mViewModel.searchManagerList(true,eventViewModel.fundSearchKeyWord.value ?: "", hotPage)

        }


        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SearchManagerBean
            // If the fragment has no context, the tap does nothing.
            context?.let {
                val intent = Intent(context, WebviewLinkActivity::class.java)
                intent.putExtra("show_web_title", true)
                intent.putExtra("is_show_share_bar", false)

                intent.putExtra("url", item.appManagerDetailUrl)
                intent.putExtra("is_show_action_bar", true)
                intent.putExtra("need_token", true)
                intent.putExtra("can_native_refresh", false)
                intent.putExtra("is_fund", true)
                it.startActivity(intent)
            }

        }



        // The child click listener below only fires for views registered here.
        mAdapter.addChildClickViewIds(R.id.fund_add_btn)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SearchManagerBean


            when (view.id) {
                R.id.fund_add_btn -> {
                    // Only a token that passes `canShow` lets the user follow or unfollow; any
                    // other token leads to login.
                    if (appViewModel.userInfo.value?.access_token.canShow()) {
                        appViewModel.userInfo.value?.access_token!!

                        // The row position goes with the item, so the view model can report which
                        // row to redraw.
                        if (item.favourited) {
                            mViewModel.unfollowManager(item, position)
                        } else {
                            mViewModel.followManager(item, position)
                        }

                    } else {
                        // If no `IUserService` is loaded, the tap does nothing.
                        AutoService.load(IUserService::class.java)
                            ?.startLoginActivity(activity)
                    }

                }
            }
        }
    }

    override fun lazyLoadData() {
        //设置界面 加载中
        loadsir.showLoading()
        mViewModel.searchManagerList(true,eventViewModel.fundSearchKeyWord.value ?: "", hotPage)

    }


    override fun createObserver() {
        mViewModel.run {

            managerList.observe(viewLifecycleOwner, Observer {
                if (!hotPage) {
                    // The keyword is set before `loadListData`, so rows bound from this result can
                    // use it.
                    mAdapter.keyword = eventViewModel.fundSearchKeyWord.value ?: ""
                }
                it.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
            })

            managerFollowPos.observeInFragment(this@FragmentSearchManagerList, Observer {
                // Only the row at the given position is redrawn, not the whole list.
                mAdapter.notifyItemChanged(it)
            })


        }

        eventViewModel.fundSearchKeyWord.observeInFragment(this, {
            logw("manager get keyword change $it")
            // Hot lists ignore keyword changes, and a keyword that fails `canShow` does not
            // trigger a new search.
            if (!hotPage && it.canShow()) {
                loadsir.showLoading()
                mViewModel.searchManagerList(true, it, hotPage)


            }
        })
    }

}
