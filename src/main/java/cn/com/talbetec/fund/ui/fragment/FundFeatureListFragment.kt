/*
 * Shows a paged, pull-to-refresh list of articles for one feature column and opens a tapped
 * article's detail URL in a web view. The column id comes from the fragment arguments. Every
 * request goes through mViewModel.getListData, with true to reload and false for the next page:
 * the first lazy load, the retry callback, pull-to-refresh and the load-more footer. Results
 * arrive through listData and are handed to loadListData with the adapter, load state, recycler
 * and refresh layout. lazyLoadData uses loadsir, which is only assigned in initView, so initView
 * must run first.
 */
package cn.com.talbetec.fund.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundArticleV2
import cn.com.talbetec.fund.databinding.SingleListPageBinding
import cn.com.talbetec.fund.ui.adapter.FundFeatureListAdapter
import cn.com.talbetec.fund.viewmodel.FundFeatureListViewModel
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class FundFeatureListFragment : BaseFragment<FundFeatureListViewModel, SingleListPageBinding>() {
    /**
     * Assigned in initView; the retry lambda can refer to it because the lambda runs only later,
     * after the assignment.
     */
    private     lateinit var loadsir : LoadService<Any>
    private val accountAdapter by lazy { FundFeatureListAdapter(arrayListOf()) }
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private var  footView : DefineLoadMoreView?= null
    /**
     * Stays -1 when no column argument was given, and is then passed unchanged to every request.
     */
    private var featureColumnId : Int =-1

    companion object{
        fun newInstance(featureColumn:Int): FundFeatureListFragment {
            val fragment = FundFeatureListFragment()
            val bundle = Bundle()
            // The "feature_column" key must match the one initView reads back.
            bundle.putInt("feature_column",featureColumn)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun layoutId(): Int = R.layout.single_list_page

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            featureColumnId = it.getInt("feature_column",-1)
        }
        loadsir = loadServiceInit(mRefresh) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getListData(true,featureColumnId)
        }
        mRecycler.init(LinearLayoutManager(context), accountAdapter).run {
            // The footer callback passes false so the view model appends the next page rather than
            // reloading.
            footView = this.initFooter {
                logw("触发列表加载更多  .........")
                mViewModel.getListData(false,featureColumnId)
            }
        }

        mRefresh.init {
            mViewModel.getListData(true,featureColumnId)
        }
        accountAdapter.setOnItemClickListener{adapter,view,position->
            val item    =   adapter.data[position] as FundArticleV2
            logw("这是点击对象的标题" + (item.title))
            context?.let {
                // When canShow rejects the URL, the tap does nothing.
                if(item.detailUrl.canShow()){
                    val intent  =   Intent(context,WebviewLinkActivity::class.java).apply {
                        putExtra("title",item.title)
                        putExtra("url",item.detailUrl)
                        putExtra("is_show_action_bar",true)
                    }
                    it.startActivity(intent)
                }
            }
        }
    }

    override fun lazyLoadData() {
        // 显示正在加载布局
        //显示要在 请求数据前面
        loadsir.showLoading()
        mViewModel.getListData(true,featureColumnId)
    }


    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(accountAdapter, loadsir, mRecycler, mRefresh)
        }

    }
}
