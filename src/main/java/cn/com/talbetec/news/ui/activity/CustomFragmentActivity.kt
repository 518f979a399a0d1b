/*
 * Hosts one content screen picked by the "page_type" extra and feeds it the "article_id" and
 * "datas" extras. initView builds the fragment and puts it in the shared container, then wires the
 * back button, the reading panel and the share ("more") button. createObserver shows or hides the
 * floating reading panel from voice-reading state events. Leaving by the back button, the back key
 * or onStop always stops reading playback. Share fields are read from a FeatureDetailFragment only
 * when the share dialog reports a chosen type.
 */
package cn.com.talbetec.news.ui.activity

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityFeatureContainerBinding
import cn.com.talbetec.news.ui.fragment.ColumnArticleListFragment
import cn.com.talbetec.news.ui.fragment.FeatureDetailFragment
import cn.com.talbetec.news.ui.fragment.FeatureListFragment
import cn.com.talbetec.news.ui.fragment.UserCenterFragment
import cn.com.talbetec.news.ui.fragment.VideoDetailListFragment
import cn.com.talbetec.news.ui.fragment.VideoPreviewDetailListFragment
import cn.com.talbetec.news.video.VideoLifeObserver
import cn.com.talbetec.webview.reading.ReadingDetailActivity

class CustomFragmentActivity : BaseActivity<BaseViewModel, ActivityFeatureContainerBinding>() {
    /**
     * Set by page type in initView, then replaced by any fragment already in the container; stays
     * null for a page type outside 1 to 7, so nothing is added.
     */
    var contentFragment: Fragment? = null

    override fun layoutId() = R.layout.activity_feature_container

    private val shareDialog by lazy { NbdShareDialog() }
    /**
     * These four fields hold the last values read from the feature detail fragment and stay null
     * until a share type is picked on such a page.
     */
    var share_url: String? = null
    var share_image: String? = null
    var share_title: String? = null
    var share_digest: String? = null
    /**
     * Keeps -1 when the extra is missing, which matches no branch below.
     */
    var underPageType = -1

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(VideoLifeObserver())
        // Both ids fall back to -1 when the extra is absent and are passed to the fragment
        // unchanged.
        val articleID = intent.getIntExtra("article_id", -1)
        val datas = intent.getIntExtra("datas", -1)
        underPageType = intent.getIntExtra("page_type", -1)
        loge("CustomFragmentActivity open with $underPageType")
        // Pick the hosted fragment by page type; only the feature detail page offers sharing
        when (underPageType) {
            1 -> {
                contentFragment = FeatureDetailFragment.newInstance(articleID)
                mDatabind.moreBtn.isVisible = true
                mDatabind.moreIcon.isVisible = true
            }
            2 -> {
                contentFragment = ColumnArticleListFragment.newInstance(articleID, 1, "")
                mDatabind.moreBtn.isVisible = false
                mDatabind.moreIcon.isVisible = false
            }
            3 -> {
                contentFragment = FeatureListFragment.newInstance(articleID)
                mDatabind.moreBtn.isVisible = false
                mDatabind.moreIcon.isVisible = false
            }
            4 -> {
                contentFragment = UserCenterFragment.newInstance(articleID, 1, null)
                mDatabind.moreBtn.isVisible = false
                mDatabind.moreIcon.isVisible = false
            }
            5 -> {
                contentFragment = ColumnArticleListFragment.newInstance(articleID, 5, "")
                mDatabind.moreBtn.isVisible = false
                mDatabind.moreIcon.isVisible = false
            }
            6 -> {
                contentFragment = VideoDetailListFragment.newInstance(articleID, datas)
                mDatabind.moreBtn.isVisible = false
                mDatabind.moreIcon.isVisible = false
            }
            7 -> {
                contentFragment = VideoPreviewDetailListFragment.newInstance(articleID, datas)
                mDatabind.moreBtn.isVisible = false
                mDatabind.moreIcon.isVisible = false
            }
        }
        logw("open feature id ..... $articleID")
        val title = intent.getStringExtra("title")
        mDatabind.titleTv.text = title ?: ""
        // Playback is stopped before finishing so reading does not go on after the screen closes.
        mDatabind.backBtn.setOnClickListener {
            readingPlayer.killPlay()
            finish()
        }
        // After a recreation the restored fragment stays the content instead of a second one.
        contentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_layout) ?: contentFragment
        val transaction = supportFragmentManager.beginTransaction()
        contentFragment?.let {
            // Skips a fragment already attached, such as one restored after recreation, since
            // adding it twice would throw.
            if (!it.isAdded) {
                transaction.add(R.id.fragment_container_layout, it)
            }
        }
        // Unlike commit, this does not throw if state was already saved, though the add can then
        // be lost.
        transaction.commitAllowingStateLoss()
        mDatabind.newsReadingPanel.setItemClickListener {
            ReadingDetailActivity.startActivityWithAnim(this)
        }
        mDatabind.moreBtn.setOnClickListener {
            // The listener is set anew on each tap, so share values are re-read from the
            // fragment's current state each time a type is chosen.
            shareDialog.setShareTypeListener {
                if (contentFragment is FeatureDetailFragment) {
                    contentFragment?.let {
                        // Indexes 1 to 4 give url, image, title and digest in that order.
                        share_url = (contentFragment as FeatureDetailFragment).getShareInfo(1)
                        share_image = (contentFragment as FeatureDetailFragment).getShareInfo(2)
                        share_title = (contentFragment as FeatureDetailFragment).getShareInfo(3)
                        share_digest = (contentFragment as FeatureDetailFragment).getShareInfo(4)
                    }
                }
                // Type 7 only closes the dialog, 6 copies the link, and any other value is handed
                // to showShare as the target type.
                if (it == 7) {
                    shareDialog.dismiss()
                } else if (it == 6) {
                    // Copy the share link to the clipboard
                    val clipboard = appContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.text = share_url
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareDialog.dismiss()
                } else {
                    showShare(this, share_url, share_image, share_title, share_digest, it)
                    shareDialog.dismiss()
                }
            }
            shareDialog.setShowBottom(true)
            shareDialog.show(supportFragmentManager)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key gets the same handling as the back button and returns true, so the default
        // back handling in super does not run.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            readingPlayer.killPlay()
            finish()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        // Stops reading whenever the activity leaves the foreground, including when another
        // activity covers it.
        readingPlayer.killPlay()
        super.onStop()
    }

    override fun createObserver() {
        eventViewModel.voiceReadingState.observeInActivity(this) {
            // Only column 3 events change the panel, and states other than 2 and 4 leave it as it
            // is.
            if (it.column == 3) {
                when (it.state) {
                    // playing
                    2 -> {
                        // Only events with showOutPanel reveal the panel and start its collapse
                        // timer, but the title and first image are refreshed either way, with
                        // empty strings when the article or image is missing.
                        if (it.showOutPanel) {
                            mDatabind.newsReadingPanel.isVisible = true
                            mDatabind.newsReadingPanel.startCollapseTimer()
                        }
                        mDatabind.newsReadingPanel.showReadingInfo(
                            it.article?.title ?: "",
                            it.article?.list_show_control?.images?.getOrNull(0) ?: ""
                        )
                    }
                    // stopped
                    4 -> {
                        mDatabind.newsReadingPanel.isVisible = false
                        mDatabind.newsReadingPanel.stopView()
                    }
                }
            }
        }
    }
}
