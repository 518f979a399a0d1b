/*
 * Hosts a feature detail screen: it reads the feature id, page type, title and push flag from the
 * launching intent, lets a push payload override them, then creates or reuses a
 * FeatureDetailFragment in fragment_container_layout. The reading panel is shown or hidden from
 * shared voiceReadingState events, and tapping its item opens ReadingDetailActivity. Share data is
 * pulled from the fragment each time a share type is picked. Leaving returns to the main page when
 * opened from push, otherwise it stops reading playback.
 */
package cn.com.talbetec.news.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IMainPageService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.manager.readingCore
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityFeatureDetailListBinding
import cn.com.talbetec.news.ui.fragment.FeatureDetailFragment
import cn.com.talbetec.news.video.VideoLifeObserver
import cn.com.talbetec.webview.reading.ReadingDetailActivity
import com.igexin.sdk.PushManager
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID

class FeatureDetailActivity : BaseActivity<BaseViewModel, ActivityFeatureDetailListBinding>() {

    private val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }

    private var contentFragment: Fragment? = null
    var featureId: Int = -1
    var underPageType: Int = -1
    var pageName: String = ""
    private var isPushOpen: Boolean = false


    override fun showMajorStatusBar() {
        showTransStatusBar()
    }

    override fun layoutId(): Int {
        return R.layout.activity_feature_detail_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(VideoLifeObserver())
        featureId = intent.getIntExtra("article_id", -1)
        underPageType = intent.getIntExtra("page_type", -1)
        pageName = intent.getStringExtra("title") ?: ""
        isPushOpen = intent.getBooleanExtra("jpush", false)

        // Must run before the fragment is built, because a valid object_id replaces featureId and
        // the fragment is created from featureId.
        handleGetuiOpenClick()

        // After recreation the fragment manager already holds the fragment, so it is reused;
        // newInstance runs only when the container is empty.
        contentFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_layout)
                ?: FeatureDetailFragment.newInstance(featureId)

        mDatabind.newsReadingPanel.setOnClickListener {

        }
        val mFragmentManager = supportFragmentManager
        val transaction = mFragmentManager.beginTransaction()
        // The isAdded check keeps a reused fragment from being added a second time.
        contentFragment?.let {
            if (!it.isAdded) {
                transaction.add(R.id.fragment_container_layout, it)
            }
        }
        transaction.commitAllowingStateLoss()

        mDatabind.newsReadingPanel.setItemClickListener {
            ReadingDetailActivity.startActivityWithAnim(this)
        }
    }


    override fun createObserver() {
        // Only column 3 events count: state 2 shows the article title and first list image (empty
        // strings when missing) and reveals the panel with its collapse timer only if showOutPanel
        // is set; state 4 hides and stops it; other states do nothing.
        eventViewModel.voiceReadingState.observeInActivity(this, Observer {
            if (it.column == 3) {
                when (it.state) {
                    2 -> {
                        if (it.showOutPanel) {
                            mDatabind.newsReadingPanel.visibility = View.VISIBLE
                            mDatabind.newsReadingPanel.startCollapseTimer()
                        }
                        val newsLogo = it.article?.list_show_control?.images?.getOrNull(0)
                        mDatabind.newsReadingPanel.showReadingInfo(
                            it.article?.title ?: "",
                            newsLogo ?: ""
                        )
                    }
                    4 -> {
                        mDatabind.newsReadingPanel.visibility = View.GONE
                        mDatabind.newsReadingPanel.stopView()
                    }
                }
            }
        })
    }


    /**
     * With report false, as in initView, a push open overwrites featureId, underPageType (to 1),
     * pageName and isPushOpen. The feedback id is the MD5 of gtTask, the push client id and a
     * dash-free random UUID, as unsigned hex.
     */
    private fun handleGetuiOpenClick(report: Boolean = false) {
        try {
            val gtTask = intent.getStringExtra("gttask")
            val gtAction = intent.getStringExtra("gtaction")
            val androidID = PushManager.getInstance().getClientid(this)
            val uuid = UUID.randomUUID().toString().replace("-", "")
            val objectId = intent.getStringExtra("object_id")
            if (objectId.canShow()) {
                if (!report) {
                    // A non-numeric object_id throws here and lands in the catch, which shows the
                    // failure toast.
                    featureId = objectId!!.toInt()
                    underPageType = 1
                    pageName = ""
                    isPushOpen = true
                }
                val str = gtTask + androidID + uuid
                val instance = MessageDigest.getInstance("MD5")
                val digest: ByteArray = instance.digest(str.toByteArray(StandardCharsets.UTF_8))
                val md5Code = BigInteger(1, digest).toString(16)
                // Feedback is skipped without gtaction; a non-numeric gtaction throws into the
                // catch.
                gtAction?.let {
                    PushManager.getInstance().sendFeedbackMessage(this, gtTask, md5Code, it.toInt())
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, "链接加载失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same exit as the back key: a push-opened page asks IMainPageService for the main page at
     * index 0 before finishing (just finishing if no service loads); otherwise reading playback
     * stops first.
     */
    fun closePage() {
        if (isPushOpen) {
            AutoService.load(IMainPageService::class.java)?.jumpToMainPage(this, 0)
            finish()
        } else {
            readingCore.stopPlay()
            finish()
        }
    }

    /**
     * Refilled on each share pick; if the content fragment is not a FeatureDetailFragment they
     * keep earlier values, null at first.
     */
    var share_url: String? = null
    var share_image: String? = null
    var share_title: String? = null
    var share_digest: String? = null

    fun shareFeature() {
        // Share info is read when a type is picked, so it reflects the fragment's current state.
        shareDialog.setShareTypeListener {
            if (contentFragment is FeatureDetailFragment) {
                share_url = (contentFragment as FeatureDetailFragment).getShareInfo(1)
                share_image = (contentFragment as FeatureDetailFragment).getShareInfo(2)
                share_title = (contentFragment as FeatureDetailFragment).getShareInfo(3)
                share_digest = (contentFragment as FeatureDetailFragment).getShareInfo(4)
            }

            when (it) {
                // Type 6 copies only share_url to the clipboard, 7 just closes the dialog, any
                // other type goes to showShare.
                6 -> {
                    val cmb: ClipboardManager =
                        appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.text = share_url
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareDialog.dismiss()
                }
                7 -> {
                    shareDialog.dismiss()
                }
                else -> {
                    //分享
                    showShare(
                        this,
                        share_url,
                        share_image,
                        share_title,
                        share_digest,
                        it
                    )
                    shareDialog.dismiss()
                }
            }
        }

        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPushOpen) {
                AutoService.load(IMainPageService::class.java)?.jumpToMainPage(this, 0)
                finish()
            } else {
                readingCore.stopPlay()
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        // Playback through readingPlayer is killed whenever the activity is no longer visible.
        readingPlayer.killPlay()
        super.onStop()
    }

}
