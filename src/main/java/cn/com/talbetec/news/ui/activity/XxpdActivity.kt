/*
 * Shows one content fragment in a container and adds a share dialog and a reading-playback banner
 * around it. `initView` reads the `article_id` and `page_type` extras and builds the fragment only
 * for page type 2. It then attaches that fragment, or the one already restored in the container,
 * and wires the back, close and more buttons. `createObserver` shows or hides the reading banner
 * from voice events. Back button, close icon, back key and `onStop` all call
 * `readingCore.stopPlay()`, so reading never outlives the page.
 */
package cn.com.talbetec.news.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.manager.readingCore
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityXxpdContainerBinding
import cn.com.talbetec.news.ui.fragment.ColumnStudyArticleListFragment
import cn.com.talbetec.news.ui.fragment.FeatureDetailFragment
import cn.com.talbetec.news.video.VideoLifeObserver
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

class XxpdActivity : BaseActivity<BaseViewModel, ActivityXxpdContainerBinding>() {
    /**
     * The four share fields start null and are refilled from the content fragment each time a
     * share type is picked. They are passed unchanged to the clipboard or to `showShare`, so any
     * of them may still be null there.
     */
    var share_image: String? = null
    var share_title: String? = null
    var share_url: String? = null
    var share_digest: String? = null

    /**
     * Lazy, so one dialog is built on the first tap of the more button and then reused on later
     * taps.
     */
    val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }

    override fun layoutId(): Int {
        return R.layout.activity_xxpd_container
    }

    override fun showMajorStatusBar() {
        statusBarOnly {
            fitWindow = true
            color = Color.parseColor("#CF1A03")
            light = false
            lvlColor = Color.parseColor("#CF1A03")
        }
    }

    var contentFragment: Fragment? = null
    /**
     * Stays -1 when the intent carries no `page_type` extra.
     */
    var underPageType = -1

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(VideoLifeObserver())
        val articleId = intent.getIntExtra("article_id", -1) //如果是专栏类型pageType传递的是专栏id
        underPageType = intent.getIntExtra("page_type", -1)
        // Only page type 2 creates a fragment. Any other value leaves `contentFragment` null
        // unless one is restored below.
        if (underPageType == 2) {
            contentFragment = ColumnStudyArticleListFragment.newInstance(articleId, 1, null)
            mDatabind.moreBtn.visibility = View.GONE
            mDatabind.moreIcon.visibility = View.GONE
        }
        logw("open feature id ..... " + articleId)
        val title = intent.getStringExtra("title")
        // The empty listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the views underneath.
        mDatabind.newsReadingPanel.setOnClickListener {  }
        mDatabind.backBtn.setOnClickListener {
            readingCore.stopPlay()
            finish()
        }

        val fm = supportFragmentManager
        // After a recreation the restored fragment stays the content instead of a second one.
        contentFragment = fm.findFragmentById(R.id.fragment_container_layout) ?: contentFragment
        val transaction = fm.beginTransaction()
        contentFragment?.let {
            // The `isAdded` check stops a restored fragment from being added a second time into
            // the same container.
            if (!it.isAdded) {
                transaction.add(R.id.fragment_container_layout, it)
            }
        }
        // Commits even if the activity state is already saved, instead of throwing
        // `IllegalStateException`.
        transaction.commitAllowingStateLoss()

        mDatabind.newsReadingCloseIcon.setOnClickListener {
            readingCore.stopPlay()
        }
        mDatabind.moreBtn.setOnClickListener {

            // The listener is set again on every tap and replaces the previous one, so share
            // fields are re-read per chosen type.
            shareDialog.setShareTypeListener { shareType ->
                if(contentFragment is FeatureDetailFragment){
                    val featureDetailFragment: FeatureDetailFragment = contentFragment as FeatureDetailFragment

                    share_url = featureDetailFragment.getShareInfo(1)
                    share_image = featureDetailFragment.getShareInfo(2)
                    share_title = featureDetailFragment.getShareInfo(3)
                    share_digest = featureDetailFragment.getShareInfo(4)
                }

                // Type 7 only closes the dialog. Type 6 copies `share_url` and shows a toast.
                // Every other type is handed to `showShare` together with the fields.
                when (shareType) {
                    7 -> {
                        shareDialog?.dismiss()
                    }

                    6 -> {
                        val clip: ClipboardManager =
                            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clip.text = share_url
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        shareDialog?.dismiss()
                    }

                    else -> {
                        this?.let {
                            showShare(this, share_url, share_image, share_title, share_digest, shareType)
                            shareDialog?.dismiss()
                        }
                    }
                }
            }
            shareDialog.setShowBottom(true)
            shareDialog.show(supportFragmentManager)
        }
    }

    override fun createObserver() {
        // Only events of type 3 touch the banner. While playing it shows the title and keeps the
        // screen on; otherwise it hides the group and releases the screen.
        eventViewModel.voiceEvent.observeInActivity(this) {
            if (it.type == 3) {
                if (it.playing) {
                    mDatabind.newsReadingGroup.visibility = View.VISIBLE
                    mDatabind.newsReadingText.text = it.title
                    mDatabind.newsReadingText.keepScreenOn = true
                } else {
                    mDatabind.newsReadingGroup.visibility = View.GONE
                    mDatabind.newsReadingText.keepScreenOn = false
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key by returning true, so the default back handling is skipped after
        // playback is stopped and the page finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            readingCore.stopPlay()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // Stops reading whenever the page leaves the foreground, including when the user switches
        // apps.
        readingCore.stopPlay()
    }

}
