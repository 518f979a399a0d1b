/*
 * Shows a paged list of graph articles for one column, with the column id and page type taken from
 * the arguments that newInstance builds. The retry callback, pull-to-refresh, the load-more footer
 * and lazyLoadData all ask mViewModel.getListData for data, passing true to restart from the first
 * page or false to append the next page. Results come back through listData, and createObserver
 * hands them to loadListData, which updates the adapter, the load-state view and the refresh
 * indicator. Page type 3 needs a logged-in user before it loads. Tapping an item opens a web view,
 * and the share button opens a shared dialog.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentGraphColumnNewsBinding
import cn.com.talbetec.stock.ui.adapter.StockGraphAdapter
import cn.com.talbetec.stock.ui.view.GraphTimeStickDecoration
import cn.com.talbetec.stock.viewmodel.StockGraphColumnViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class StockGraphClomnFragment : BaseFragment<StockGraphColumnViewModel, FragmentGraphColumnNewsBinding>() {

    /**
     * Public so a caller can set it before loading; every getListData call in this class forwards
     * its current value.
     */
    var isSelf=false;

    /**
     * Assigned only in initView from arguments; if arguments are null it stays unset, and the
     * first getListData call throws UninitializedPropertyAccessException.
     */
    private lateinit var columnId: String;

    internal val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }

    private val articleAdapter: StockGraphAdapter by lazy { StockGraphAdapter(ArrayList<GraphArticle>()) }

    /**
     * Assigned in initView, so lazyLoadData and the retry callback depend on initView having run
     * first.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Defaults to 1 and is overwritten from arguments; 3 selects the login-gated branches in the
     * retry callback and lazyLoadData.
     */
    private var pageType: Int = 1;
    private var footView: DefineLoadMoreView? = null

    /**
     * Lazy so the binding is only read once the view exists, on first use in initView.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    companion object {
        /**
         * The bundle keys must match the ones initView reads, or columnId and pageType fall back
         * to their defaults.
         */
        fun newInstance(columnId: String, type: Int): StockGraphClomnFragment {
            val args = Bundle()
            args.putString("cloumn_id", columnId)
            args.putInt("pageType", type)
            val fragment = StockGraphClomnFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId() = R.layout.fragment_graph_column_news


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing id gives null, and null.toString() yields the four-character string "null"
            // rather than leaving columnId unset.
            columnId = it.getString("cloumn_id").toString();
            // getInt returns 0 when the key is absent, which takes the non-login branches.
            pageType = it.getInt("pageType")
        }

        // This block runs when the load-state view is retried. It passes isSelf like refresh does.
        loadsir = loadServiceInit(mRefresh) {
            // page type 3 needs a logged-in user, otherwise the login page is opened
            if (pageType == 3) {
                if (appViewModel.userInfo.value?.access_token.canShow()) {
                    appViewModel.userInfo.value?.access_token!!
                    loadsir.showLoading()
                    // true restarts from the first page, the same as pull-to-refresh.
                    mViewModel.getListData(true, columnId, isSelf,pageType)
                } else {
                    AutoService.load(IUserService::class.java)?.startLoginActivity(activity)
                }
            }else{
                loadsir.showLoading()
                mViewModel.getListData(true, columnId, isSelf,pageType)
            }
        }
        // Set before any data arrives so the adapter can bind rows for this page type.
        articleAdapter.pageType = pageType
        mRecycler.init(LinearLayoutManager(context), articleAdapter).apply {
            addItemDecoration(GraphTimeStickDecoration())
            // The footer callback passes false so the view model appends the next page instead of
            // replacing the list.
            footView = initFooter {
                "触发列表加载更多  .........".logw()
                mViewModel.getListData(false, columnId,isSelf,pageType)
            }
        }
        mRefresh.init {
            mViewModel.getListData(true, columnId,isSelf,pageType)
        }
        articleAdapter.apply {
            // Position 0 prefers detailUrl, then falls back to resourceUrl, and opens nothing if
            // neither can be shown; every other position opens its articleInfoType detail URL.
            itemJumpClick = { it1, position ->
                if (position == 0) {
                    if (it1.detailUrl.canShow()) {
                        context?.apply {
                            val intent = Intent(context, WebviewLinkActivity::class.java)
                            intent.putExtra("title", "每日经济新闻")
                            intent.putExtra("is_show_action_bar", true)
                            intent.putExtra("share_title", it1.title)
                            intent.putExtra("share_digest", it1.summary)
                            intent.putExtra("share_image", it1.thumbnailUrl)
                            intent.putExtra("url", it1.detailUrl)
                            startActivity(intent)
                        }
                    } else {
                        if (it1.resourceUrl.canShow()) {
                            context?.apply {
                                val mUrl = it1.resourceUrl
                                val intent = Intent(context, WebviewArticleActivity::class.java)
                                intent.putExtra("title", "每日经济新闻")
                                intent.putExtra("is_show_action_bar", true)
                                var fontSize = CacheUtil.fontSize
                                mUrl?.let { url ->
                                    val mFontSizeUrl : String
                                    // Appends the font size as a query parameter; for example
                                    // "a?id=1" becomes "a?id=1&nbd_font_size=N", and "a" becomes
                                    // "a?nbd_font_size=N".
                                    if(url.contains("?")){
                                        mFontSizeUrl = "$url&nbd_font_size=$fontSize"
                                    }else{
                                        mFontSizeUrl = "$url?nbd_font_size=$fontSize"
                                    }
                                    intent.putExtra("url", mFontSizeUrl)
                                }
                                // A null resourceId puts a null extra; a non-numeric one makes
                                // parseInt throw NumberFormatException.
                                intent.putExtra("article_id", it1.resourceId?.let { Integer.parseInt(it) })
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    context?.apply {
                        val intent = Intent(context, WebviewLinkActivity::class.java)
                        intent.putExtra("show_web_title", true)
                        intent.putExtra("is_show_action_bar", true)
                        val url = it1.articleInfoType?.typeDetailUrl
                        intent.putExtra("url", url)
                        startActivity(intent)
                    }
                }
            }
            // Items without a stockDetailUrl ignore the tap.
            stockJumpClick = {
                if (it.stockDetailUrl != null) {
                    WebviewStockActivity.openStockPage(context, it.stockDetailUrl!!, it.name, it.code, it.codeWithSuffix)
                }
            }

            addChildClickViewIds(R.id.item_share_btn)
            // The share button must be registered through addChildClickViewIds above, or this
            // listener is not called.
            setOnItemChildClickListener { _, _, position ->
                var shareBean = data[position] as GraphArticle
                // The listener is replaced on every tap so it captures the tapped row's shareBean,
                // because one dialog instance serves all rows.
                shareDialog.setShareTypeListener {
                    // 6: copy link, 7: close dialog, other values: share to the chosen platform
                    when (it) {
                        6 -> {
                            val clipboardManager = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboardManager.setText(shareBean.sharedWebLink)
                            Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                            shareDialog.dismiss()
                        }
                        7 -> shareDialog.dismiss()
                        else -> activity?.apply {
                            // Any code other than 6 or 7 is passed to showShare as the target
                            // platform.
                            showShare(this, shareBean.sharedWebLink, shareBean.sharedImage, shareBean.sharedTitle, shareBean.sharedSummary,it)
                            shareDialog.dismiss()
                        }
                    }
                }
                shareDialog.setShowBottom(true)
                shareDialog.show(childFragmentManager)
            }
        }
    }

    /**
     * When pageType is 3 and no user is logged in, this shows the empty state instead of loading;
     * retrying from that state then opens the login page through the retry callback.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        if(pageType==3){
            if (!hasLogin()){
                loadsir.showEmpty()
            }else{
                mViewModel.getListData(true, columnId,isSelf,pageType)
            }
        }else {
            mViewModel.getListData(true, columnId, isSelf, pageType)
        }
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; loadListData
        // gets the adapter, load state, list and refresh layout so it can fill the list and switch
        // states.
        mViewModel.listData.observe(viewLifecycleOwner) { state ->
            state.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }
    }


}
