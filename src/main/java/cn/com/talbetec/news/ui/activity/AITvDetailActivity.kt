/*
 * Plays a stream link taken from the launching intent in a player view, shows the intent's title
 * and description below it, and offers a share dialog. initView reads the extras into the string
 * fields, and the share listener reads those fields later, when an option is picked. Lifecycle
 * callbacks pass pause and resume on to the player. The close button, the back key, onStop while
 * finishing and onDestroy each stop or release it. Rotations go to updatePlayerView, which resizes
 * the player and shows or hides the portrait-only views.
 */
package cn.com.talbetec.news.ui.activity

import android.content.ClipboardManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ui.dialog.CommitCommentDialog
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityAitvDetailBinding
import com.luck.picture.lib.tools.ScreenUtils
import com.tencent.liteav.demo.superplayer.SingleSuperPlayerView
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import java.util.Random

class AITvDetailActivity : BaseActivity<BaseViewModel, ActivityAitvDetailBinding>() {
    /**
     * Each of these fields is filled from an intent extra in initView and stays null when that
     * extra is absent.
     */
    var livingLink: String? = null
    var showTitle: String? = null
    var showDesc: String? = null
    var shareTitle: String? = null
    var shareDesc: String? = null
    var shareImg: String? = null
    var shareUrl: String? = null

    private val danmuDialog by lazy {
        CommitCommentDialog()
    }
    private val shareDialog by lazy {
        NbdShareDialog()
    }

    val codeTimer by lazy {
        object : CountDownTimer(60 * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                Random().nextInt(1000)
            }

            override fun onFinish() {

            }

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_aitv_detail
    }

    /**
     * Click listeners are set before the extras are read. This does no harm because they only read
     * the share fields when tapped, after initView has returned.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.dyCloseBtn.setOnClickListener {
            closePage()
        }
        mDatabind.dyVideoShareIcon.setOnClickListener { showShreView() }
        mDatabind.dyVideoShareTv.setOnClickListener { showShreView() }
        livingLink = intent.getStringExtra("ai_tv")
        showTitle = intent.getStringExtra("title")
        showDesc = intent.getStringExtra("desc")
        shareTitle = intent.getStringExtra("share_title")
        shareDesc = intent.getStringExtra("share_digest")
        shareImg = intent.getStringExtra("share_img")
        shareUrl = intent.getStringExtra("share_url")
        statusBarOnly {
            fitWindow = false
        }
        // A missing extra leaves null here, which TextView shows as empty text.
        mDatabind.bottomName.setText(showTitle)
        mDatabind.bottomTitle.setText(showDesc)


        val model = SuperPlayerModel()
        model.appId = 1252627319 // 配置 AppId
        // The multi-URL list is left empty, so playback depends on the single url. That url is the
        // raw intent link and can be null.
        val playerModelV3Arrays: MutableList<SuperPlayerModel.SuperPlayerURL> = ArrayList()
        model.multiURLs = playerModelV3Arrays
        model.title = ""
        model.url = livingLink
        mDatabind.videoContainer?.playWithModel(model)

    }


    private fun showShreView() {
        // The listener is replaced on every call, so only the latest closure handles the chosen
        // type. Every branch dismisses the dialog when it is done.
        shareDialog.setShareTypeListener {
            when (it) {
                // Type 6 copies shareUrl to the system clipboard and shows a toast. A null
                // shareUrl is passed straight to the clipboard text.
                6 -> {
                    val copyString = shareUrl
                    val clipData = appContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipData.text = copyString
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareDialog?.dismiss()
                }
                // Type 7 only closes the dialog and shares nothing.
                7 -> {
                    shareDialog?.dismiss()
                }
                else -> {
                    // Any other type is passed unchanged to showShare, together with the share
                    // fields read from the intent.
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

        // The lazily created dialog instance is reused on each tap and shown again through the
        // fragment manager.
        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }

    // 返回键：停止并释放播放器后关闭页面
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
        // The player is released only when the activity is really going away. Plain backgrounding
        // keeps it, so onResume can continue playback.
        if (isFinishing) mDatabind.videoContainer?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing again here covers finishes that did not go through closePage or the back key,
        // so release can run more than once for one activity.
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

    fun closePage() {
        // The player is stopped before it is released, the same order the back-key handler uses,
        // and then the activity finishes.
        mDatabind.videoContainer?.onStop()
        mDatabind.videoContainer?.release()
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerView()
    }

    /**
     * Orientations other than portrait and landscape match neither branch and leave the layout as
     * it was.
     */
    fun updatePlayerView() {
        val videoView: SingleSuperPlayerView = mDatabind.videoContainer
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> { // 切换为竖屏
                if (!isStrangePhone) {
                    this.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    videoView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
                // Whatever the block above sets, these lines clear FLAG_FULLSCREEN and reset the
                // player's UI flags to visible, so portrait always ends with the system bars
                // shown.
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                videoView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                showTransStatusBar()
                mDatabind.portraitGroup.visibility = VISIBLE
                //设置view的布局，宽高之类
                val layoutParams = videoView.layoutParams as ConstraintLayout.LayoutParams
                // Keeps the player at 16:9 and full width. For example, a screen 1080 pixels wide
                // gives 9 × 1080 / 16 = 607.5, which is truncated to 607.
                layoutParams.height = (9.0f * ScreenUtils.getScreenWidth(this) / 16).toInt()
                layoutParams.width = MATCH_PARENT
            }
            Configuration.ORIENTATION_LANDSCAPE -> { // 切换为横屏
                // Devices matched by isStrangePhone skip the fullscreen window flag and the
                // immersive flags and get only the layout change.
                if (!isStrangePhone) {
                    this.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    // 隐藏状态栏，status bar不可见，全屏显示
                    videoView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
                // portraitGroup is hidden in landscape so the player can fill the screen, with
                // MATCH_PARENT in both dimensions.
                mDatabind.portraitGroup.visibility = GONE
                val layoutParams = videoView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = MATCH_PARENT
                layoutParams.width = MATCH_PARENT
            }
        }
    }

    /**
     * True only for the listed DEVICE names, compared case-insensitively. The V4 and m1metal
     * entries also require the matching manufacturer, because && binds tighter than ||.
     */
    private val isStrangePhone: Boolean
        get() {
            val device = android.os.Build.DEVICE
            return device.equals("mx5", ignoreCase = true) || device.equals("Redmi Note2", ignoreCase = true) || device.equals("Z00A_1", ignoreCase = true) || device.equals("hwH60-L02", ignoreCase = true) || device.equals("hermes", ignoreCase = true) || device.equals(
                "V4",
                ignoreCase = true
            ) && android.os.Build.MANUFACTURER.equals("Meitu", true) || device.equals("m1metal", true) && android.os.Build.MANUFACTURER.equals("Meizu", true)
        }
}
