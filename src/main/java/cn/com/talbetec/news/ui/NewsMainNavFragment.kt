/*
 * Hosts the news main tab. On view setup it adds a lazily built recommend child fragment to the
 * container, and wires the reading panel and the slide-article button. It also observes two shared
 * event streams: voice-reading state events with column 1 show or hide the floating reading panel,
 * and a grey-state event greys both the panel and the button. Refresh requests are forwarded to
 * the recommend child.
 */
package cn.com.talbetec.news.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.setViewGrey
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.NewsMainNavLayoutBinding
import cn.com.talbetec.news.ui.activity.ScrollListArticleActivity
import cn.com.talbetec.news.ui.fragment.NewsMainRecommendNestedFragment
import cn.com.talbetec.news.ui.fragment.NewsOnHoursFragment
import cn.com.talbetec.news.viewmodel.NewsMainViewModel
import cn.com.talbetec.webview.reading.ReadingDetailActivity

import com.kingja.loadsir.core.LoadService

class NewsMainNavFragment : BaseFragment<NewsMainViewModel, NewsMainNavLayoutBinding>() {
    private var loadsir: LoadService<Any>? = null
    var fragments = ArrayList<Fragment>()
    var mDataList = arrayListOf("推荐", "每经24小时")
    private var mShowPostion = 0

    override fun layoutId(): Int {
        return R.layout.news_main_nav_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        val fragmentTransaction = this.childFragmentManager.beginTransaction()
        // Reading recommendFragment here triggers its lazy creation, so the instance added to the
        // container is the same one that later receives handleRefresh.
        if (recommendFragment != null) {
            // commitAllowingStateLoss lets the add proceed even after state has been saved, at the
            // cost that the transaction may not be restored.
            fragmentTransaction
                .add(R.id.fragment_container_layout, recommendFragment)
                .commitAllowingStateLoss()
        }
        mDatabind.newsReadingPanel.setItemClickListener {
            ReadingDetailActivity.startActivityWithAnim(mActivity)
        }
        mDatabind.slideArticleEnterBtn.setOnClickListener{
            // Any ongoing reading playback is stopped before the scroll-list article screen opens.
            readingPlayer.killPlay()
            startActivity(Intent(mActivity,ScrollListArticleActivity::class.java) )
        }
    }
    fun handleRefresh() {
        recommendFragment?.handleRefresh()
    }
    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createObserver() {
        eventViewModel.voiceReadingState.observeInFragment(this, Observer {
            //数据来源判断
            if (it.column == 1) {
                // State 2 fills the panel with the article title and its first list image, using
                // empty strings when either is missing. The panel is made visible and its collapse
                // timer started only when showOutPanel is set. State 4 hides and stops the panel;
                // other states change nothing.
                when (it.state) {
                    2 -> {
                        if(it.showOutPanel){
                            mDatabind.newsReadingPanel.visibility = View.VISIBLE
                            mDatabind.newsReadingPanel.startCollapseTimer()
                        }
                        mDatabind.newsReadingPanel.showReadingInfo(it.article?.title?:"",  it.article?.list_show_control?.images?.getOrNull(0)?:"")
                    }
                    4 -> {
                        mDatabind.newsReadingPanel.visibility = View.GONE
                        mDatabind.newsReadingPanel.stopView()
                    }
                }
            }
        })

        eventViewModel.greyStateEvent.observeInFragment(this, Observer {
            // Only true greys the views; a false value does not restore them.
            if (it) {
                mDatabind.newsReadingPanel.setViewGrey()
                mDatabind.slideArticleEnterBtn.setViewGrey()
            }
        })
    }

    /**
     * Built on first access with argument 435 and kept for the fragment's lifetime.
     */
    private val recommendFragment: NewsMainRecommendNestedFragment by lazy {
        NewsMainRecommendNestedFragment.newInstance(435)
    }
    private val newsHourFragment: NewsOnHoursFragment by lazy {
        NewsOnHoursFragment.newInstance(435)
    }
}
