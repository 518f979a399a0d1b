/*
 * Shows a paged, pull-to-refresh list of articles, loaded through the view model by column id,
 * page type and tag, which come from the fragment arguments or from initColumn and reLoadPage.
 * initView reads the arguments and wires the load-state wrapper, the load-more footer, the refresh
 * layout and the adapter's click handlers. lazyLoadData starts the first load, and createObserver
 * feeds each listData result into the adapter and the load states. Scrolling, item taps and child
 * taps all stop any in-list video first. Item taps then open a web, feature or video screen chosen
 * by access_type, and child taps open a tag page or start article reading.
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
import cn.com.talbetec.news.viewmodel.UserCenterArticleViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.reading.ReadingDetailActivity
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class UserCenterFragment : BaseFragment<UserCenterArticleViewModel, FabListBinding>() {

    /**
     * Assigned only in initView, so lazyLoadData and reLoadPage must run after initView, or this
     * lateinit access throws.
     */
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    /**
     * Starts with an empty list; loadListData in createObserver fills it from each listData
     * result.
     */
    private val accountAdapter: CoustomArticleAdapter by lazy { CoustomArticleAdapter(ArrayList()) }
    /**
     * Defaults to 0 when no arguments are set, because initView only overwrites these fields
     * inside arguments?.run.
     */
    private var columnId = 0
    private var pageType = 0
    /**
     * May stay null; every getListData call passes it as an empty string instead.
     */
    private var tagStr: String? = null

    private var columnType: String = ""

    /**
     * Lazy so that mDatabind is read only after the binding exists, which means first use in
     * initView or later.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }


    override fun layoutId(): Int = R.layout.fab_list
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            // The key must stay spelled exactly as in newInstance; with any other key
            // Bundle.getInt returns 0.
            columnId = getInt("cloumn_id")
            pageType = getInt("page_type")
            tagStr = getString("tag")
        }
        columnType = "type-user-articles"
        // The retry action on the load-state view shows loading again and requests the first page,
        // since the first argument is true.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true, columnId, pageType, tagStr ?: "")
        }
        // The footer callback asks for the next page (false), so paging state is left to the view
        // model.
        footView = mRecycler.init(LinearLayoutManager(context), accountAdapter).initFooter {
            "触发列表加载更多  .........".logw()
            mViewModel.getListData(false, columnId, pageType, tagStr ?: "")
        }


        mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //本地列表播放视频逻辑
                //逻辑 现在先做列表已经滚出可视范围销毁
                //拿到当前的视频播放item在列表中的位置
                val playIndex = accountAdapter.underListPlayingIndex
                // NO_POSITION (-1) means no video is playing in the list, so nothing is checked.
                if (playIndex != RecyclerView.NO_POSITION) {

                    "当前有在播放视频的位置 ${accountAdapter.underListPlayingIndex}".logw()

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleFirstPosition = layoutManager.findFirstVisibleItemPosition()
                    val visibleLastPosition = layoutManager.findLastVisibleItemPosition()

                    // The video is out of view when it lies outside the visible range, e.g.
                    // visible 3..8 with playing index 10 stops it, while playing index 5 keeps it.
                    if (visibleFirstPosition > playIndex || visibleLastPosition < playIndex) {
                        //不在范围内
                        if (visibleFirstPosition != visibleLastPosition) {

                            // While VideoManager's isJumpToFull flag is set, the adapter state and
                            // VodManager playback are left untouched.
                            if (!VideoManager.INSTANCE.isJumpToFull) {
                                accountAdapter.resetViedoPlay()
                                VodManager.instance.stop()
                            }
                        }
                    }

                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

        })



        // Pull-to-refresh reloads the first page without showLoading, so the refresh spinner alone
        // shows progress.
        mRefresh.init {
            mViewModel.getListData(true, columnId, pageType, tagStr ?: "")
        }
        accountAdapter.run {

            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as ArticleInfo
                ("这是点击对象的标题" + item.title).logw()

                // Any in-list video is stopped and reset before leaving for another screen.
                if (accountAdapter.underListPlayingIndex != RecyclerView.NO_POSITION) {
                    VodManager.instance.stop()
                    accountAdapter.resetViedoPlay()
                }

                val content = this@UserCenterFragment.context
                // Reading playback is stopped even when the context is null and the handler
                // returns right after.
                readingPlayer.stopPlay()
                if (content == null) return@setOnItemClickListener
                // Event items report attendance and then still fall through to the access_control
                // navigation below.
                when (item.type) {
                    "Event" -> {
                        //上报参会人数
                        mViewModel.reportEventJoin(item)
                    }
                }

                // Items without access_control get no navigation; unknown access_type values also
                // fall through the when with no effect.
                val jumpData = item.access_control ?: return@setOnItemClickListener
                when (jumpData.access_type) {
                    "Article" -> {
                        //跳转文章
                        val oriUrl = jumpData.url

                        // Redirect links open the link activity with the share fields and the
                        // rewrite URL; other articles open the article activity with the font size
                        // added.
                        if (jumpData.is_redirect_url) {
                            var intent = Intent(content, WebviewLinkActivity::class.java)
                            intent.putExtra("title", "示例资讯")
                            intent.putExtra("is_show_action_bar", true)
                            //这里传送sharedata
                            intent.putExtra("share_title", item.share_title)
                            intent.putExtra("share_digest", item.share_digest)
                            intent.putExtra("share_image", item.share_image)
                            intent.putExtra("rewrite_url", item.rewrite_url)
                            intent.putExtra("url", oriUrl)
                            content.startActivity(intent)
                        } else {
                            var intent = Intent(content, WebviewArticleActivity::class.java)
                            intent.putExtra("title", "示例资讯")
                            intent.putExtra("is_show_action_bar", true)
                            val fontSize = CacheUtil.fontSize
                            val newUrl = oriUrl?.let {
                                // Adds the cached font size as a query parameter, e.g. "a?id=1"
                                // with size 2 becomes "a?id=1&nbd_font_size=2" and "a" becomes
                                // "a?nbd_font_size=2".
                                if (oriUrl.contains("?")) {
                                    "$oriUrl&nbd_font_size=${fontSize}"
                                } else {
                                    "$oriUrl?nbd_font_size=${fontSize}"
                                }
                            }

                            // A null url sends no url extra, but article_id is still passed.
                            if (newUrl != null) {
                                "oriUrl ... $newUrl".logw()
                                intent.putExtra("url", newUrl)
                            }
                            intent.putExtra("article_id", item.article_id)
                            content.startActivity(intent)
                        }
                    }
                    "Feature" -> {
                        //专题详情
                        var intent = Intent(content, FeatureDetailActivity::class.java)
                        intent.putExtra("title", "示例资讯")
                        intent.putExtra("is_show_action_bar", true)
                        // The feature id travels under the "article_id" key, together with
                        // page_type 1.
                        intent.putExtra("article_id", jumpData.feature_id)
                        intent.putExtra("page_type", 1)

                        content.startActivity(intent)
                    }
                    "Video" -> {
                        //视频

                        var intent = Intent(content, VideoDetailActivity::class.java)

                        ("video jump id " + jumpData.tencent_video_id).logw()

                        intent.putExtra("title", "示例资讯")
                        intent.putExtra("video_id", jumpData.tencent_video_id)
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("article_id", item.article_id)
                        content.startActivity(intent)
                    }

                }
            }


            // Only views registered here reach setOnItemChildClickListener below.
            addChildClickViewIds(
                R.id.news_top_tag_1,
                R.id.news_top_tag_2,
                R.id.news_top_tag_3,
                R.id.news_top_tag_4,
                R.id.voice_play_btn_blue,
                R.id.voice_play_btn_white,
            )
            setOnItemChildClickListener { adapter, view, position ->
                if (accountAdapter.underListPlayingIndex != RecyclerView.NO_POSITION) {
                    VodManager.instance.stop()
                    accountAdapter.resetViedoPlay()
                }
                // Both voice buttons give the same result: reading starts for this item, the
                // reading screen opens, and the tag handling below is skipped.
                if (view.id == R.id.voice_play_btn_white || view.id == R.id.voice_play_btn_blue) {
                    //文章朗读
                    val item = adapter.data[position] as ArticleInfo
                    "点击了听新闻   $position".logw()
                    readingPlayer.startPlayWithData(item, 3)
                    ReadingDetailActivity.startActivityWithAnim(mActivity)
                    return@setOnItemChildClickListener
                }

                // Stays null for any other registered id, so only the four tag views can navigate.
                var tagData: ArticleTag? = null

                val item = adapter.data[position] as ArticleInfo

                if (view.id == R.id.news_top_tag_1) {
                    "点击了标签1的位置   $position".logw()
                    // Each tag view maps to a fixed index (0 to 3) of item.tag; a null tag list
                    // leaves tagData null.
                    tagData = item.tag?.get(0)
                } else if (view.id == R.id.news_top_tag_2) {
                    "点击了标签2的位置   $position".logw()
                    tagData = item.tag?.get(1)
                } else if (view.id == R.id.news_top_tag_3) {
                    "点击了标签3的位置   $position".logw()
                    tagData = item.tag?.get(2)

                } else if (view.id == R.id.news_top_tag_4) {
                    "点击了标签3的位置   $position".logw()
                    tagData = item.tag?.get(3)
                }

                // A null tagData means no tag page is opened.
                tagData?.let {
                    tagData.jumpToTagPage(this@UserCenterFragment.context)
                }

            }
        }

    }

    /** 懒加载 */
    override fun lazyLoadData() {
        // Shows the loading state before the first page request, which initView's retry action
        // repeats.
        loadsir.showLoading()
        mViewModel.getListData(true, columnId, pageType, tagStr ?: "")
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results stop updating the list once the view is
        // destroyed.
        mViewModel.listData.observe(viewLifecycleOwner) {
            it.loadListData(accountAdapter, loadsir, mRecycler, mRefresh)
        }
    }

    /**
     * Only stores the new filter; nothing is loaded until the next refresh, load-more, retry or
     * lazy load.
     */
    fun initColumn(newColumn: Int, type: Int, tag: String) {
        columnId = newColumn
        pageType = type
        tagStr = tag

    }


    /**
     * Stores the new filter and reloads the first page at once, showing the loading state first.
     */
    fun reLoadPage(newColumn: Int, type: Int, tag: String) {

        columnId = newColumn
        pageType = type
        tagStr = tag

        loadsir.showLoading()
        mViewModel.getListData(true, columnId, pageType, tagStr ?: "")

    }

    companion object {
        /**
         * Stores the values under the keys that initView reads back; a null tag stays null there.
         */
        fun newInstance(columnId: Int, type: Int, tag: String?): UserCenterFragment {
            val args = Bundle()
            args.putInt("cloumn_id", columnId)
            args.putInt("page_type", type)
            args.putString("tag", tag)
            val fragment = UserCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
