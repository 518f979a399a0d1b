/*
 * Shows the user's messages as a vertical list with pull-to-refresh, a load-more footer and a
 * LoadSir status layer wrapped around the refresh view. getListData(true) is called for the first
 * lazy load, for retry and for pull-to-refresh, and getListData(false) only from the footer. Each
 * listData emission is handed to loadListData to update the adapter, status layer and indicators,
 * and it also raises the shared freshUserCenter flag.
 */
package cn.com.talbetec.user.ui.fragment

import android.os.Bundle

import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.user.R
import cn.com.talbetec.user.databinding.FragmentUserMessageBinding
import cn.com.talbetec.user.ui.adapter.UserMessageAdapter
import cn.com.talbetec.user.viewmodel.UserMessageViewModel

import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class UserMessageFragment : BaseFragment<UserMessageViewModel, FragmentUserMessageBinding>() {
    //上拉加载更多
    private var footView: DefineLoadMoreView? = null
    /**
     * Set in initView. The retry lambda reads it only when it runs later, so referring to it
     * inside its own initializer is allowed.
     */
    private lateinit var loadsir: LoadService<Any>
    private val messageAdapter: UserMessageAdapter by lazy { UserMessageAdapter(arrayListOf()) }

    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private var columnId: String? = null

    override fun layoutId() = R.layout.fragment_user_message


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
        // Unlike the grid screen, this list uses LinearLayoutManager, so there is one message per
        // row.
        footView = mRecycler.init(LinearLayoutManager(context),messageAdapter).initFooter {
            //上拉加载更多
            "触发列表加载更多  .........".logw()
            mViewModel.getListData(false)
        }
        mRefresh.init {
            mViewModel.getListData(true)
        }
        messageAdapter.setOnItemClickListener { adapter, view, i ->
        }

        mDatabind.backBtn.setOnClickListener {
            nav().popBackStack()
        }
    }


    /**
     * Depends on initView having assigned loadsir; it shows the loading state before the refresh
     * request goes out.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true)
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(messageAdapter, loadsir, mRecycler, mRefresh)
            // This is set on every emission, whatever the load result, so anything observing
            // freshUserCenter is notified after each load.
            eventViewModel.freshUserCenter.value = true
        }

    }

}
