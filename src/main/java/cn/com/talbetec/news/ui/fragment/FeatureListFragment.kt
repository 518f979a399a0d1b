/*
 * Shows a paged list of feature items for one column id taken from the fragment arguments.
 * initView reads the id and sets up three triggers: a retry on the load-state page, a load-more
 * footer and swipe refresh. Each trigger calls the view model's getListData, passing true for the
 * first page and false for the next page. createObserver passes each result to the adapter, the
 * load-state page and the refresh widget. Tapping an item opens a web page when redirect_to passes
 * canShow; otherwise it opens a detail screen with feature_id.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListTransBinding
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.adapter.FeatureListAdapter
import cn.com.talbetec.news.viewmodel.FeatureListViewModel
import cn.com.talbetec.webview.WebviewLinkActivity

import com.kingja.loadsir.core.LoadService

class FeatureListFragment: BaseFragment<FeatureListViewModel, FabListTransBinding>() {

    private val accountAdapter: FeatureListAdapter by lazy { FeatureListAdapter(arrayListOf()) }
    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private var footView: DefineLoadMoreView? =null
    private lateinit var loadsir :LoadService<Any>
    /**
     * Stays -1 when no "feature_column" argument is given, and that -1 is then sent with every
     * request.
     */
    private var featureColumnId = -1

    override fun layoutId(): Int {
        return R.layout.fab_list_trans
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            featureColumnId = it.getInt("feature_column", -1)
        }
        // The retry lambda refers to loadsir itself, which only works because the lambda runs
        // after this assignment has finished.
        loadsir = loadServiceInit(mRefresh) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getListData(true, featureColumnId)
        }

        // The footer asks for the next page (false) instead of reloading, so items are appended
        // after the current list.
        footView = mRecycler.init(LinearLayoutManager(context),accountAdapter).initFooter {
            "触发列表加载更多  .........".logw()
            //上拉加载更多
            mViewModel.getListData(false, featureColumnId)
        }

        mRefresh.init{
            //触发刷新
            mViewModel.getListData(true, featureColumnId)
        }

        // 点击详情，携带数据 跳转界面
        accountAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.data[position] as FeatureBean
            ("这是点击对象的标题" + (adapter.data[position] as FeatureBean).title).logw()

            context?.apply {
                // redirect_to alone decides the target screen; the rule for an acceptable value
                // lives in the canShow extension.
                if (((adapter.data as MutableList<FeatureBean>)[position].redirect_to).canShow()) {
                    val intent = Intent(context, WebviewLinkActivity::class.java)
                    intent.putExtra("title", (adapter.data as MutableList<FeatureBean>)[position].title)
                    intent.putExtra("url", (adapter.data as MutableList<FeatureBean>)[position].redirect_to)
                    intent.putExtra("is_show_action_bar", true)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, FeatureDetailActivity::class.java)
                    intent.putExtra("title", "每日经济新闻")
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("article_id", (adapter.data as MutableList<FeatureBean>)[position].feature_id)
                    intent.putExtra("page_type", 1)
                    startActivity(intent)
                }
            }

        }

    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // result never touches a released binding.
        mViewModel.listData.observe(viewLifecycleOwner, Observer { resultState ->
            // 根据请求状态更新列表、加载页和刷新控件
            resultState.loadListData(accountAdapter, loadsir, mRecycler, mRefresh)
        })
    }

    /**
     * Uses loadsir, so initView must already have assigned it, or the lateinit access throws.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, featureColumnId)
    }

    companion object {
         /**
          * Stores the column id under the same "feature_column" key that initView reads back.
          */
         fun newInstance(featureColumn: Int): FeatureListFragment {
            val arguments = Bundle()
             arguments.putInt("feature_column", featureColumn)
             val fragment = FeatureListFragment()
             fragment.arguments = arguments
            return fragment
        }
    }
}
