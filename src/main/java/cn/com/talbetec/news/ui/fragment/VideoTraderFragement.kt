/*
 * Shows a column's video page: a two-column grid of headline items, a horizontal strip of
 * sub-column tabs with a horizontal video list for the selected tab, and a paged two-column
 * article grid with a load-more footer. initView reads the column id and page type from the
 * arguments and wires the adapters and the shared click handler. Every refresh path (load-service
 * retry, swipe, lazyLoadData, handleRefresh) calls getRefreshData with true, while the footer
 * calls it with false. createObserver routes view model results into the adapters. tabPos and
 * tabSources together decide which sub-column's videos fill the horizontal list.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.VideoColumnWithArticleBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.VideoFragmentColumnNestedBinding
import cn.com.talbetec.news.ui.activity.ColumnVideoActivity
import cn.com.talbetec.news.ui.activity.ListFullVideoActivity
import cn.com.talbetec.news.ui.adapter.ColumnFixVideoAdapter
import cn.com.talbetec.news.ui.adapter.NewsHorVideoAdapter
import cn.com.talbetec.news.ui.adapter.VideoHorTabAdapter
import cn.com.talbetec.news.video.living.LivingManager
import cn.com.talbetec.news.viewmodel.VideoTraderViewModel
import com.kingja.loadsir.core.LoadService

class VideoTraderFragement : BaseFragment<VideoTraderViewModel,VideoFragmentColumnNestedBinding>(){

    private val shareDialog by lazy { NbdShareDialog() }
    /**
     * Index into tabSources. It is not reset when new sources arrive, so after a refresh the same
     * index is shown again if it still exists.
     */
    private var tabPos = 0
    private lateinit var loadsir: LoadService<Any>
    private val articleAdapter by lazy { ColumnFixVideoAdapter(lifecycle, mutableListOf(),false) }
    /**
     * Same adapter type as articleAdapter; only the boolean flag differs, true here for the
     * headline grid.
     */
    private val headAdapter by lazy { ColumnFixVideoAdapter(lifecycle, mutableListOf(), true) }
    private val horVideoAdapter by lazy { NewsHorVideoAdapter(mutableListOf(),true) }

    /**
     * One handler shared by all three adapters. The second argument picks the action, and the
     * third is passed straight to addLike.
     */
    private var itemClick: ((ArticleInfo, Int, Int) -> Unit)? = null

    internal val tabAdapter by lazy { VideoHorTabAdapter(mutableListOf(),2) }

    var tabSources: ArrayList<VideoColumnWithArticleBean> = arrayListOf()

    private var pageType = 0

    private var columnId = ""


    private var footView: DefineLoadMoreView? = null

    companion object {
        fun newInstance(columnId: String,type:Int): VideoTraderFragement {
            val args = Bundle()
            // The key "cloumn_id" is read back in initView with the same spelling, so both must
            // change together.
            args.putString("cloumn_id", columnId)
            args.putInt("page_type",type)
            val fragment = VideoTraderFragement()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.video_fragment_column_nested

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mHeadRv by lazy { mDatabind.newsStickHeadRv }
    private val mTabRv by lazy { mDatabind.videoTabRv }
    private val mColumnVideoRv by lazy { mDatabind.videoListRv }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            columnId = it.getString("cloumn_id", "")
            pageType = it.getInt("page_type")
        }

        // The retry callback refers to loadsir itself, so it can only work once this assignment
        // has finished.
        loadsir = loadServiceInit(mRefresh) {
            // 初始化的时候显示loading
            loadsir.showLoading()
            mViewModel.getRefreshData(true, columnId,pageType)
        }

        // Click type 1 opens the full video list, 2 opens the column detail built from the item's
        // video_source, 3 likes a body-list item and 4 likes a headline item; any other value does
        // nothing.
        itemClick = { item, clickType, type ->
            when(clickType){
                1->{
                    context?.let { ctx ->
                        ListFullVideoActivity.startDyListVideoPage(ctx,item)
                    }
                }
                2->{ //点击跳转到对应的 栏目详情
                    // With no video_source, nothing is started.
                    item.video_source?.let {source->
                        context?.let {ctx->
                            ctx.startActivity(Intent(ctx,ColumnVideoActivity::class.java).apply {
                                putExtra("column_id",source.id)
                                putExtra("column_desc",source.desc)
                                putExtra("column_name",source.name)
                                putExtra("column_logo",source.avatar)
                            })
                        }
                    }
                }
                3->{ //点赞
                    mViewModel.addLike(item,type,false)
                }
                4->{ //头条列表点赞
                    mViewModel.addLike(item,type,true)
                }
            }
        }
        headAdapter.itemClick = itemClick
        articleAdapter.itemClick = itemClick
        horVideoAdapter.itemClick = itemClick

        //添加底部
        val footBuild = mRecycler.init(GridLayoutManager(context, 2), articleAdapter)

        // The footer asks for the next page, passing false instead of true, with the same column
        // id and page type.
        footView = footBuild.initFooter {
            "触发列表加载更多  .........".logw()
            mViewModel.getRefreshData(false, columnId,pageType)
        }


        //头条采用grid
        mHeadRv.init(GridLayoutManager(context, 2), headAdapter)

        //视频tab
        mTabRv.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), tabAdapter)

        //视频列表
        mColumnVideoRv.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), horVideoAdapter)

        // A tap on the already selected tab is ignored. selectPos is set before
        // notifyDataSetChanged so the highlight redraws on the new tab.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            if (tabPos!=position){
                tabPos = position
                tabAdapter.selectPos = tabPos
                tabAdapter.notifyDataSetChanged()
                showTabVideo()
            }
        }

        mRefresh.init {
            mViewModel.getRefreshData(true, columnId,pageType)
        }

        mDatabind.moreVideoEnterBtn.setOnClickListener {
            // getOrNull covers a stale index: with tabPos 3 after a refresh that returned two
            // sources, source is null and no activity starts.
            val source = tabSources.getOrNull(tabPos)
            if (source!=null) context?.let {ctx->
                ctx.startActivity(Intent(context, ColumnVideoActivity::class.java).apply {
                    putExtra("column_id",source.id)
                    putExtra("column_desc",source.desc)
                    putExtra("column_name",source.name)
                    putExtra("column_logo",source.avatar)
                })
            }
        }
    }


    private fun afterStartPage(action: () -> Unit){
        LivingManager.instance.stop()
        action.invoke()
    }

    /**
     * Shows the loading state and requests the first page with the stored column id and page type.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getRefreshData(true, columnId,pageType)
    }

    override fun createObserver() {
        // 数据变化监听 正文列表
        mViewModel.listData.observe(viewLifecycleOwner) { resultState ->
            resultState.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        }

        mViewModel.headDoubleData.observe(viewLifecycleOwner){
            // The headline block is shown only for a successful, non-empty result; failure or an
            // empty list hides it.
            if (it.isSuccess &&!it.isEmpty){
                mDatabind.topDoubleLayout.visibility = View.VISIBLE
                headAdapter.setList(it.listData)
            } else {
                mDatabind.topDoubleLayout.visibility = View.GONE
            }
        }

        mViewModel.subColumn.observe(viewLifecycleOwner){ result->
            parseState(result,{
                tabSources = it.sources
                // No sources hides the tab area. Otherwise the tab titles are the source names in
                // list order, and the videos of the tab at tabPos are shown.
                if (tabSources == null || tabSources.isEmpty()){
                    mDatabind.topTabLayout.visibility = View.GONE
                }else{
                    mDatabind.topTabLayout.visibility = View.VISIBLE
                    val tabs = mutableListOf<String>()
                    tabSources.forEach {
                        tabs.add(it.name)
                    }
                    tabAdapter.setList(tabs)
                    showTabVideo()
                }
            },{
                // Error branch: a failed load also hides the tab area.
                mDatabind.topTabLayout.visibility = View.GONE
            })
        }

        mViewModel.likePos.observeInFragment(this, Observer {
            // Only the row at the reported position is redrawn after a like.
            articleAdapter.notifyItemChanged(it.pos)
        })
        mViewModel.likeHeadPos.observeInFragment(this){
            // Same as the body list, but for the headline grid.
            headAdapter.notifyItemChanged(it.pos)
        }
    }

    internal fun showTabVideo(){
        val source = tabSources.getOrNull(tabPos)
        // With an out-of-range index or an empty article list, the previous videos stay on screen.
        if (source != null && !source.articles.isEmpty()){
            horVideoAdapter.setList(source.articles)
        }
    }


    /**
     * 处理刷新逻辑
     */
    fun handleRefresh() {
        // Shows the spinner and jumps to the top before requesting the first page, so the reloaded
        // list starts from its beginning.
        mRefresh.isRefreshing = true
        mRecycler.scrollToPosition(0)
        mViewModel.getRefreshData(true, columnId,pageType)
    }
}
