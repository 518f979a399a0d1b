/*
 * Shows the article list for one tag in a single ColumnArticleListFragment, with the tag name from
 * the launching intent as the page title. initView turns the "tag_type" extra into a numeric
 * argument, builds the fragment with it and adds it to the container. onNewIntent applies the same
 * mapping to the existing fragment through reLoadPage and does not replace it. The shared
 * readingPlayer is killed on the back button, the hardware back key and onStop. createObserver
 * shows or hides the reading panel from voice reading events of column 3.
 */
package cn.com.talbetec.news.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityFragmentContainerBinding
import cn.com.talbetec.news.ui.fragment.ColumnArticleListFragment
import cn.com.talbetec.news.video.VideoLifeObserver
import cn.com.talbetec.webview.reading.ReadingDetailActivity
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

class TagFragmentActivity : BaseActivity<BaseViewModel, ActivityFragmentContainerBinding>() {

    /**
     * Holds the one list fragment, which is built or restored in initView and later reloaded in
     * place by onNewIntent.
     */
    private var contentFragment: ColumnArticleListFragment? = null

    override fun layoutId(): Int {
        return R.layout.activity_fragment_container
    }

    override fun showMajorStatusBar() {
        statusBarOnly {
            fitWindow = true
            color = Color.parseColor("#0E2355")
            light = false
            lvlColor = Color.parseColor("#0E2355")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(VideoLifeObserver())
        // Missing extras become empty strings, so a launch without "tag_type" falls to the else
        // branch and gets 3, the same as "source".
        val tageName = intent.getStringExtra("tag_name") ?: ""
        val tagType = intent.getStringExtra("tag_type") ?: ""
        "tageName   $tageName   tagType  $tagType".logw()
        mDatabind.tagPageTopTitle.text = tageName
        mDatabind.backBtn.setOnClickListener {
            readingPlayer.killPlay()
            finish()
        }
        // The type picks the second argument: industry 2, topic 4, source 3, selfdefine 6, and
        // anything else 3. The first argument is always -1 and the third is the tag name.
        when(tagType){
            "industry"->{
                contentFragment = ColumnArticleListFragment.newInstance(-1,2,tageName)
            }
            "topic"->{
                contentFragment = ColumnArticleListFragment.newInstance(-1,4,tageName)
            }
            "source"->{
                contentFragment = ColumnArticleListFragment.newInstance(-1,3,tageName)
            }
            "selfdefine"->{
                contentFragment = ColumnArticleListFragment.newInstance(-1,6,tageName)
            }
            else->{
                contentFragment = ColumnArticleListFragment.newInstance(-1,3,tageName)
            }
        }
        // After a recreation the restored fragment stays the content instead of a second one.
        contentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_layout) as? ColumnArticleListFragment ?: contentFragment
        // The add runs only for a fragment not yet attached, so a restored fragment is not added
        // twice. commitAllowingStateLoss does not throw if the state was already saved.
        supportFragmentManager.beginTransaction().run {
            if (!contentFragment!!.isAdded) {
                add(R.id.fragment_container_layout,contentFragment!!)
            }
            commitAllowingStateLoss()
        }
        // Tapping the reading panel opens the reading detail screen with its transition.
        mDatabind.newsReadingPanel.setItemClickListener {
            ReadingDetailActivity.startActivityWithAnim(this)
        }
    }

    /**
     * This reuses the fragment created in initView and only reloads its content. The type mapping
     * here must stay in step with the one in initView.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val tageName = intent?.getStringExtra("tag_name") ?: ""
        val tagType = intent?.getStringExtra("tag_type") ?: ""
        mDatabind.tagPageTopTitle.text = tageName
        when(tagType){
            "industry"->{
                contentFragment?.reLoadPage(-1,2,tageName)
            }
            "topic"->{
                contentFragment?.reLoadPage(-1,4,tageName)
            }
            "source"->{
                contentFragment?.reLoadPage(-1,3,tageName)
            }
            "selfdefine"->{
                contentFragment?.reLoadPage(-1,6,tageName)
            }
            else->{
                contentFragment?.reLoadPage(-1,3,tageName)
            }
        }
    }

    /**
     * The back key is consumed by returning true, after playback is killed and the activity
     * finishes. Other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            readingPlayer.killPlay()
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reading playback stops whenever the activity is no longer visible, including when another
     * activity covers it.
     */
    override fun onStop() {
        super.onStop()
        readingPlayer.killPlay()
    }

    override fun createObserver() {
        eventViewModel.run {
            // Events for any column other than 3 are ignored.
            voiceReadingState.observeInActivity(this@TagFragmentActivity) {
                if(it.column==3) {
                    // state 2 shows the reading panel, state 4 hides and stops it
                    when (it.state) {
                        2 -> {
                            // The panel is made visible and its collapse timer started only when
                            // showOutPanel is set. The title and image are updated either way.
                            if(it.showOutPanel){
                                mDatabind.newsReadingPanel.visibility = View.VISIBLE
                                mDatabind.newsReadingPanel.startCollapseTimer()
                            }
                            // The first image is used, or an empty string when the list is absent
                            // or empty; a missing title also becomes empty.
                            val imageUrl = it.article?.list_show_control?.images?.getOrNull(0)
                            mDatabind.newsReadingPanel.showReadingInfo(it.article?.title ?: "", imageUrl ?: "")
                        }
                        4 -> {
                            mDatabind.newsReadingPanel.visibility = View.GONE
                            mDatabind.newsReadingPanel.stopView()
                        }
                        else -> {

                        }
                    }
                }
            }
        }

    }


}
