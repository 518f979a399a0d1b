/*
 * Shows the fund news list page by page. The first page loads from lazyLoadData, LoadSir retry and
 * pull-to-refresh, and later pages load when the recycler's footer asks for more. Every page
 * arrives through listData, and loadListData places it into the adapter, recycler, refresh layout
 * and LoadSir. Tapping an article opens it in one of two web screens, depending on which URL it
 * carries.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.FragmentSingleListPageBinding
import cn.com.talbetec.fund.ui.adapter.v3.FundMainNewsAdapter
import cn.com.talbetec.fund.viewmodel.v3.FundMainNewsViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 基金资讯列表（首页“基金资讯”的更多页）：分页加载，点击打开资讯
 */
class FundMainNewsFragment : BaseFragment<FundMainNewsViewModel, FragmentSingleListPageBinding>() {

    companion object {
        fun newInstance(): FundMainNewsFragment {
            val fragment = FundMainNewsFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }

    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    private val mAdapter by lazy { FundMainNewsAdapter(arrayListOf()) }

    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int = R.layout.fragment_single_list_page

    override fun initView(savedInstanceState: Bundle?) {
        // lazyLoadData and the list observer both rely on loadsir, so it has to be assigned here
        // first.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true)
        }
        mRecycler.init(LinearLayoutManager(context), mAdapter).run {
            // The footer passes false, while the first load, retry and refresh all pass true.
            initFooter {
                mViewModel.getListData(false)
            }
        }
        mRefresh.init {
            mViewModel.getListData(true)
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as FundArticleV3
            // A null context means the fragment is detached, and the click is then dropped.
            context?.let {
                // detailUrl takes priority over resourceUrl; a row with neither URL opens nothing.
                if (item.detailUrl.canShow()) {
                    val intent = Intent(it, WebviewLinkActivity::class.java)
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("show_web_title", true)
                    // Title, summary and thumbnail are sent as share fields only on this branch.
                    intent.putExtra("share_title", item.title)
                    intent.putExtra("share_digest", item.summary)
                    intent.putExtra("share_image", item.thumbnailUrl)
                    intent.putExtra("url", item.detailUrl)
                    it.startActivity(intent)
                } else if (item.resourceUrl.canShow()) {
                    val intent = Intent(it, WebviewArticleActivity::class.java)
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("url", item.resourceUrl)
                    // toIntOrNull turns "12" into 12, while a missing or non-numeric id such as
                    // "12a" puts null.
                    intent.putExtra("article_id", item.resourceId?.toIntOrNull())
                    it.startActivity(intent)
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true)
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
        }
    }
}
