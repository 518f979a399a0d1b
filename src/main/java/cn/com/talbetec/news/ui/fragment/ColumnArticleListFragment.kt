/*
 * Shows one column's articles as a paged list in a swipe-refresh RecyclerView. The column id, page
 * type and tag are read from the arguments in initView, and every getListData call passes them,
 * with true for a fresh first page and false for the next page. createObserver renders each result
 * through loadListData. The adapter tracks an inline video in underListPlayingIndex, which is
 * stopped on scroll-out, refresh, load-more and clicks. Item clicks route by access_type to
 * article, link, feature or video screens, while child clicks open tag pages or start audio
 * reading.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleTag
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ext.VideoManager
import cn.com.talbetec.news.ext.jumpToTagPage
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.adapter.CoustomArticleAdapter
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.ColumnArticleListViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.reading.ReadingDetailActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ColumnArticleListFragment : BaseFragment<ColumnArticleListViewModel, FabListBinding>() {

    /**
     * Starts with an empty list; loadListData in the observer fills or appends to it.
     */
    private val accountAdapter: CoustomArticleAdapter by lazy { CoustomArticleAdapter(arrayListOf()) }
    private lateinit var footView: DefineLoadMoreView
    private lateinit var loadsir: LoadService<Any>
    private var columnType:String  = ""
    private var columnId = 0
    private var pageType = 0
    private var tagStr:String? = null
    /**
     * Lazy, so mDatabind is only read on first use inside initView, after the binding exists.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }


    companion object {
        /**
         * The bundle keys here must match the ones initView reads, letter for letter, or the
         * fields keep their defaults.
         */
        fun newInstance(columnId: Int,type:Int,tag:String) : ColumnArticleListFragment {
            val args = Bundle()
            args.putInt("cloumn_id", columnId)
            args.putInt("page_type", type)
            args.putString("tag", tag)
            val fragment = ColumnArticleListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fab_list

    override fun initView(savedInstanceState: Bundle?) {

        // With no arguments, columnId and pageType stay 0 and tagStr stays null.
        arguments?.let {
            columnId = it.getInt("cloumn_id")
            pageType = it.getInt("page_type")
            tagStr = it.getString("tag")
            // For example, columnId 5, pageType 1 and tag "abc" give "type-5-1-abc", and a null
            // tag gives "type-5-1-null".
            columnType = "type-$columnId-$pageType-$tagStr"
        }

        // The retry lambda refers to loadsir itself, which works because it only runs after this
        // assignment has finished.
        loadsir = loadServiceInit(mRefresh) {
            // 这里监听整页数据的重试
            loadsir.showLoading()
            //界面显示空或 请求失败执行
            mViewModel.getListData(true,columnId,pageType,tagStr)
        }
        //初始化recyclerView
        val divider = mRecycler.init(LinearLayoutManager(context), accountAdapter)
        // Load-more stops any inline video, then asks for the next page, with false meaning append
        // rather than replace.
        footView =  divider.initFooter {
            //触发加载更多时请求数据
            logw("触发列表加载更多  .........")
            VodManager.instance.stop()
            mViewModel.getListData(false,columnId,pageType,tagStr)
        }

        divider.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // An index of -1 means no list item is playing video, so the visibility check is
                // skipped.
                if(accountAdapter.underListPlayingIndex != -1){
                    logw("当前有在播放视频的位置 ${accountAdapter.underListPlayingIndex}")
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibile = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibile = layoutManager.findLastVisibleItemPosition()
                    //当前播放不在显示范围内则停止播放
                    if( (firstVisibile > accountAdapter.underListPlayingIndex || lastVisibile < accountAdapter.underListPlayingIndex) && firstVisibile != lastVisibile){
                        // Playback is left running while the video is switching to full screen,
                        // even though its row scrolled away.
                        if(!VideoManager.INSTANCE.isJumpToFull){
                            VodManager.instance.stop()
                            accountAdapter.resetViedoPlay()
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        //刷新
        mRefresh.init {

            VodManager.instance.stop()
            //刷新请求数据
            mViewModel.getListData(true,columnId,pageType,tagStr)
        }

        //条目点击回调
        accountAdapter.setOnItemClickListener { adapter, view, position ->
            var data = adapter.data[position] as ArticleInfo
            logw("这是点击对象的标题${data.title}")

            // Stops inline video before navigating so it does not keep playing behind the new
            // screen.
            if(accountAdapter.underListPlayingIndex != -1){
                VodManager.instance.stop()
                accountAdapter.resetViedoPlay()
            }

            // The reading record is added and audio playback is stopped for every click, even when
            // no screen can be opened afterwards.
            mViewModel.addReadingRecord(data)
            var ctx:Context? = context
            readingPlayer.stopPlay()
            // When the fragment has no context, nothing is reported or opened.
            if (ctx != null) {
                // Event items are reported as a join and then still routed by access_control
                // below.
                if(data.type == "Event"){   //活动上报
                    mViewModel.reportEventJoin(data)
                }
                var accessControl = data.access_control;
                // Without access_control, the click only records reading and stops playback.
                if(accessControl != null){
                    var type = accessControl.access_type
                    // Access types other than these three open nothing.
                    when(type){
                        "Article" ->{
                            var url = accessControl.url
                            // Redirect articles open the external link page and carry the share
                            // fields along.
                            if(accessControl.is_redirect_url){//跳转外链
                                var intent = Intent(ctx, WebviewLinkActivity::class.java)
                                intent.putExtra("title","每日经济新闻")
                                intent.putExtra("is_show_action_bar",true)
                                intent.putExtra("share_title",data.share_title)
                                intent.putExtra("share_digest",data.share_digest)
                                intent.putExtra("share_image",data.share_image)
                                intent.putExtra("rewrite_url",data.rewrite_url)
                                intent.putExtra("url",url)
                                ctx.startActivity(intent)

                            }else{
                                var intent = Intent(ctx, WebviewArticleActivity::class.java)
                                intent.putExtra("title","每日经济新闻")
                                intent.putExtra("is_show_action_bar",true)
                                var size = CacheUtil.fontSize
                                // When url is null, only article_id is passed to the article page.
                                if (url != null) {
                                    // Appends the cached font size with the right separator. With
                                    // size 2, "a/b" becomes "a/b?nbd_font_size=2" and "a/b?id=1"
                                    // becomes "a/b?id=1&nbd_font_size=2".
                                    var oriUrl = url + if(url.contains("?")) "&nbd_font_size=$size" else "?nbd_font_size=$size"
                                    logw("oriUrl ... $oriUrl")
                                    intent.putExtra("url",oriUrl)
                                }
                                intent.putExtra("article_id",data.article_id)

                                ctx.startActivity(intent)
                            }


                        }

                        "Feature" ->{
                            var intent = Intent(ctx,FeatureDetailActivity::class.java)
                            intent.putExtra("title","每日经济新闻")
                            intent.putExtra("is_show_action_bar",true)
                            // The feature_id is sent under the "article_id" key, together with
                            // page_type 1.
                            intent.putExtra("article_id",accessControl.feature_id)
                            intent.putExtra("page_type",1)
                            ctx.startActivity(intent)
                        }

                        "Video" ->{
                            var intent = Intent(ctx,VideoDetailActivity::class.java)
                            logw("video jump id ${accessControl.tencent_video_id}")
                            intent.putExtra("title","每日经济新闻")
                            intent.putExtra("video_id",accessControl.tencent_video_id)
                            intent.putExtra("is_show_action_bar",true)
                            intent.putExtra("article_id",data.article_id)
                            ctx.startActivity(intent)
                        }
                    }

                }

            }

        }

        // Child clicks only reach setOnItemChildClickListener for view ids registered here.
        accountAdapter.addChildClickViewIds(R.id.news_top_tag_1,R.id.news_top_tag_2,R.id.news_top_tag_3,R.id.news_top_tag_4,R.id.voice_play_btn_white,R.id.voice_play_btn_blue)

        // Any click on a tag or voice button first stops inline video, the same as item clicks do.
        accountAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(accountAdapter.underListPlayingIndex != -1){
                VodManager.instance.stop()
                accountAdapter.resetViedoPlay()
            }
            var data = adapter.data[position] as ArticleInfo
            var articleTag:ArticleTag? = null
            when(view.id){
                R.id.news_top_tag_1 ->{
                    logw("点击了标签1的位置   $position")
                    // A null tag list yields null, so no tag page is opened.
                    articleTag = data.tag?.get(0)
                }
                R.id.news_top_tag_2 ->{
                    logw("点击了标签2的位置   $position")
                    articleTag = data.tag?.get(1)
                }
                R.id.news_top_tag_3 ->{
                    logw("点击了标签3的位置   $position")
                    articleTag = data.tag?.get(2)
                }
                R.id.news_top_tag_4 ->{
                    logw("点击了标签3的位置   $position")
                    articleTag = data.tag?.get(3)
                }
                (R.id.voice_play_btn_white),(R.id.voice_play_btn_blue) ->{
                    logw("点击了听新闻   $position")
                    readingPlayer.startPlayWithData(data, 3)
                    ReadingDetailActivity.startActivityWithAnim(mActivity)
                }

            }
            // Only tag views set articleTag, so tag navigation happens only for them.
            if(articleTag != null){
                articleTag.jumpToTagPage(context)
            }


        }

    }



    /**
     * Shows the full-page loading state, then requests the first page using the values set in
     * initView.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true,columnId,pageType,tagStr)
    }

    override fun createObserver() {
        // Tied to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered. loadListData updates the adapter, footer, refresh indicator and page state.
        mViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(accountAdapter , loadsir, mRecycler, mRefresh)
        }
    }


    /**
     * Only stores the new values and makes no request. The next getListData call uses them, but if
     * initView runs later it overwrites them from the arguments.
     */
    fun initColumn(newColumn:Int,type:Int,tag:String) {
        columnId = newColumn
        pageType = type
        tagStr = tag
    }

    /**
     * Same field update as initColumn, followed by an immediate first-page reload. It needs
     * initView to have run, because loadsir is lateinit.
     */
    fun reLoadPage(newColumn:Int,type:Int,tag:String) {
        VodManager.instance.stop()
        columnId = newColumn
        pageType = type
        tagStr = tag
        loadsir.showLoading()
        mViewModel.getListData(true,columnId,pageType,tagStr)
    }


}
