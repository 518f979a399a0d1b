/*
 * Lists article search results, or a hot list when created with isHot, requesting pages through
 * SearchListViewModel.searchArticleList with the shared fundSearchKeyWord. initView reads the hot
 * flag, then sets up the load-state wrapper, refresh and clicks. lazyLoadData makes the first
 * request, and createObserver feeds results to the adapter and reloads on keyword changes for
 * non-hot pages. A click opens a link page, an article page or a video, depending on which field
 * of SearchArticleBean passes canShow.
 */
package cn.com.talbetec.fund.ui.fragment.v3

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.INewsService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.v3.SearchArticleBean
import cn.com.talbetec.fund.databinding.FragmentSearchFundListBinding
import cn.com.talbetec.fund.ui.adapter.v3.FundSearchArticleAdapter
import cn.com.talbetec.fund.viewmodel.v3.SearchListViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.kingja.loadsir.core.LoadService

class FragmentSearchArticleList : BaseFragment<SearchListViewModel, FragmentSearchFundListBinding>() {
    /**
     * Stays false unless the arguments carry is_hot as true. It decides whether keyword changes
     * trigger reloads and whether the adapter receives the keyword.
     */
    private var hotPage = false
    private lateinit var loadsir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null
    /**
     * by lazy keeps the views from the first binding for as long as this fragment instance lives.
     */
    private val mRecycler by lazy { mDatabind.recyclerView }

    private val mRefresh by lazy { mDatabind.swipeRefresh }//刷新控件

    private val mAdapter by lazy { FundSearchArticleAdapter(ArrayList()) }

    companion object {
        fun newInstance(isHot: Boolean = false): FragmentSearchArticleList {
            val args = Bundle()
            args.putBoolean("is_hot", isHot)
            val fragment = FragmentSearchArticleList()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int  = R.layout.fragment_search_fund_list

    override fun initView(savedInstanceState: Bundle?) {
        // getBoolean returns false when the key is absent, so a fragment created without
        // newInstance behaves as a non-hot page.
        arguments?.getBoolean("is_hot")?.let {
            hotPage = it
        }
        // A null keyword is sent as an empty string. Hot pages also pass the current keyword along
        // with hotPage set to true.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.searchArticleList(true, eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
        }

        mRecycler.init(LinearLayoutManager(context), mAdapter)
        mRefresh.init {
            mViewModel.searchArticleList(true, eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data1 = adapter.data[position] as SearchArticleBean

            logw("这是点击对象的标题" + data1.title)

            // The branch order sets priority: detailUrl wins over resourceUrl, which wins over
            // resourceId, and only the first usable field is acted on.
            if (data1.detailUrl.canShow()) {
                context?.let {
                    val intent = Intent(context, WebviewLinkActivity::class.java)

                    intent.putExtra("title", "示例资讯")

                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("show_web_title", true)

                    // The share extras take the title, summary and thumbnail from the same clicked
                    // bean.
                    intent.putExtra("share_title", data1.title)
                    intent.putExtra("share_digest", data1.summary)
                    intent.putExtra("share_image", data1.thumbnailUrl)

                    intent.putExtra("url", data1.detailUrl)
                    it.startActivity(intent)
                }
            } else if (data1.resourceUrl.canShow()) {
                context?.let {
                    val url = data1.resourceUrl
                    val intent = Intent(context, WebviewArticleActivity::class.java)
                    intent.putExtra("title", "示例资讯")
                    intent.putExtra("is_show_action_bar", true)
                    val fontSize = CacheUtil.fontSize
                    // 在链接后追加字号参数
                    url?.apply {
                        // Appends the font size with & when the URL already has a query, and with
                        // ? otherwise; for example, "/news?id=7" with fontSize 2 becomes
                        // "/news?id=7&nbd_font_size=2". A null URL leaves the url extra unset.
                        intent.putExtra("url", if (url.contains("?"))  {
                            "$url&nbd_font_size=$fontSize"
                        } else {
                            "$url?nbd_font_size=$fontSize"
                        })
                    }
                    // A resourceId that is null or not a decimal integer passes null.
                    intent.putExtra("article_id", data1.resourceId?.toIntOrNull())

                    it.startActivity(intent)
                }
            } else if (data1.resourceId.canShow()) {
                // If the service lookup returns null, no video opens. A null id, title or summary
                // is sent as an empty string.
                AutoService.load(INewsService::class.java)?.startSingleVideo(
                    context,
                    data1.resourceId ?: "",
                    data1.title ?: "",
                    data1.summary ?: "",
                    data1.sharedTitle,
                    data1.sharedWebLink,
                    data1.sharedImage,
                    data1.sharedSummary
                )
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.searchArticleList(true, eventViewModel.fundSearchKeyWord.value ?: "", hotPage)
    }

    override fun createObserver() {
        mViewModel.apply {
            articleList.observe(viewLifecycleOwner, Observer { state ->
                if (!hotPage) {
                    mAdapter.keyword = eventViewModel.fundSearchKeyWord.value ?: ""
                }
                state.loadListData(mAdapter, loadsir, mRecycler, mRefresh)

            })
        }
        // On non-hot pages, each new keyword that canShow accepts shows loading and requests with
        // true. Hot pages ignore keyword changes and keep their list.
        eventViewModel.fundSearchKeyWord.observeInFragment(this) {
            logw("fund get keyword change $it")
            if (!hotPage && it.canShow()) {
                loadsir.showLoading()
                mViewModel.searchArticleList(true, it, hotPage)
            }
        }
    }

}
