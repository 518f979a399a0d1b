/*
 * Plays video full screen inside the app by moving the player of LivingManager or VodManager,
 * chosen by the is_live extra, into fullscreenLayout. Back switches that same manager to player
 * mode 0 before finishing, and stopping the activity also stops reading playback.
 */
package cn.com.talbetec.news.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.manager.readingCore
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityVideoFullScreenBinding
import cn.com.talbetec.news.video.VideoLifeObserver
import cn.com.talbetec.news.video.living.LivingManager
import cn.com.talbetec.news.video.vod.VodManager
import java.util.Random

/**
 * 在App内部,以全屏模式播放视频
 */
class FullVideoActivity : BaseActivity<BaseViewModel, ActivityVideoFullScreenBinding>() {
    private var isLivine = false

    override fun layoutId() = R.layout.activity_video_full_screen

    override fun showMajorStatusBar() {
        showTransStatusBarAndNavigation()
    }

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(VideoLifeObserver())
        // Defaults to on-demand video when is_live is missing; the same flag picks the manager
        // again on back, so both steps act on one player.
        isLivine = intent.getBooleanExtra("is_live", false)

        if (isLivine) {
            LivingManager.instance.changePlayerContainer(
                this,
                mDatabind.fullscreenLayout
            )
        } else {
            VodManager.instance.changePlayerContainer(
                this,
                mDatabind.fullscreenLayout
            )
        }
        codeTimer.start()
    }


    val codeTimer: CountDownTimer by lazy {
        // 60 * 1000 ms with a 100 ms interval gives about 600 ticks before onFinish.
        object : CountDownTimer(60 * 1000, 100) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                Random().nextInt(1000)
            }

        }

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isLivine) {
                LivingManager.instance.switchPlayerMode(0)
                finish()
            } else {
                VodManager.instance.switchPlayerMode(0)
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onStop() {
        super.onStop()
        readingCore.stopPlay()
    }
}
