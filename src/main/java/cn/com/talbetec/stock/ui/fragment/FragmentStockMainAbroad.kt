/*
 * Shows a swipe-refreshable list that one adapter builds from four view-model streams: hotHkList,
 * hotUsaList, indexList and listData. initView must run first, because it creates the load-state
 * wrapper, list, footer, refresh handler and click callbacks. lazyLoadData then starts the first
 * fetch. Each observer writes its stream's data into a matching adapter field and redraws the
 * list. Article taps open a web view, and handleRefresh lets outside code scroll back to the top
 * and fetch again.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentAbordStockBinding
import cn.com.talbetec.stock.ui.activity.StockColumnArticleActivity
import cn.com.talbetec.stock.ui.adapter.MainAbroadStockAdapter
import cn.com.talbetec.stock.viewmodel.AbroadStockMainViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity

import com.kingja.loadsir.core.LoadService

import java.io.Serializable

class FragmentStockMainAbroad : BaseFragment<AbroadStockMainViewModel, FragmentAbordStockBinding>() {
    private var footView: DefineLoadMoreView? = null
    private val mRecycler by lazy { mDatabind.recyclerView }
    private val stockAdapter by lazy {
        MainAbroadStockAdapter(requireContext())
    }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    /**
     * Assigned in initView; lazyLoadData and every observer call it, so they must not run before
     * initView.
     */
    private lateinit var loadsir: LoadService<Any>


    companion object {
        fun newInstance(): FragmentStockMainAbroad {
            val args = Bundle()

            val fragment = FragmentStockMainAbroad()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_abord_stock
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda refers to loadsir itself, which works because it only runs after the
        // assignment has finished.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getRefreshData()
        }
        footView = mRecycler.init(LinearLayoutManager(context), stockAdapter).initFooter {
            "触发列表加载更多  .........".logw()
        }
        // A pull-to-refresh reloads all data through the same call used on first load.
        mRefresh.init {
            mViewModel.getRefreshData()
        }

        stockAdapter.setGraphClick { bean: GraphArticle, position: Int ->
            //处理跳转
            if (bean.detailUrl.canShow()) {
                context?.let {
                    val urlIntent = Intent(context, WebviewLinkActivity::class.java)
                    urlIntent.putExtra("title", "示例资讯")
                    urlIntent.putExtra("is_show_action_bar", true)
                    urlIntent.putExtra("share_title", bean.title)
                    urlIntent.putExtra("share_digest", bean.summary)
                    urlIntent.putExtra("share_image", bean.thumbnailUrl)
                    urlIntent.putExtra("url", bean.detailUrl)
                    it.startActivity(urlIntent)
                }
            } else if (bean.resourceUrl.canShow()) {
                context?.let {
                    val resourceUrl = bean.resourceUrl
                    val urlIntent = Intent(context, WebviewArticleActivity::class.java)
                    urlIntent.putExtra("title", "示例资讯")
                    urlIntent.putExtra("is_show_action_bar", true)
                    val fontSize = CacheUtil.fontSize
                    if (resourceUrl != null) {
                        // append the font size as a query parameter
                        urlIntent.putExtra(
                            "url",
                            resourceUrl + if (resourceUrl.contains("?")) "&nbd_font_size=$fontSize" else "?nbd_font_size=$fontSize"
                        )
                    }
                    // A resourceId that is null or not an integer becomes null. The cast picks the
                    // Serializable overload of putExtra, so the extra is sent even when it is
                    // null.
                    urlIntent.putExtra("article_id", bean.resourceId?.toIntOrNull() as Serializable?)
                    it.startActivity(urlIntent)
                }
            }
        }
        // Only action type 1 is handled, opening the column article screen; other types are
        // ignored.
        stockAdapter.setActionClick { type: Int ->
            when (type) {
                1 -> {
                    context?.let {
                        val urlIntent = Intent(context, StockColumnArticleActivity::class.java)
                        it.startActivity(urlIntent)
                    }
                }
            }
        }
    }

    /**
     * Runs the first fetch with the loading view shown; retry on the load-state view repeats the
     * same two steps.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getRefreshData()
    }

    override fun createObserver() {
        // Each observer hides the loading view and stops the refresh spinner on every result. Only
        // a successful result replaces its adapter list, so a failure leaves the old data showing.
        mViewModel.hotHkList.observe(viewLifecycleOwner) { resultState ->
            loadsir.showSuccess()
            mRefresh.isRefreshing = false
            if (resultState.isSuccess) {
                stockAdapter.hkList = resultState.listData
                // Redraws the whole list, because the adapter combines all four lists.
                stockAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.hotUsaList.observe(viewLifecycleOwner) { resultState ->
            loadsir.showSuccess()
            mRefresh.isRefreshing = false
            if (resultState.isSuccess) {
                stockAdapter.usList = resultState.listData
                stockAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.indexList.observe(viewLifecycleOwner) { resultState ->
            loadsir.showSuccess()
            mRefresh.isRefreshing = false
            if (resultState.isSuccess) {
                stockAdapter.indexList = resultState.listData
                stockAdapter.notifyDataSetChanged()
            }
        }
        mViewModel.listData.observe(viewLifecycleOwner) { resultState ->
            loadsir.showSuccess()
            mRefresh.isRefreshing = false
            if (resultState.isSuccess) {
                stockAdapter.newsList = resultState.listData
                stockAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The spinner is turned on here by hand, since this path does not come from a swipe. Scrolling
     * to 0 makes the refreshed top items visible.
     */
    fun handleRefresh() {
        mRefresh.isRefreshing = true
        mRecycler.scrollToPosition(0)
        mViewModel.getRefreshData()
    }
}
