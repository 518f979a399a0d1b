/*
 * Shows a pull-to-refresh list of account items with a load-more footer and a page-state overlay.
 * Every request goes through RequestNbdAccountViewModel.getListData: true on the first load and on
 * pull-to-refresh, false on footer load-more and on overlay retry. Results come back through the
 * listData observer, which passes each one to loadListData with the adapter, the state service,
 * the list and the refresh view.
 */
package cn.com.talbetec.news.ui.fragment

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.adapter.NbdAccountAdapter
import cn.com.talbetec.news.viewmodel.request.RequestNbdAccountViewModel
import cn.com.talbetec.news.viewmodel.state.NbdAccountsViewModel

import com.kingja.loadsir.core.LoadService

/**
 * @PackgeName : cn.com.talbetec.news.ui.fragment
 * @Description: 头条号fragment
 */

class NewsMainAccountFragment : BaseFragment<NbdAccountsViewModel, FabListBinding>() {

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so it needs no parameters.
         */
        fun newInstance(): NewsMainAccountFragment {
            val args = Bundle()
            val fragment = NewsMainAccountFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Starts with an empty list, and loadListData fills it from each result.
     */
    private val accountAdapter: NbdAccountAdapter by lazy { NbdAccountAdapter(arrayListOf()) }

    private val requestAccountViewModel: RequestNbdAccountViewModel by viewModels()

    private val mRecycler by lazy { mDatabind.recyclerView }

    private val mRefresh by lazy { mDatabind.swipeRefresh }
    //页面状态管理类
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null


    override fun layoutId() = R.layout.fab_list

    /**
     * loadsir is lateinit, so it must be assigned here before lazyLoadData or the observer use it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //状态管理
        loadsir = loadServiceInit(mRefresh) {
            // The overlay's retry callback shows loading again and requests with false, not true.
            loadsir.showLoading()
            requestAccountViewModel.getListData(false)
        }

        mRecycler.init(LinearLayoutManager(context), accountAdapter).let {

            // The footer view that initFooter returns is kept; its callback requests with false.
            footView = it.initFooter {
                logw("触发列表加载更多  .........")
                requestAccountViewModel.getListData(false)
            }
        }


        mRefresh.init {
            //触发下拉刷新
            requestAccountViewModel.getListData(true)
        }


        // The item is cast to ArticleInfo, so any other item type would throw ClassCastException.
        accountAdapter.setOnItemClickListener { adapter, _, position ->
            logw("这是点击对象的标题" + (adapter.data[position] as ArticleInfo).title)
        }


        // The adapter only calls the child-click listener below for view ids registered here.
        accountAdapter.addChildClickViewIds(R.id.article_title)
        accountAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.article_title) {
                logw("这是点击对象的标题位置" + position)
            }
        }


    }

    override fun lazyLoadData() {
        //设置页面数据初始化
        loadsir.showLoading()
        requestAccountViewModel.getListData(true)
    }

    /**
     * The observer is tied to viewLifecycleOwner, so results stop arriving once the view is
     * destroyed.
     */
    override fun createObserver() {
        //列表数据返回的回调处理
        requestAccountViewModel.listData.observe(viewLifecycleOwner, Observer { resultState ->
            resultState.loadListData(accountAdapter, loadsir, mRecycler, mRefresh)
        })

    }


}
