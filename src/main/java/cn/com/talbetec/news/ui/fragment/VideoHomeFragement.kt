/*
 * Shows a refreshable video home list and sends taps on its items to other screens. A first lazy
 * load, pull-to-refresh, the load-state retry and handleRefresh all ask VideoHomeViewModel for
 * fresh data. The homeData observer then stops the refresh spinner and either hands the result to
 * the adapter or shows the error in the load-state view. initView must run before lazyLoadData and
 * the observer, because it assigns the lateinit loadsir that both of them use. Item taps arrive
 * through the adapter's action callback as a numeric action type plus optional article, info and
 * column data.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.activity.AITvDetailActivity
import cn.com.talbetec.news.ui.activity.ColumnVideoActivity
import cn.com.talbetec.news.ui.activity.ListFullVideoActivity
import cn.com.talbetec.news.ui.activity.LivingListActivity
import cn.com.talbetec.news.ui.adapter.VideoHomeAdapter
import cn.com.talbetec.news.viewmodel.request.VideoHomeViewModel
import cn.com.talbetec.webview.WebviewLinkActivity

import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class VideoHomeFragement : BaseFragment<VideoHomeViewModel, FabListBinding>() {

    private var footView: DefineLoadMoreView?=null
    /**
     * Wraps the refresh layout with loading, success and error views; it is assigned in initView,
     * so reading it earlier throws.
     */
    lateinit var loadsir: LoadService<Any>


    /**
     * Resolved from the binding on first access, so it must not be read before mDatabind is set.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    private val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }

    /**
     * Built on first use with requireContext, which throws if the fragment is not attached at that
     * moment.
     */
    internal val articleAdapter: VideoHomeAdapter by lazy { VideoHomeAdapter(requireContext(),lifecycle) }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; this class reads nothing from it.
         */
        fun newInstance(): VideoHomeFragement {
            val args = Bundle()
            val fragment = VideoHomeFragement()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fab_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A retry from the load-state view shows the loading page again before requesting, whereas
        // pull-to-refresh only requests and relies on its own spinner.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getRefreshData()
        }
        mRecycler.init(LinearLayoutManager(context), articleAdapter)
        mRefresh.init {
            mViewModel.getRefreshData()

        }
        mDatabind.aiTvReturnIcon.setOnClickListener {
            mRecycler.scrollToPosition(0)
        }
        // Dispatches by actionType: 1 opens an article, 2 a full-screen video list, 3 a column
        // page, and 4 and 5 the live list. Any other value does nothing, and every branch does
        // nothing when the fragment has no context.
        articleAdapter.setActionClick { actionType, article ,info,column ->
            when (actionType) {
                1->{
                    if (article != null){
                        // Articles of type AILive open the AI detail page with the live link;
                        // every other type, including null, opens the web view with web_url.
                        if (article.type == "AILive") {
                            // AI anchors open the detail page
                            context?.let { context ->
                                val intent = Intent(context, AITvDetailActivity::class.java)
                                intent.putExtra("ai_tv", article.live_link)
                                intent.run {
                                    putExtra("title", article.title)
                                    putExtra("desc", article.desc)
                                    putExtra("share_title", article.share_title)
                                    putExtra("share_url", article.share_url)
                                    putExtra("share_digest", article.share_digest)
                                    putExtra("share_img", article.share_image)
                                }
                                context.startActivity(intent)
                            }
                        }else{
                            context?.let{context->
                                ("video fragment context  "+context).logw()
                                val intent = Intent(context, WebviewLinkActivity::class.java)
                                intent.run {
                                    putExtra("title", article.title)
                                    putExtra("url", article.web_url)
                                    putExtra("is_show_action_bar", true)
                                    putExtra("share_title",article.share_title)
                                    putExtra("share_digest",article.share_digest)
                                    putExtra("share_image",article.share_image)
                                    putExtra("rewrite_url","7")
                                }
                                context.startActivity(intent)
                            }
                        }
                    }

                }
                2->{
                    // Action 2 needs info, because the !! throws a NullPointerException when the
                    // adapter passes null.
                    context?.let {context->
                        ListFullVideoActivity.startDyListVideoPage(context,info!!)

                    }
                }
                3 -> {
                    context?.run {
                        val intent = Intent(context, ColumnVideoActivity::class.java)
                        // Because column is nullable, a null column still starts the page, with
                        // null extras.
                        intent.putExtra("column_id",column?.column_id)
                        intent.putExtra("column_desc",column?.desc)
                        intent.putExtra("column_name",column?.name)
                        intent.putExtra("column_logo",column?.logo)
                        this.startActivity(intent)
                    }
                }
                4->{
                    context?.let{
                        ("video fragment context  "+it).logw()
                        val intent = Intent(this.context, LivingListActivity::class.java)
                        // Actions 4 and 5 differ only in the type extra, 1 or 2, given to
                        // LivingListActivity.
                        intent.putExtra("type",1)
                        it.startActivity(intent)
                    }
                }
                5 -> {
                    context?.let{
                        ("video fragment context  "+it).logw()
                        val intent = Intent(this.context, LivingListActivity::class.java)
                        intent.putExtra("type",2)
                        it.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getRefreshData()
    }

    override fun createObserver() {

        // Observed with the view lifecycle, so updates stop when the view is destroyed; the
        // spinner is cleared on both success and failure.
        mViewModel.homeData.observe(viewLifecycleOwner, Observer { resultState ->
            ("list get result......  " + resultState).logw()
            mRefresh.isRefreshing = false
            parseState(resultState,
                    {
                        loadsir.showSuccess()
                        // The whole page object replaces the adapter's data and every row is
                        // rebound, so a refresh never appends.
                        articleAdapter.pageBean = it
                        articleAdapter.notifyDataSetChanged()
                    },
                    { errMsg ->
                        loadsir.showError(errMsg.errorMsg)
                    })
        })
    }



    /**
     * Unlike lazyLoadData, this shows the swipe spinner instead of the loading page and scrolls to
     * the top before requesting.
     */
    fun handleRefresh() {
        mRefresh.isRefreshing = true
        mRecycler.scrollToPosition(0)
        mViewModel.getRefreshData()
    }

    override fun onResume() {
        super.onResume()

    }


}
