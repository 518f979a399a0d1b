/*
 * Search page with a transparent status bar. It watches the shared voice event stream and, for
 * type-3 events, shows or hides a banner with the title of the item being read aloud.
 */
package cn.com.talbetec.news.ui.activity

import android.os.Bundle
import android.view.View

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivitySearchPageBinding

class SearchActivity : BaseActivity<BaseViewModel, ActivitySearchPageBinding>() {
    override fun layoutId(): Int = R.layout.activity_search_page

    override fun showMajorStatusBar() {
        showTransStatusBar()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // An empty listener makes the panel clickable and consumes taps that would otherwise fall
        // through.
        mDatabind.newsReadingPanel.setOnClickListener{}
    }

    override fun createObserver() {
        // Only type 3 changes the banner. Every other event type is ignored.
        eventViewModel.voiceEvent.observeInActivity(this) {
            when (it.type) {
                3 -> {
                    if (it.playing){
                        mDatabind.newsReadingGroup.visibility = View.VISIBLE
                        mDatabind.newsReadingText.text = it.title
                        // keepScreenOn holds the display awake while this view is shown. The else
                        // branch clears it when playback stops.
                        mDatabind.newsReadingText.keepScreenOn = true
                    }else{
                        mDatabind.newsReadingGroup.visibility = View.GONE
                        mDatabind.newsReadingText.keepScreenOn = false
                    }
                }
                else -> {
                }
            }
        }
    }
}
