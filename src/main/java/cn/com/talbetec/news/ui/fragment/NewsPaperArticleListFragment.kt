/*
 * Shows one newspaper page's articles in a RecyclerView and opens a detail screen when an article
 * is tapped. The page number comes from the fragment arguments. It is passed to getArticles on an
 * activity-scoped NewsPaperListViewmodel, either on lazy load or on a LoadSir retry. The
 * articleinfo observer then fills the adapter and switches the LoadSir layer between loading,
 * empty, error and success. Clicks are routed by the article's access type to video, feature or
 * web activities.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.nav
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentNewspaperArticlesBinding
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.adapter.NewsPaperArticleAdapter
import cn.com.talbetec.news.viewmodel.request.NewsPaperListViewmodel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService

class NewsPaperArticleListFragment : BaseFragment<BaseViewModel, FragmentNewspaperArticlesBinding>() {

    private lateinit var loadsir: LoadService<Any>
    /**
     * Stays null if the fragment has no arguments, and is -1 when "select_page" is missing; either
     * value is passed unchanged to getArticles.
     */
    private var mPage: Int? = null
    /**
     * activityViewModels itself returns a Lazy, so wrapping it in lazy makes this a Lazy of a
     * Lazy; that is why every use goes through .value. The model is shared with the hosting
     * activity.
     */
    private val topViewModel by lazy { activityViewModels<NewsPaperListViewmodel>() }
    private val paperAdapter by lazy { NewsPaperArticleAdapter() }
    /**
     * Read and logged only; it does not take part in the article request.
     */
    private var mCheckedDate: String = ""
    private val mRecycler: RecyclerView by lazy { mDatabind.recyclerView }

    override fun layoutId(): Int {
        return R.layout.fragment_newspaper_articles
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            mCheckedDate = getString("checked_date", "")
            mPage = getInt("select_page", -1)
            "get argument  $mCheckedDate    $mPage".logw()
        }
        mDatabind.backBtn.run {
            setOnClickListener {
                nav().popBackStack()
            }
        }
        // The retry callback refers to loadsir itself, which works because it only runs after the
        // assignment. lazyLoadData also depends on this line having run, since reading an
        // unassigned lateinit property throws.
        loadsir = loadServiceInit(mRecycler) {
            loadsir.showLoading()
            topViewModel.value.getArticles(mPage)
        }
        mRecycler.init(
            LinearLayoutManager(context),
            paperAdapter
        )

        paperAdapter.setActionClick { info,pos ->
            info?.apply {
                // Playback is stopped on every tap that has article info, including taps that end
                // up opening nothing.
                readingPlayer.stopPlay()
                context?.run {
                    this@apply.type?.apply {
                        when (this) {
                            "Event" -> {
                                // events have no dedicated page
                            }
                        }
                    }
                    // Articles without access_control open nothing. Inside this block `this` is
                    // the access control, so article-level fields are read through info.
                    access_control?.run {
                        when (this.access_type) {
                            "Video" -> {
                                val intent = Intent(context, VideoDetailActivity::class.java)
                                intent.putExtra("title", "每日经济新闻")
                                "video jump id ${this.tencent_video_id}".logw()
                                // The detail screen gets the video id from the access control and
                                // article_id from the outer article.
                                intent.putExtra("video_id", this.tencent_video_id)
                                intent.putExtra("is_show_action_bar",true); // 是否显示顶部功能栏
                                intent.putExtra("article_id",info.article_id)
                                startActivity(intent)
                            }
                            "Feature" -> {
                                val intent = Intent(context, FeatureDetailActivity::class.java)
                                intent.putExtra("title", "每日经济新闻")
                                intent.putExtra("is_show_action_bar", true)
                                // The feature id is sent under the "article_id" key, together with
                                // page_type 1.
                                intent.putExtra("article_id",this.feature_id)
                                intent.putExtra("page_type",1)
                                startActivity(intent)
                            }
                            "Article" -> {
                                val url = this.url
                                // Redirect links go to the link webview, which also gets the share
                                // fields and rewrite_url. Other articles go to the article webview
                                // with a font-size parameter.
                                if(this.is_redirect_url){
                                    val intent = Intent(context, WebviewLinkActivity::class.java)
                                    intent.putExtra("title", "每日经济新闻")
                                    intent.putExtra("is_show_action_bar", true) // 是否显示顶部功能栏
                                    intent.putExtra("share_title",info.share_title)
                                    intent.putExtra("share_digest",info.share_digest)
                                    intent.putExtra("share_image",info.share_image)
                                    intent.putExtra("rewrite_url",info.rewrite_url)
                                    intent.putExtra("url",url)
                                    startActivity(intent)
                                }else{
                                    val intent = Intent(context, WebviewArticleActivity::class.java)
                                    intent.putExtra("title", "每日经济新闻")
                                    intent.putExtra("is_show_action_bar",true); // 是否显示顶部功能栏
                                    val fontSize = CacheUtil.fontSize
                                    // With a null url the activity is started with no "url" extra.
                                    if (url != null) {
                                        // The separator depends on whether a query string already
                                        // exists. For example, with fontSize 2, "page" becomes
                                        // "page?nbd_font_size=2" and "page?id=1" becomes
                                        // "page?id=1&nbd_font_size=2".
                                        val oriUrl = if (url.contains("?")){
                                            "$url&nbd_font_size=$fontSize";
                                        }else{
                                            "$url?nbd_font_size=$fontSize";
                                        }
                                        "oriUrl ... $oriUrl".logw()
                                        intent.putExtra("url", oriUrl)
                                    }
                                    intent.putExtra("article_id",info.article_id)
                                    startActivity(intent)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        topViewModel.value.getArticles(mPage)
    }


    override fun createObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        topViewModel.value.articleinfo.observe(viewLifecycleOwner,
            Observer { resultState ->
                if (resultState.isSuccess) {
                    when {
                        // isFirstEmpty is checked before isRefresh. A success that is neither
                        // first-empty nor a refresh leaves the list and load state unchanged.
                        resultState.isFirstEmpty -> loadsir.showEmpty()
                        resultState.isRefresh -> {
                            if(resultState.isEmpty) loadsir.showEmpty() else {
                                // A refresh replaces the whole list and redraws every row.
                                paperAdapter.data = resultState.listData
                                paperAdapter.notifyDataSetChanged()
                                loadsir.showSuccess()
                            }
                        }
                    }
                } else {
                    // Any failure swaps in the error layout with the message, even when rows are
                    // already shown.
                    loadsir.showError(resultState.errMessage)
                }
            })
    }
}
