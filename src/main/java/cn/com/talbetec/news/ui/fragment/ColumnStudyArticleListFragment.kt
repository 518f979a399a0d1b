/*
 * Shows a paged list of study articles for one column, page type and tag, loaded through
 * ColumnArticleListViewModel, and opens the matching detail screen when an item is tapped.
 * initView reads the arguments, builds the columnType key and wires up retry, load-more,
 * pull-to-refresh, the scroll listener and the click handlers. lazyLoadData then runs the first
 * load, and createObserver pushes each listData result into the adapter and mirrors voice playback
 * state onto the rows. Each reload path first stops the list video player and readingCore
 * playback. initColumn and reLoadPage let a host switch the column afterwards.
 */
package cn.com.talbetec.news.ui.fragment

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
import cn.com.talbetec.common.manager.readingCore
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
import cn.com.talbetec.news.ui.adapter.CoustomArticleAdapterForStudy
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.ColumnArticleListViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ColumnStudyArticleListFragment : BaseFragment<ColumnArticleListViewModel, FabListBinding>() {

    private  var columnId = 0
    private var pageType = 0
    // 接口标识字符
    private var tagStr: String? = null
    /**
     * Assigned in initView, so lazyLoadData and reLoadPage may only run after initView has run.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    override fun layoutId(): Int {
        return R.layout.fab_list
    }
    private val accountAdapter: CoustomArticleAdapterForStudy by lazy { CoustomArticleAdapterForStudy( arrayListOf()) }
    /**
     * Key for this list's reading playback, built in initView: columnId 5, pageType 2 and tag
     * "abc" give "type-5-2-abc", and a null tag gives "type-5-2-null". It is passed to
     * readingCore.startPlay and matched against voiceStateEvent, so only events for this list
     * change its rows.
     */
    private var columnType =""

    /**
     * Lazy, so mDatabind is read on first use inside initView rather than at construction.
     */
    private val mRecycler:SwipeRecyclerView by lazy {
        mDatabind.run { recyclerView }
    }
    private val mRefresh:SwipeRefreshLayout by lazy {
        mDatabind.run { swipeRefresh }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, columnId and pageType stay 0, tagStr stays null and columnType stays
        // empty.
        arguments?.let {
             columnId =
                 it.getInt("cloumn_id")

             pageType =  it.getInt(
                "page_type"
            )
             tagStr =  it.getString("tag")
             columnType ="type-$columnId-$pageType-$tagStr"
        }



        // The retry callback shows the loading state again and reloads the list with true as the
        // first argument, the same call as a first load.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            //点击重试时触发的操作
            mViewModel.getListData(true,columnId,pageType,tagStr)
        }
        val listView = mRecycler.init(LinearLayoutManager(context), accountAdapter)
        // Load-more stops both players before calling getListData with false, the only call that
        // passes false.
        footView = listView.initFooter {
            logw("触发列表加载更多  .........")
            VodManager.instance.stop()
           readingCore.stopPlay()
            mViewModel.getListData(false,columnId,pageType,tagStr)
        }

          listView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
              override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                  super.onScrolled(recyclerView, dx, dy)

                  val playIndex  = accountAdapter.underListPlayingIndex
                  if (playIndex != -1 ){
                      logw("当前有在播放视频的位置 ${accountAdapter.underListPlayingIndex}")
                      val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                      val firstPos = layoutManager.findFirstVisibleItemPosition()
                      val lastPos = layoutManager.findLastVisibleItemPosition()
                      // Stops the inline video once its row scrolls out of view. For example, with
                      // playIndex 3 and rows 5 to 9 visible, firstPos > playIndex holds and the
                      // video stops. The firstPos != lastPos check skips the case where only one
                      // row is visible, and also the case where both positions come back as -1 on
                      // an empty list.
                      if ((firstPos > playIndex || lastPos < playIndex) && (firstPos != lastPos)  ){

                          // While VideoManager's isJumpToFull flag is set, the player is left
                          // running even though its row is off screen.
                          if (!VideoManager.INSTANCE.isJumpToFull){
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

        // 下拉刷新
        mRefresh.init {
            // Pull-to-refresh stops both players before reloading with true.
            VodManager.instance.stop()
            readingCore.stopPlay()
            mViewModel.getListData(true,columnId,pageType,tagStr)
        }

        // On a tap, the list video is stopped, a reading record is added and readingPlayer is
        // stopped, all before the access type is checked. Event items are also reported here.
        accountAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ArticleInfo
            logw("这是点击对象的标题" +item.title)

            if (accountAdapter.underListPlayingIndex != -1 ){
                // 停止列表视频播放
                VodManager.instance.stop()
                accountAdapter.resetViedoPlay()
            }

            mViewModel.addReadingRecord(item)

            readingPlayer.stopPlay()
            context?.let {
                if (item.type == "Event"){
                    mViewModel.reportEventJoin(item)
                }

                // With no access_control, nothing is opened, but the reading record and the event
                // report above have already been made.
                val access_control = item.access_control?:return@let
                when(access_control.access_type){
                    "Article" ->{
                        val oriUrl = access_control.url
                        // Redirect articles open the raw url in WebviewLinkActivity with share
                        // fields; other articles go to WebviewArticleActivity.
                        if (access_control.is_redirect_url ) {
                            // 外链
                            val intent = Intent(it, WebviewLinkActivity::class.java)
                            intent.putExtra("title", "每日经济新闻")
                            intent.putExtra("is_show_action_bar",true)
                            // 设置分享内容
                            intent.putExtra("share_title",item.share_title)
                            intent.putExtra("share_digest",item.share_digest)
                            intent.putExtra("share_image",item.share_image)
                            intent.putExtra("rewrite_url",item.rewrite_url)
                            intent.putExtra("url",  oriUrl)
                            it.startActivity(intent)
                        }else{
                            // 纯文章
                            val intent =  Intent(it, WebviewArticleActivity::class.java)
                            intent.putExtra("title", "每日经济新闻")
                            intent.putExtra("is_show_action_bar",true)
                            var fontSize = CacheUtil.fontSize
                            var realUrl = ""
                            // Appends the cached font size as a query parameter. With fontSize 2,
                            // ".../a?id=1" becomes ".../a?id=1&nbd_font_size=2" and ".../a"
                            // becomes ".../a?nbd_font_size=2". A null url sends no url extra, only
                            // article_id.
                            if (oriUrl != null)  {
                                if (oriUrl.contains("?")){
                                    realUrl = "$oriUrl&nbd_font_size=$fontSize"
                                }else{
                                    realUrl = "$oriUrl?nbd_font_size=$fontSize"
                                }
                                logw("oriUrl ... $realUrl")
                                intent.putExtra("url",  realUrl)
                            }
                            intent.putExtra("article_id",item.article_id)
                            it.startActivity(intent)

                        }

                    }
                    "Feature" ->{
                        var intent = Intent(it, FeatureDetailActivity::class.java)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar",true)
                        // The feature id is sent under the "article_id" key, with page_type fixed
                        // to 1.
                        intent.putExtra("article_id",access_control.feature_id)
                        intent.putExtra("page_type",1)
                        it.startActivity(intent)
                    }
                    "Video" ->{
                        var intent = Intent(it, VideoDetailActivity::class.java)
                        logw("video jump id " + access_control.tencent_video_id)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("video_id",access_control.tencent_video_id)
                        intent.putExtra("is_show_action_bar",true)
                        intent.putExtra("article_id",item.article_id)
                        it.startActivity(intent)
                    }

                }

            }
        }

        // Only these six view ids reach the child click listener below: four tag slots and two
        // voice buttons.
        accountAdapter.addChildClickViewIds(R.id.news_top_tag_1,R.id.news_top_tag_2, R.id.news_top_tag_3,R.id.news_top_tag_4,R.id.voice_play_btn_blue,R.id.voice_play_btn_white)
        // Any child click first stops an inline video, the same way a row tap does.
        accountAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (accountAdapter.underListPlayingIndex != -1){
                VodManager.instance.stop()
                accountAdapter.resetViedoPlay()
            }
           var tag :ArticleTag? =null
            val item = adapter.data[position] as ArticleInfo
            when(view.id){
                R.id.news_top_tag_1 ->{
                    logw("点击了标签1的位置   $position")
                    // Each tag slot maps to the same index in item.tag, so slot 1 reads index 0. A
                    // null tag list leaves tag null and opens nothing.
                    tag = item.tag?.get(0)
                }
                R.id.news_top_tag_2 ->{
                    logw("点击了标签2的位置   $position")
                    tag = item.tag?.get(1)                }
                R.id.news_top_tag_3 ->{
                    logw("点击了标签3的位置   $position")
                    tag = item.tag?.get(2)                }
                R.id.news_top_tag_4 ->{
                    logw("点击了标签4的位置   $position")
                    tag = item.tag?.get(3)                }
                R.id.voice_play_btn_white,R.id.voice_play_btn_blue ->{
                    // 点击列表的听新闻
                    logw("点击了听新闻   $position")
                    // Starts reading this item's plain text. The row position and columnType are
                    // passed along so later voiceStateEvent callbacks can find the row again.
                    readingCore.startPlay(3,columnType ,item.title, item.article_plain_text!!,position)
                }
            }
           // Opens the tag page only when one of the tag slots resolved to a tag.
           tag?.let { it.jumpToTagPage(context
            ) }

        }

    }


    /**
     * First load of the list, showing the loading state before fetching with true.
     */
    override fun lazyLoadData() {
        //设置页面加载中
        loadsir.showLoading()
        mViewModel.getListData(true,columnId, pageType,tagStr)
    }

    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner) {
            // loadListData receives the adapter, load service, list and refresh view, so it
            // handles both refresh and load-more results.
            it.loadListData(accountAdapter, loadsir, mRecycler, mRefresh)
        }

        // Events for other columns are ignored. getOrNull skips positions that no longer exist,
        // for example after the list was reloaded while reading was playing.
        eventViewModel.voiceStateEvent.observeInFragment(this) { bean ->
            if (bean.column == columnType) {
            if ( bean.playing) {
                // 在播放语音新闻中
                accountAdapter.data.getOrNull(bean.position)?.let {
                    it.voice_playing = true
                    accountAdapter.notifyItemChanged(bean.position)

                }
            } else {
                // 退出了语音播放
                accountAdapter.data.getOrNull(bean.position)?.let {
                    it.voice_playing = false
                    accountAdapter.notifyItemChanged(bean.position)

                }
            }
            }

        }

    }

    /**
     * Only updates the query fields without reloading, so the next refresh, retry or lazyLoadData
     * fetches the new column. columnType is not rebuilt here.
     */
    fun initColumn(
        newColumn: Int,
        type: Int,
        tag: String
    ) {
        columnId = newColumn
        pageType = type
        tagStr = tag
    }

    /**
     * 更换分类刷新列表
     */
    fun reLoadPage(
        newColumn: Int,
        type: Int,
        tag: String) {
        // Stops both players, stores the new column, page type and tag, then reloads from the
        // first page with the loading state shown. loadsir must already exist.
        VodManager.instance.stop()
       readingCore.stopPlay()
        columnId = newColumn
        pageType = type
        tagStr = tag
        loadsir.showLoading()
        mViewModel.getListData(true,columnId,pageType,tagStr)
    }

    companion object {

        fun newInstance(
            columnId: Int,
            type : Int,
            tag : String?) =
            ColumnStudyArticleListFragment().apply {
                // These keys must match the ones read in initView, including the "cloumn_id"
                // spelling. A null tag is stored as is and read back as null.
                arguments = Bundle().apply {
                    // 分类 id
                        putInt(
                        "cloumn_id",
                        columnId
                    )
                    // 页面类型
                        putInt("page_type", type)
                    // 标签
                        putString("tag", tag)
                }
            }
    }
}
