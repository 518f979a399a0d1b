/*
 * Shows one column's articles as a paged list with sticky time headers. It also offers
 * pull-to-refresh, load-more and a toggle that switches the listing mode, plus per-row follow,
 * open, stock and share actions. Every fetch goes through getListData with a refresh flag, the
 * column id and isSelf. Results come back through listData, and the adapter and load states are
 * updated from createObserver. initView must run before any fetch, because it assigns the lateinit
 * columnId and loadsir that every fetch path reads.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentGraphColumnNewsBinding
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.stock.ui.activity.StrategicNuggetsActivity
import cn.com.talbetec.stock.ui.adapter.StockGraphKolAdapter
import cn.com.talbetec.stock.ui.view.GraphKolTimeStickDecoration
import cn.com.talbetec.stock.viewmodel.StockGraphKolViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class StockGraphKolFragment : BaseFragment<StockGraphKolViewModel, FragmentGraphColumnNewsBinding>() {

    companion object {
        /**
         * Stores the id under "cloumn_id"; initView reads the same key, so both spellings must
         * stay identical.
         */
        fun newInstance(columnId: String): StockGraphKolFragment {
            val args = Bundle()
            args.putString("cloumn_id", columnId)
            val fragment = StockGraphKolFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in initView; lazyLoadData and the retry callback call showLoading on it.
     */
    private lateinit var loadsir: LoadService<Any>

    private lateinit var columnId: String
    /**
     * One dialog is reused for every share tap; its type listener is replaced on each tap, so it
     * always acts on the latest tapped article.
     */
    internal val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }

    /**
     * Starts empty; rows arrive only through loadListData in the listData observer.
     */
    private val articleAdapter: StockGraphKolAdapter by lazy {
        StockGraphKolAdapter(arrayListOf())
    }

    private var footView: DefineLoadMoreView? = null

    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    /**
     * Mode flag sent with every fetch, so refresh, retry and load-more all stay in the mode the
     * toggle last set.
     */
    var isSelf = false


    override fun layoutId(): Int = R.layout.fragment_graph_column_news

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", which is then sent as the column id.
            columnId = it.getString("cloumn_id").toString()
        }
        mDatabind.graphCheckboxName.text = "关注"
        // Retry from the load-state view shows loading and refetches from the first page (true
        // means refresh).
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true, columnId, isSelf)
        }

        //初始化 recyclerView
        mRecycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = articleAdapter
        }
        mRecycler.addItemDecoration(GraphKolTimeStickDecoration())

        // false asks for the next page to be appended rather than a reload.
        footView = mRecycler.initFooter {
            logw("触发列表加载更多  .........")
            mViewModel.getListData(false, columnId, isSelf)
        }
        //触发刷新监听  mRefresh
        mRefresh.init {
            mViewModel.getListData(true, columnId, isSelf)
        }

        // Switching on needs a logged-in user; without one, only the login screen opens and isSelf
        // stays false. Switching off needs no login. Both branches show the spinner and reload
        // page one in the new mode.
        mDatabind.userOpenCheckbox.setOnClickListener {
            if (!isSelf) {
                if (appViewModel.userInfo.value != null) {
                    isSelf = true
                    mRefresh.isRefreshing = true
                    mViewModel.getListData(true, columnId, isSelf)
                    mDatabind.userOpenCheckbox.setBackgroundResource(R.mipmap.toggle_open_icon)
                } else {
                    AutoService.load<IUserService>(IUserService::class.java)?.startLoginActivity(mActivity)
                }
            } else {
                isSelf = false
                mRefresh.isRefreshing = true
                mDatabind.userOpenCheckbox.setBackgroundResource(R.mipmap.toggle_close_icon)
                mViewModel.getListData(true, columnId, isSelf)
            }
        }

        //cell  各个按钮点击
        articleAdapter.clickListener = { item: GraphArticle, i: Int ->
            logw("click follow-->   $item")
            when (i) {
                // Code 1 follows the item only when userInfo holds a user; otherwise login opens
                // instead.
                1 -> {
                    appViewModel.userInfo.value?.let {
                        mViewModel.followKolItem(item)
                    } ?: AutoService.load<IUserService>(IUserService::class.java)?.startLoginActivity(mActivity)
                }
                2 -> {
                    // detailUrl wins over resourceUrl. With a detailUrl, a usable resourceId opens
                    // the strategic page; otherwise the link page opens with share extras.
                    if (item.detailUrl.canShow()) {
                        if (item.resourceId.canShow()) {
                            // 进入锦囊
                            StrategicNuggetsActivity.startStrategicInfo(this@StockGraphKolFragment, item.resourceId!!, item.title!!)
                        } else {
                            // Nothing opens if the fragment has no context at this moment.
                            context?.let {
                                val intent = Intent(context, WebviewLinkActivity::class.java)
                                intent.putExtra("title", "示例资讯")
                                intent.putExtra("is_show_action_bar", true)
                                intent.putExtra("share_title", item.title)
                                intent.putExtra("share_digest", item.summary)
                                intent.putExtra("share_image", item.thumbnailUrl)
                                intent.putExtra("url", item.detailUrl)
                                it.startActivity(intent)
                            }
                        }
                    } else if (item.resourceUrl.canShow()) {
                        context?.let { itt ->
                            val url = item.resourceUrl
                            val intent = Intent(context, WebviewArticleActivity::class.java)
                            intent.putExtra("title", "示例资讯")
                            intent.putExtra("is_show_action_bar", true)
                            val font = CacheUtil.fontSize
                            if (url != null) {
                                // The font size is appended with the right separator: "a?id=3"
                                // with font 2 becomes "a?id=3&nbd_font_size=2", while "a" becomes
                                // "a?nbd_font_size=2".
                                intent.putExtra("url", "$url${if (url.contains("?")) "&nbd_font_size=$font" else "?nbd_font_size=$font"}")
                            }
                            // A null or non-numeric resourceId passes null.
                            intent.putExtra("article_id", item.resourceId?.toIntOrNull())
                            itt.startActivity(intent)
                        }
                    }
                }
                // Only the first related stock is used, and only when its stockDetailUrl is
                // non-null.
                3 -> {//相关股票

                    item.stocks?.let {
                        it[0]
                    }?.let {
                        if (it.stockDetailUrl != null)
                            WebviewStockActivity.openStockPage(context, it.stockDetailUrl!!, it.name, it.code, it.codeWithSuffix)
                    }

                }
            }

        }

        // The share button must be registered as a child click view, or the listener below never
        // fires for it.
        articleAdapter.addChildClickViewIds(R.id.item_share_btn)
        articleAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val shareBean = adapter.data[position] as GraphArticle
            shareDialog.setShareTypeListener { type ->

                when (type) {
                    // 复制链接
                    6 -> {
                        val copy = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        copy.setText(shareBean.sharedWebLink)
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        shareDialog.dismiss()
                    }
                    // 取消
                    7 -> {
                        shareDialog.dismiss()
                    }
                    else -> {
                        // Any other type is forwarded unchanged to showShare as its share type;
                        // the dialog stays open if the fragment has no activity.
                        activity?.apply {
                            showShare(this, shareBean.sharedWebLink, shareBean.sharedImage, shareBean.sharedTitle, shareBean.sharedSummary, type)
                            shareDialog.dismiss()
                        }
                    }
                }
            }
            // Set on every tap before showing, so the dialog always appears from the bottom.
            shareDialog.setShowBottom(true)
            // Shown through childFragmentManager, so the dialog is tied to this fragment.
            shareDialog.show(childFragmentManager)
        }
    }

    /**
     * First load fetches page one in the current mode, behind the loading state.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, isSelf)
    }

    override fun createObserver() {
        //列表数据
        mViewModel.listData.observe(viewLifecycleOwner) { resultState ->
            mDatabind.userOpenCheckbox.isEnabled = true
            // Each result re-enables the toggle and hands the adapter, loadsir, list and refresh
            // layout to loadListData to update rows and states.
            resultState.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }
        // Redraws every row in place without refetching.
        mViewModel.syncOk.observeInFragment(this) {
            // A full notify is used, so it does not matter which row changed.
            articleAdapter.notifyDataSetChanged()
        }
    }
}
