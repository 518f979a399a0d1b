/*
 * Shows one column's quick-news list in a pull-to-refresh recycler with a sticky time decoration,
 * and opens an article page when an item is tapped. The column id comes from the fragment
 * arguments set by newInstance. initView wires the load-state retry, footer load-more,
 * pull-to-refresh and item clicks; each of them calls the view model's getListData, with true for
 * the first page and false for the next page. lazyLoadData starts the first load, and
 * createObserver passes each listData result to loadListData, which updates the adapter, loadsir,
 * recycler and refresh view. The "userstockarticle" column loads only for a logged-in user.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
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
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.utils.showShareImage
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.adapter.NewsStockFastAdapter
import cn.com.talbetec.news.ui.view.FastTimeStickDecoration
import cn.com.talbetec.news.viewmodel.request.NewsStockFastViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 快资讯
 */
class NewsStockFastFragment : BaseFragment<NewsStockFastViewModel, FabListBinding>() {

    /**
     * Assigned only in initView when arguments exist, so the fragment must be built with
     * newInstance before lazyLoadData or any callback reads it.
     */
    private lateinit var columnId: String
    /**
     * Load-state wrapper around the refresh layout; lazyLoadData and the observer use it, so
     * initView must assign it first.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null

    val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }
    private val articleAdapter: NewsStockFastAdapter by lazy { NewsStockFastAdapter(arrayListOf()) }

    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    // 分享内容
    var mShareImgPath: String? = null
    /**
     * When mShareImgPath shows a value, the share dialog shares that image; otherwise it shares
     * the link fields of mShareArticle. Every dialog action that closes the dialog resets the path
     * to null, so the next share falls back to link sharing.
     */
    var mShareArticle: ArticleInfo? = null

    companion object {
        fun newInstance(columnId: String): NewsStockFastFragment {
            val args = Bundle()
            // The key is spelled "cloumn_id" here and in initView; both must match or the id is
            // lost.
            args.putString("cloumn_id", columnId)
            val fragment = NewsStockFastFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fab_list
    }

    override fun initView(savedInstanceState: Bundle?) {

        arguments?.let {
            // If the key is missing, getString returns null and toString turns it into the text
            // "null" instead of throwing.
            columnId = it.getString("cloumn_id").toString()
        }

        // Retry from the load-state view: in the user stock column without an access token, it
        // opens login (if the user service is found) and does not reload; all other cases restart
        // from the first page.
        loadsir = loadServiceInit(mRefresh) {
            if (columnId == "userstockarticle") {
                val userInfo = appViewModel.userInfo.value
                if (!userInfo?.access_token.canShow()) {
                    val service: IUserService? = AutoService.load(IUserService::class.java)
                    if (service != null) {
                        service.startLoginActivity(activity)
                    }
                } else {
                    loadsir.showLoading()
                    mViewModel.getListData(true, columnId)
                }
            } else {
                loadsir.showLoading()
                mViewModel.getListData(true, columnId)
            }
        }

        // 配置 item 分割线
        val stickDecoration = FastTimeStickDecoration()
        mRecycler
            .init(LinearLayoutManager(context), articleAdapter)
            .addItemDecoration(stickDecoration)

        // The footer callback asks for the next page, so the view model must keep its own paging
        // position.
        footView = mRecycler.initFooter {
            "触发列表加载更多  .........".logw()
            mViewModel.getListData(false, columnId)
        }

        // Pull-to-refresh reloads from the first page.
        mRefresh.init {
            mViewModel.getListData(true, columnId)
        }

        // The cast expects the adapter to hold only GraphArticle items. A detailUrl wins over a
        // resourceUrl, and if neither shows a value the tap does nothing.
        articleAdapter.setOnItemClickListener { adapter, _, position ->

            val article = adapter.data[position] as GraphArticle
            "item click is ok ....".logw()
            // 两种跳转
            if (article.detailUrl.canShow()) {
                context?.let {
                    val intent = Intent(it, WebviewLinkActivity::class.java).apply {
                        putExtra("title", "示例资讯")
                        putExtra("is_show_action_bar", true)
                        putExtra("share_title", article.title)
                        putExtra("share_digest", article.summary)
                        putExtra("share_image", article.thumbnailUrl)
                        putExtra("url", article.detailUrl)
                    }
                    it.startActivity(intent)
                }
            } else if (article.resourceUrl.canShow()) {
                context?.let { context ->

                    val intent = Intent(context, WebviewArticleActivity::class.java)
                        .apply {
                            putExtra("title", "示例资讯")
                            putExtra("is_show_action_bar", true)
                            val fontSize = CacheUtil.fontSize
                            // The font size is appended as a query parameter: "a/b?id=3" with size
                            // 2 becomes "a/b?id=3&nbd_font_size=2", and "a/b" becomes
                            // "a/b?nbd_font_size=2".
                            article.resourceUrl?.let { resourceUrl ->
                                putExtra(
                                    "url",
                                    "$resourceUrl${if (resourceUrl.contains("?")) "&nbd_font_size=$fontSize" else "?nbd_font_size=$fontSize"}"
                                )
                            }
                            // A non-numeric or missing resourceId gives null here, so the activity
                            // gets a null article id.
                            putExtra("article_id", article.resourceId?.toIntOrNull())
                        }
                    context.startActivity(intent)
                }
            }
        }
    }

    private fun showShareChoose() {

        // 7 仅关闭弹窗，6 复制到剪贴板，其余为分享
        shareDialog.setShareTypeListener { shareType ->
            if (mShareImgPath.canShow()) {
                // In the image branch, type 6 copies the image path text itself to the clipboard,
                // not a link.
                when (shareType) {
                    7 -> {

                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    6 -> {
                        val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.text = mShareImgPath
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    else -> {
                        // If the fragment is detached, activity is null and the dialog stays open
                        // with the path still set.
                        activity?.let {
                            showShareImage(it, mShareImgPath!!, shareType)
                            mShareImgPath = null
                            shareDialog.dismiss()
                        }
                    }
                }
            } else {
                // No image path: the actions use mShareArticle's share fields, so a null article
                // passes null url, image, title and digest.
                when (shareType) {
                    7 -> {

                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    6 -> {
                        val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.text = mShareArticle?.share_url
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    else -> {
                        activity?.let {
                            showShare(
                                it,
                                mShareArticle?.share_url,
                                mShareArticle?.share_image,
                                mShareArticle?.share_title,
                                mShareArticle?.share_digest,
                                shareType
                            )
                            mShareImgPath = null
                            shareDialog.dismiss()
                        }
                    }
                }
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(childFragmentManager)

    }

    /**
     * Loading is shown first; a logged-out user in the user stock column gets the empty state and
     * no request. This check uses CacheUtil.isLogin, while the retry callback checks the access
     * token.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        if (columnId == "userstockarticle") {
            if (!CacheUtil.isLogin) {
                loadsir.showEmpty()
            } else {
                mViewModel.getListData(true, columnId)
            }
        } else {
            mViewModel.getListData(true, columnId)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed and resume
     * for a new view.
     */
    override fun createObserver() {
        // 必须实现，否则无法刷新数据
        mViewModel.listData.observe(viewLifecycleOwner, Observer { state ->
            state.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        })
    }


}
