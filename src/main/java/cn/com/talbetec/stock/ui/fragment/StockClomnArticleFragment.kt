/*
 * Shows one column's articles as a paged, pull-to-refresh list and routes taps on its rows. The
 * column id and page type come from the fragment arguments set by newInstance. They feed each call
 * to the view model's getListData, where true asks for the first page and false asks for the next
 * one. Results come back through the observed listData and go into the adapter and the status
 * page. initView must run before lazyLoadData and createObserver, because it assigns the lateinit
 * columnId and loadsir.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentGraphColumnNewsBinding
import cn.com.talbetec.stock.ui.activity.StrategicNuggetsActivity
import cn.com.talbetec.stock.ui.adapter.StockColumnArticleAdapter
import cn.com.talbetec.stock.ui.view.GraphTimeStickDecoration
import cn.com.talbetec.stock.viewmodel.StockArticleColumnViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import com.kingja.loadsir.core.LoadService

class StockClomnArticleFragment : BaseFragment<StockArticleColumnViewModel, FragmentGraphColumnNewsBinding>() {

    /**
     * Assigned in initView from the arguments and passed to every getListData call, so no load may
     * start before initView.
     */
    private lateinit var columnId: String
    private var footView: DefineLoadMoreView? = null
    /**
     * Created in initView; the retry callback and lazyLoadData both call showLoading on it.
     */
    private lateinit var loadsir: LoadService<Any>
    private val shareDialog by lazy { NbdShareDialog() }
    private val articleAdapter by lazy { StockColumnArticleAdapter(mutableListOf()) }
    /**
     * Stays 1 when there are no arguments and is copied into the adapter before any data arrives.
     */
    private var pageType = 1
    /**
     * Passed as the third argument of every getListData call, so a caller must set it before
     * loading starts for it to apply.
     */
    var isSelf = false


    companion object {
        /**
         * The keys written here must match the ones initView reads, "cloumn_id" and "pageType", or
         * the values are lost.
         */
        fun newInstance(
            columnId: String,
            type: Int
        ): StockClomnArticleFragment {
            val args = Bundle()
            args.putString("cloumn_id", columnId)
            args.putInt("pageType", type)
            val fragment = StockClomnArticleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mRecycler get() = mDatabind.recyclerView
    private val mRefresh get() = mDatabind.swipeRefresh

    override fun layoutId() = R.layout.fragment_graph_column_news

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // toString turns the nullable getString result into the non-null String the lateinit
            // field needs.
            columnId = it.getString("cloumn_id").toString()
            pageType = it.getInt("pageType")
        }

        //状态页配置
        loadsir = loadServiceInit(mRefresh) {
            // The retry action on the status page shows loading again and reloads from the first
            // page.
            loadsir.showLoading()
            mViewModel.getListData(true, columnId, isSelf)
        }

        articleAdapter.pageType = pageType

        // init attaches the layout manager and adapter, and the time decoration is then added on
        // top of that list.
        mRecycler.init(LinearLayoutManager(context), articleAdapter).apply {
            val timeStickDecoration = GraphTimeStickDecoration()
            addItemDecoration(timeStickDecoration)
        }.run {
            // Scrolling to the footer asks for the next page with false; the footer view is kept
            // in footView.
            footView = initFooter {
                "触发列表加载更多  .........".logw()
                mViewModel.getListData(false, columnId, isSelf)
            }
        }

        mRefresh.init {
            // Pull-to-refresh restarts from the first page.
            mViewModel.getListData(true, columnId, isSelf)
        }
        articleAdapter?.run {
            // A tap picks a screen in order. A showable detailUrl plus a showable resourceId opens
            // StrategicNuggetsActivity. A detailUrl alone opens the link web view with share
            // extras. Failing that, a showable resourceUrl opens the article web view, and
            // otherwise nothing happens.
            itemJumpClick = {
                if (it.detailUrl.canShow()) {
                    if (it.resourceId.canShow()){
                        StrategicNuggetsActivity.startStrategicInfo(
                            this@StockClomnArticleFragment,
                            it.resourceId!!, it.title!!
                        )
                    }else{
                        context?.let { ctx ->
                            val pageIntent =
                                Intent(context, WebviewLinkActivity::class.java)
                            pageIntent.putExtra("title", "示例财经")
                            pageIntent.putExtra("is_show_action_bar", true)
                            pageIntent.putExtra("share_title", it.title)
                            pageIntent.putExtra("share_digest", it.summary)
                            pageIntent.putExtra("share_image", it.thumbnailUrl)
                            pageIntent.putExtra("url", it.detailUrl)
                            ctx.startActivity(pageIntent)
                        }
                    }
                } else if (it.resourceUrl.canShow()) {
                    context?.let {context->
                        val pageIntent =
                            Intent(context, WebviewArticleActivity::class.java)
                        pageIntent.putExtra("title", "示例财经")
                        pageIntent.putExtra("is_show_action_bar", true)
                        val fontSize = CacheUtil.fontSize
                        // Adds the cached font size as a query parameter, joined with & when the
                        // url already has a query. With size 2, "/a?id=1" becomes
                        // "/a?id=1&nbd_font_size=2" and "/a" becomes "/a?nbd_font_size=2".
                        it.resourceUrl?.let { url ->
                            pageIntent.putExtra(
                                "url",
                                "$url${if (url.contains("?")) "&nbd_font_size=$fontSize" else "?nbd_font_size=$fontSize"}"
                            )
                        }
                        // toIntOrNull makes a null or non-numeric resourceId into a null extra
                        // instead of throwing.
                        pageIntent.putExtra("article_id", it.resourceId?.toIntOrNull())
                        context.startActivity(pageIntent)
                    }
                }
            }
            stockJumpClick = {
                if (it.stockDetailUrl != null) {
                    WebviewStockActivity.openStockPage(context, it.stockDetailUrl!!, it.name, it.code, it.codeWithSuffix)
                }
            }
            addChildClickViewIds(R.id.item_share_btn)
            setOnItemChildClickListener { adapter, _, position ->
                val bean = adapter.data[position] as GraphArticle
                // The listener is replaced on every share tap, so its closure always holds the row
                // that was just tapped.
                shareDialog.setShareTypeListener {
                    // 7: cancel, 6: copy link, others: share to the chosen channel
                    when (it) {
                        7 -> {
                            shareDialog.dismiss()
                        }
                        6 -> {
                            val myClipboard: ClipboardManager = appContext.getSystemService(
                                Context.CLIPBOARD_SERVICE
                            ) as ClipboardManager
                            myClipboard.text = bean.sharedWebLink
                            Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT)
                                .show()
                            shareDialog.dismiss()
                        }
                        else -> {
                            // The dialog is dismissed only when the fragment still has an
                            // activity; otherwise it stays open.
                            activity?.let { act ->
                                showShare(act,
                                    bean.sharedWebLink,
                                    bean.sharedImage,
                                    bean.sharedTitle,
                                    bean.sharedSummary,
                                    it)
                                shareDialog.dismiss()
                            }
                        }
                    }
                }
                shareDialog.setShowBottom(true)
                shareDialog.show(childFragmentManager)
            }
        }
    }

    override fun lazyLoadData() {
        // First load: shows the loading state, then requests page one. This relies on loadsir and
        // columnId already being set by initView.
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, isSelf)
    }

    override fun createObserver() {
        mViewModel.run {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
            // result goes to loadListData together with the adapter, status page, list and refresh
            // layout.
            listData.observe(viewLifecycleOwner, Observer {
                it.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
            })
        }
    }

}
