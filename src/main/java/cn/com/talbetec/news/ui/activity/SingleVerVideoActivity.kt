/*
 * Plays one video whose file id arrives in the launching intent, with a title and description
 * shown beneath it and a share sheet built from further intent extras. initView copies the extras
 * into the mutable fields further down, and both playback and sharing read them later. The player
 * follows the activity lifecycle: pause and resume are passed on, onStop releases it, and
 * onRestart builds a fresh model from livingLink and plays again. The close button and the back
 * key stop, release and finish. Orientation changes resize the player: 16:9 with the portrait
 * views in portrait, and full screen with them hidden in landscape.
 */
package cn.com.talbetec.news.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build.DEVICE
import android.os.Build.MANUFACTURER
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ui.dialog.CommitCommentDialog
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityAitvDetailBinding

import com.luck.picture.lib.tools.ScreenUtils
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId

import java.util.Random

class SingleVerVideoActivity : BaseActivity<BaseViewModel, ActivityAitvDetailBinding>() {


    override fun layoutId(): Int = R.layout.activity_aitv_detail

    override fun showMajorStatusBar() {
        showTransStatusBar()
    }


    private val danmuDialog by lazy {
        CommitCommentDialog()
    }

    private val shareDialog by lazy {
        NbdShareDialog()
    }

    val codeTimer: CountDownTimer by lazy {
        object : CountDownTimer(60000, 100) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                Random().nextInt(1000)
            }
        }
    }


    /**
     * Must run before any lifecycle callback that touches playback, because onRestart replays from
     * the livingLink value stored here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.dyCloseBtn.setOnClickListener { closePage() }
        val bundle = intent
        // Each extra is null when absent, and a null livingLink is passed to the player as the
        // file id unchanged.
        livingLink = bundle.getStringExtra("ai_tv")
        showTitle = bundle.getStringExtra("title")
        showDesc = bundle.getStringExtra("desc")

        shareTitle = bundle.getStringExtra("share_title")
        shareDesc = bundle.getStringExtra("share_digest")
        shareImg = bundle.getStringExtra("share_img")
        shareUrl = bundle.getStringExtra("share_url")

        mDatabind.bottomName.text = showTitle
        mDatabind.bottomTitle.text = showDesc



        val model = SuperPlayerModel()
        // The player model identifies the video only by appId 0 plus the fileId taken from the
        // "ai_tv" extra.
        model.appId = 0// 配置 AppId
        model.videoId = SuperPlayerVideoId()// 配置 FileId
        logw("play single video is $livingLink")
        model.videoId.fileId = livingLink

        mDatabind.videoContainer?.playWithModel(model)
    }

    /**
     * Registers the share-type handler before showing the dialog, so the first choice the user
     * makes is already routed.
     */
    private fun showShreView() {
        shareDialog.setShareTypeListener {
            when (it) {
                // copy link
                6 -> {
                    val clipboardManager: ClipboardManager =
                        appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.text = shareUrl
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()

                    shareDialog?.dismiss()
                }
                // cancel
                7 -> {
                    shareDialog?.dismiss()
                }
                else -> {
                    showShare(
                        this,
                        shareUrl,
                        shareImg,
                        shareTitle,
                        shareDesc,
                        it
                    )
                    shareDialog?.dismiss()
                }
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }


    /**
     * Intercepts back so the player is stopped and released before finish, the same sequence as
     * closePage. Returning true consumes the event, so the default back handling is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mDatabind.videoContainer?.onStop()
            mDatabind.videoContainer?.release()
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // Releasing here means the player holds nothing while the activity is hidden, which is why
        // onRestart has to build and start a new model.
        mDatabind.videoContainer?.release()
    }

    /**
     * Runs only after onStop, so it rebuilds the same model as initView from the stored livingLink
     * instead of resuming the released player.
     */
    override fun onRestart() {
        super.onRestart()
        val model = SuperPlayerModel()
        model.appId = 0
        model.videoId = SuperPlayerVideoId()
        model.videoId.fileId = livingLink
        mDatabind.videoContainer?.playWithModel(model)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also covers exits that skip the back key and closePage, such as the system finishing the
        // activity.
        mDatabind.videoContainer?.release()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.videoContainer?.onPause()

    }

    override fun onResume() {
        super.onResume()
        mDatabind.videoContainer?.onResume()
    }


    var livingLink: String? = null
    var showTitle: String? = null
    var showDesc: String? = null

    var shareTitle: String? = null
    var shareDesc: String? = null
    var shareImg: String? = null
    var shareUrl: String? = null


    fun closePage() {
        mDatabind.videoContainer?.onStop()
        mDatabind.videoContainer?.release()
        finish()
    }


    /**
     * The player layout is recomputed here, which suggests the activity handles orientation
     * changes itself rather than being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerView()
    }

    /**
     * Reads the current orientation from resources, not from the passed configuration, and leaves
     * layout params untouched for undefined orientations.
     */
    fun updatePlayerView() {
        val playerLayout = mDatabind.videoContainer
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    playerLayout.systemUiVisibility = IMMERSIVE_UI_FLAGS
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

                playerLayout.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
                showTransStatusBar()
                mDatabind.portraitGroup.visibility = View.VISIBLE
                val params = playerLayout.layoutParams as ConstraintLayout.LayoutParams
                // Keeps a 16:9 player in portrait: a 1080-pixel-wide screen gives 1080 × 9 / 16 =
                // 607.5, truncated to a height of 607.
                params.height = (ScreenUtils.getScreenWidth(this) * 9f / 16f).toInt()
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            // In landscape the player fills the whole layout, and the portrait-only views are
            // removed from layout with GONE so they take no space.
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Immersive full screen is applied only on devices not listed in isStrangePhone;
                // listed devices keep their normal window flags.
                if (!isStrangePhone) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    playerLayout.systemUiVisibility = IMMERSIVE_UI_FLAGS
                }
                mDatabind.portraitGroup.visibility = View.GONE
                val params = playerLayout.layoutParams as ConstraintLayout.LayoutParams
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            else -> {
            }
        }
    }

    // Immersive sticky fullscreen with hidden navigation
    private val IMMERSIVE_UI_FLAGS = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

    /**
     * Because && binds tighter than ||, "V4" matches only with manufacturer Meitu and "m1metal"
     * only with Meizu. The other five device names match on DEVICE alone, case-insensitively,
     * whatever the manufacturer.
     */
    private val isStrangePhone: Boolean
        get() = (DEVICE.equals("mx5", ignoreCase = true)
                || DEVICE.equals("Redmi Note2", ignoreCase = true)
                || DEVICE.equals("Z00A_1", ignoreCase = true)
                || DEVICE.equals(
            "hwH60-L02",
            ignoreCase = true
        ) || DEVICE.equals("hermes", ignoreCase = true)
                || DEVICE.equals(
            "V4",
            ignoreCase = true
        ) && MANUFACTURER.equals("Meitu", ignoreCase = true))
                || DEVICE.equals("m1metal", ignoreCase = true)
                && MANUFACTURER.equals("Meizu", ignoreCase = true)


}
