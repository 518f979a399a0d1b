/*
 * Shows search results for one keyword, search type and time filter, all passed in through
 * fragment arguments. initView reads those arguments and picks one of two adapters: the feature
 * adapter when the type is "define_activity", otherwise the article adapter. It wires item clicks
 * to web, feature or video screens and hooks pull-to-refresh and the load-more footer to the view
 * model. Results come back through listData or featureList, which createObserver feeds into the
 * matching adapter together with the load-state service. A time-filter event from the shared event
 * view model reloads the first page when its value changes.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.ui.EmptyLoadMore
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentSearchListBinding
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.ListFullVideoActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.adapter.SearchResultAdapter
import cn.com.talbetec.news.ui.adapter.SearchResultFeatureAdapter
import cn.com.talbetec.news.viewmodel.SearchListViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService
import java.io.Serializable

/**
 * loadsir is assigned only in initView, so lazyLoadData and the filter observer depend on initView
 * having run first.
 */
class SearchListFragment : BaseFragment<SearchListViewModel, FragmentSearchListBinding>() {

    /**
     * Filled from arguments in initView; filterTime is later overwritten by the filter event in
     * createObserver.
     */
    private var searchType: String? = null
    private var searchKey: String? = null
    private var filterTime: Int = 0
    /**
     * Only one of the two adapters is attached to the list, but both are created and both receive
     * the keyword as matchText.
     */
    private val accountAdapter by lazy { SearchResultAdapter(ArrayList()) }
    private val featureAdapter by lazy { SearchResultFeatureAdapter(ArrayList()) }
    /**
     * The non-null assertion throws if the binding exposes no recyclerView, so the layout must
     * provide one.
     */
    private val mRecycler by lazy { mDatabind.recyclerView!! }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    /**
     * Any access before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Holds the footer returned by initFooter in whichever branch initView takes.
     */
    private var footView: DefineLoadMoreView? = null
    private var columnType: String = ""

    override fun layoutId(): Int {
        return R.layout.fragment_search_list
    }

    /**
     * Sets up the arguments, the adapters, click routing, the list, the footer and the refresh
     * layout, but requests no data itself, apart from the callbacks it registers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        "init view called".logw()
        //接收参数

        arguments?.apply {
            // Missing keys fall back to an empty string or 0.
            searchType = getString("type", "")
            searchKey = getString("key_word", "")
            filterTime = getInt("time", 0)
        }
        // A null keyword becomes an empty string.
        accountAdapter.matchText = searchKey?:""
        featureAdapter.matchText = searchKey?:""
        // The lambda shows the loading state again and asks for the first page (true) with the
        // current key, type and time.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true, searchKey, searchType, filterTime)
        }
        // Every type except "define_activity" shows ArticleInfo rows. "define_activity" shows
        // FeatureBean rows with their own click handling.
        if (searchType != "define_activity") {
            accountAdapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    val data = adapter.data[position] as ArticleInfo
                    "这是点击对象的标题${data.title}".logw()
                    // The reading record is saved and the reading player stopped before any screen
                    // is opened.
                    mViewModel.addReadingRecord(data)
                    readingPlayer.stopPlay()
                    context?.apply {
                        // Items of type "Event" are reported as joined before navigation, whatever
                        // their access type.
                        if (data.type=="Event"){
                            mViewModel.reportEventJoin(data)
                        }
                        val info = data.access_control
                        // With a null access_control, or an access_type outside these three, the
                        // when matches nothing and the click opens no screen.
                        when (info?.access_type) {
                            "Article" -> {
                                val oriUrl = info.url
                                // Redirect URLs open the link screen with the share fields. Other
                                // articles open the article screen with a font-size query
                                // appended.
                                if (info.is_redirect_url) {
                                    val intent = Intent(this, WebviewLinkActivity::class.java)
                                    intent.putExtra("title", "每日经济新闻")
                                    intent.putExtra("is_show_action_bar", true)
                                    intent.putExtra("share_title", data.share_title)
                                    intent.putExtra("share_digest", data.share_digest)
                                    intent.putExtra("share_image", data.share_image)
                                    intent.putExtra("rewrite_url", data.rewrite_url)
                                    intent.putExtra("url", oriUrl)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(this, WebviewArticleActivity::class.java)
                                    intent.putExtra("title", "每日经济新闻")
                                    intent.putExtra("is_show_action_bar", true)
                                    val fontSize = CacheUtil.fontSize
                                    // The font size is joined with '&' when the URL already has a
                                    // query, otherwise with '?'. For example, "a/b?id=1" with size
                                    // 2 gives "a/b?id=1&nbd_font_size=2". A null URL puts no "url"
                                    // extra.
                                    if (oriUrl != null) {
                                        val jumpUrl =
                                            oriUrl + if (oriUrl.contains("?")) "&nbd_font_size=$fontSize" else "?nbd_font_size=$fontSize"
                                        "oriUrl ... $jumpUrl".logw()
                                        intent.putExtra("url", jumpUrl)
                                    }
                                    intent.putExtra("article_id", data.article_id)
                                    startActivity(intent)
                                }
                            }

                            "Feature" -> {
                                val intent = Intent(this, FeatureDetailActivity::class.java)
                                intent.putExtra("title", "每日经济新闻")
                                intent.putExtra("is_show_action_bar", true)
                                // The cast picks the Serializable overload of putExtra for
                                // feature_id.
                                intent.putExtra("article_id", info.feature_id as Serializable?)
                                // page_type 1 is passed to the feature screen the same way from
                                // every click path here.
                                intent.putExtra("page_type", 1)
                                startActivity(intent)
                            }

                            "Video" -> {
                                val intent = Intent(this, VideoDetailActivity::class.java)
                                "video jump id ${info.tencent_video_id}".logw()
                                intent.putExtra("title", "每日经济新闻")
                                // The video screen receives both the video id and the article id.
                                intent.putExtra("video_id", info.tencent_video_id)
                                intent.putExtra("is_show_action_bar", true)
                                intent.putExtra("article_id", data.article_id)
                                startActivity(intent)
                            }
                        }
                    }
                }
                // The payload is posted to searchMoreJumpEvent on the shared event view model, so
                // handling happens outside this fragment.
                moreJumpClick = {
                    eventViewModel.searchMoreJumpEvent.value = it
                }

                // Type 1 opens the full-screen video list. Any other type stops the player and
                // routes exactly as the item click above does.
                setArticleClick { posData, type, position ->
                    mViewModel.addReadingRecord(posData)
                    if (type == 1) {
                        "video click ____  $posData ".loge()
                        context?.apply {
                            // No "Event" report is made on this path, only the reading record.
                            ListFullVideoActivity.startDyListVideoPage(this, posData)
                        }
                    } else {
                        readingPlayer.stopPlay()
                        context?.apply {
                            if (posData.type=="Event"){
                                mViewModel.reportEventJoin(posData)
                            }
                            val info = posData.access_control
                            when (info?.access_type) {
                                "Article" -> {
                                    val oriUrl = info.url

                                    if (info.is_redirect_url) {
                                        val intent =
                                            Intent(this, WebviewLinkActivity::class.java)
                                        intent.putExtra("title", "每日经济新闻")
                                        intent.putExtra("is_show_action_bar", true)
                                        intent.putExtra("share_title", posData.share_title)
                                        intent.putExtra("share_digest", posData.share_digest)
                                        intent.putExtra("share_image", posData.share_image)
                                        intent.putExtra("rewrite_url", posData.rewrite_url)
                                        intent.putExtra("url", oriUrl)
                                        startActivity(intent)
                                    } else {
                                        val intent =
                                            Intent(this, WebviewArticleActivity::class.java)
                                        intent.putExtra("title", "每日经济新闻")
                                        intent.putExtra("is_show_action_bar", true)
                                        val fontSize = CacheUtil.fontSize
                                        if (oriUrl != null) {
                                            val jumpUrl =
                                                oriUrl + if (oriUrl.contains("?")) "&nbd_font_size=$fontSize" else "?nbd_font_size=$fontSize"
                                            "oriUrl ... $jumpUrl".logw()
                                            intent.putExtra("url", jumpUrl)
                                        }
                                        intent.putExtra("article_id", posData.article_id)
                                        startActivity(intent)
                                    }
                                }

                                "Feature" -> {
                                    val intent = Intent(this, FeatureDetailActivity::class.java)
                                    intent.putExtra("title", "每日经济新闻")
                                    intent.putExtra("is_show_action_bar", true)
                                    intent.putExtra(
                                        "article_id",
                                        info.feature_id as Serializable?
                                    )
                                    intent.putExtra(
                                        "page_type",
                                        1
                                    )
                                    startActivity(intent)
                                }

                                "Video" -> {
                                    val intent = Intent(this, VideoDetailActivity::class.java)
                                    "video jump id ${info.tencent_video_id}".logw()
                                    intent.putExtra("title", "每日经济新闻")
                                    intent.putExtra("video_id", info.tencent_video_id)
                                    intent.putExtra("is_show_action_bar", true)
                                    intent.putExtra("article_id", posData.article_id)
                                    startActivity(intent)
                                }

                            }
                        }
                    }


                }
            }

            // init attaches the linear layout manager and the adapter and returns the view that
            // the footer is attached to.
            val mRecyclerAllView = mRecycler.init(
                LinearLayoutManager(context), accountAdapter
            )
            // Scrolling to the end requests the next page (false) with the same key, type and
            // time.
            footView = mRecyclerAllView.initFooter {
                "触发列表加载更多  .........".logw()
                mViewModel.getListData(false, searchKey, searchType, filterTime)
            }
            // For "mix" the footer view is replaced with EmptyLoadMore, while the load-more
            // callback registered above stays in place.
            if (searchType=="mix"){
                mRecyclerAllView.setLoadMoreView(EmptyLoadMore(context))
            }
        }else{
            featureAdapter.apply {
                // A redirect_to accepted by canShow opens the link screen titled with the item's
                // own title. Otherwise the feature screen opens with feature_id and page_type 1.
                setOnItemClickListener { adapter, view, position ->
                    val data = adapter.data[position] as FeatureBean
                    "这是点击对象的标题${data.title}".logw()
                    context?.apply {
                        if (data.redirect_to.canShow()) {
                            val intent = Intent(this, WebviewLinkActivity::class.java)
                            intent.putExtra("title", data.title)
                            intent.putExtra("url", data.redirect_to)
                            intent.putExtra("is_show_action_bar", true)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this, FeatureDetailActivity::class.java)
                            intent.putExtra("title", "每日经济新闻")
                            intent.putExtra("is_show_action_bar", true)
                            intent.putExtra(
                                "article_id",
                                data.feature_id
                            )
                            intent.putExtra(
                                "page_type",
                                1
                            )
                            startActivity(intent)
                        }
                    }
                }
                moreJumpClick = {
                    eventViewModel.searchMoreJumpEvent.value = it
                }
            }
            val mRecyclerAllView = mRecycler.init(
                LinearLayoutManager(context), featureAdapter
            )
            // Same next-page request as the article branch; featureList will carry the result.
            footView = mRecyclerAllView.initFooter {
                "触发列表加载更多  .........".logw()
                mViewModel.getListData(false, searchKey, searchType, filterTime)
            }
        }



        // Pull-to-refresh always reloads the first page with the current filterTime.
        mRefresh.init {
            mViewModel.getListData(true, searchKey, searchType, filterTime)
        }

    }

    /**
     * Shows the loading state and requests the first page, which relies on loadsir having been set
     * in initView.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true, searchKey, searchType, filterTime)
    }

    override fun createObserver() {
        // Both observers are registered whatever the search type. Each one feeds only its own
        // adapter, along with loadsir, the list and the refresh layout.
        mViewModel.listData.observe(viewLifecycleOwner) {
            "set data to adapter!!!".logw()
            it.loadListData(accountAdapter, loadsir, mRecycler, mRefresh)
        }
        mViewModel.featureList.observe(viewLifecycleOwner){
            "set data to adapter!!!".logw()
            it.loadListData(featureAdapter, loadsir, mRecycler, mRefresh)
        }
        eventViewModel.searchFilterTypeEvent.observeInFragment(this) {
            "filter type change $it".logw()
            // Repeating the current value is ignored, so no duplicate reload starts. A new value
            // is stored before the reload so that later pages use it.
            if (filterTime != it) {
                filterTime = it
                loadsir.showLoading()
                mViewModel.getListData(true, searchKey, searchType, filterTime)

            }
        }
    }

    companion object {
        /**
         * The keys written here must match the ones initView reads, namely "type", "key_word" and
         * "time".
         */
        fun newInstance(type: String, key: String, time: Int): SearchListFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("key_word", key)
            bundle.putInt("time", time)
            val fragment = SearchListFragment()
            fragment.arguments = bundle
            return fragment
        }


    }
}
