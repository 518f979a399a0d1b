/*
 * Shows one column's news items in a refreshable, paged list and opens a web page when an item or
 * its stock tag is tapped. initView reads the column id from the arguments and wires up the
 * load-state view, the load-more footer, swipe refresh and the click handlers. Each of these calls
 * StockNewsViewModel.getListData, passing true for a fresh first page and false for the next page.
 * lazyLoadData starts the first load, and createObserver sends each listData result into the
 * adapter, load state, list and refresh layout. columnId and loadsir are lateinit, so initView
 * must run before lazyLoadData or any callback uses them.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.stock.StockBean
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentUserStockNewsBinding
import cn.com.talbetec.stock.model.GraphInfoBean
import cn.com.talbetec.stock.ui.activity.StockSearchActivity
import cn.com.talbetec.stock.ui.adapter.StockUserNewsAdapter
import cn.com.talbetec.stock.ui.view.GraphTimeStickDecoration
import cn.com.talbetec.stock.viewmodel.StockNewsViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity

import com.kingja.loadsir.core.LoadService

class StockNewsFragment :
    BaseFragment<StockNewsViewModel, FragmentUserStockNewsBinding>() {

    companion object {
        /**
         * Stores the id under "cloumn_id", the same key initView reads, so the spelling must stay
         * identical in both places.
         */
        fun newInstance(columnId: String) =
            StockNewsFragment().apply {
                arguments = Bundle().apply {
                    putString("cloumn_id", columnId)
                }
            }
    }

    /**
     * Assigned only in initView, and only when arguments exist, so the fragment must be created
     * through newInstance before any getListData call reads it.
     */
    private lateinit var columnId: String

    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null

    private val articleAdapter by lazy { StockUserNewsAdapter(arrayListOf()) }
    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }

    override fun layoutId(): Int = R.layout.fragment_user_stock_news

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // getString gives null for a missing key, and toString turns that into the text "null"
            // instead of failing.
            columnId = it.getString("cloumn_id").toString()
        }
        // Retrying from the load-state view shows loading again and reloads the first page.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true, columnId)
        }

        mRecycler.init(
            LinearLayoutManager(context),
            articleAdapter
        ).also {
            val decoration = GraphTimeStickDecoration()
            it.addItemDecoration(decoration)
        }.also { rv ->
            footView = rv.initFooter {
                logw("触发列表加载更多  .........")
                mViewModel.getListData(false, columnId)
            }
        }
        mRefresh.init {
            mViewModel.getListData(true, columnId)
        }

        mDatabind.addStockBtn.setOnClickListener {

            context?.let {
                logw("video fragment context  $it")
                it.startActivity(
                    Intent(
                        context,
                        StockSearchActivity::class.java
                    )
                )
            }
        }
        articleAdapter.apply {
            setOnItemClickListener { adapter, _, position ->
                val list: List<GraphInfoBean> = adapter.data as List<GraphInfoBean>
                val bean = list.get(position)
                // detailUrl wins: it opens the link page. Only if it fails canShow is resourceUrl
                // tried for the article page, and if neither passes, the tap does nothing.
                if (bean.detailUrl.canShow()) {
                    context?.also { ctx ->
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("share_title", bean.resourceTitle)
                        intent.putExtra("share_digest", "")
                        intent.putExtra("share_image", "")
                        val detailUrl = bean.detailUrl
                        intent.putExtra("url", detailUrl)
                        ctx.startActivity(intent)
                    }
                } else {
                    if (bean.resourceUrl.canShow()) {
                        context?.also { it ->
                            val urllink = bean.resourceUrl
                            val intent = Intent(context, WebviewArticleActivity::class.java)
                            intent.putExtra("title", "每日经济新闻")
                            intent.putExtra("is_show_action_bar", true)
                            //此处进入详情页 对原先传递的URL 进行拼装一个font_size 字段 给webview 解析调用native 方法
                            val fontSizeCache = CacheUtil.fontSize //取出当前字体大小值
                            // Appends the cached font size for the page to read. For example,
                            // "a?x=1" becomes "a?x=1&nbd_font_size=N" and "a" becomes
                            // "a?nbd_font_size=N". When urllink is null, no "url" extra is set.
                            if (urllink != null) {
                                var urlWithFontSize: String = urllink
                                val oprator = "&"
                                if (urllink.contains("?")) {
                                    urlWithFontSize =
                                        urlWithFontSize.plus(oprator)
                                            .plus("nbd_font_size=$fontSizeCache")
                                } else {
                                    urlWithFontSize = urlWithFontSize.plus(
                                        "?nbd_font_size=$fontSizeCache"
                                    )
                                }
                                intent.putExtra(
                                    "url",
                                    urlWithFontSize
                                )
                            }
                            // toIntOrNull yields null for a non-numeric or out-of-range id, so the
                            // extra can be null.
                            intent.putExtra(
                                "article_id",
                                bean.resourceId?.toIntOrNull()
                            )
                            it.startActivity(intent)
                        }
                    }
                }
            }
            // Only these two views inside an item trigger the child-click listener below.
            addChildClickViewIds(R.id.stock_news_tag_name, R.id.stock_news_tag_index)
            setOnItemChildClickListener { adapter, view, position ->
                val list: List<GraphInfoBean> = adapter.data as List<GraphInfoBean>
                val bean = list.get(position)
                //bean.stockInfos 可能有多个 当前获取第一个
                val stockInfo: List<StockBean>? = bean.stockInfos
                // Only the first entry of stockInfos is used, and a null list means nothing opens.
                val stockBean = if (stockInfo == null) null else stockInfo.get(0)
                if (stockBean != null) {
                    // The stock page opens only when the first stock has a detail URL, and the
                    // name and codes go along with it.
                    if (stockBean.stockDetailUrl != null) {
                        WebviewStockActivity.openStockPage(
                            context,
                            stockBean.stockDetailUrl!!,
                            stockBean.name,
                            stockBean.code,
                            stockBean.codeWithSuffix
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs the first load with the loading state shown, using the columnId set in initView.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, columnId)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime. Each emission
        // goes to loadListData together with the adapter, load state, list and refresh layout, so
        // this is the only place list results reach the UI.
        mViewModel.listData.observe(viewLifecycleOwner, Observer {
            it.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        })
    }

}
