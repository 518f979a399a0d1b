/*
 * Shows one video full screen, playing the URL passed in the launching intent's "play_url" extra.
 * initView hides the status bar, wires the back button and hands the URL to playVideo. playVideo
 * puts the single player view from getPlayer into the container and starts it. The back button,
 * the back key and a tap on the container all call onStop on that player; the first two also
 * finish the activity.
 */
package cn.com.talbetec.stock.ui.activity

import android.app.ActionBar
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityWinnerCollegeBinding
import cn.com.talbetec.stock.viewmodel.WinnerCollegeViewModel

import com.gyf.immersionbar.ktx.hideStatusBar
import com.tencent.liteav.demo.superplayer.list.VerShortPlayerView

class WinnerCollegeFullScreenActivity :
    BaseActivity<WinnerCollegeViewModel, ActivityWinnerCollegeBinding>() {
    /**
     * Created lazily by getPlayer and reused after that, so every stop and close path reaches the
     * same instance.
     */
    private var videoPlayer: VerShortPlayerView? = null
    private var contanier: LinearLayoutCompat? = null
    override fun layoutId() = R.layout.activity_winner_full_screen_play_

    override fun initView(savedInstanceState: Bundle?) {
        hideStatusBar()
        val headBackTn: ImageView = findViewById(R.id.head_back_tn)
        headBackTn.setImageResource(R.mipmap.title_back_white_icon)
        headBackTn.setOnClickListener {
            videoPlayer?.onStop()
            finish()
        }
        // The `as String` cast throws if the extra is missing or is not a String, so callers must
        // always put a String under "play_url".
        val playUrl = intent.getSerializableExtra("play_url")
        playVideo(playUrl as String)
    }


    /**
     * Meant to run once per activity: getPlayer returns the same view every time, and adding a
     * view that already has a parent throws IllegalStateException.
     */
    fun playVideo(url: String) {
        contanier = findViewById(R.id.linearCompat)
        contanier!!.addView(getPlayer())
        videoPlayer?.play(url)
        videoPlayer?.dealScreenChange(true)
        // Tapping the container stops playback but leaves the activity open.
        contanier!!.setOnClickListener {
            videoPlayer?.onStop()
        }
    }

    /**
     * On the first call it builds the player filling its parent and registers a watcher whose
     * callbacks only log. Later calls return the cached instance.
     */
    private fun getPlayer(): VerShortPlayerView {
        if (videoPlayer == null) {
            videoPlayer = VerShortPlayerView(this)
            val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            videoPlayer?.layoutParams = layoutParams

            videoPlayer?.setFullWatcher(object : VerShortPlayerView.funDelegte {
                override fun onScreenChange(mode: Int) {
                    logw("onScreenChange..")
                }

                override fun startPlay() {
                    logw("startPlay..")
                }

                override fun endPlay() {
                    logw("endPlay..")
                }
            })
        }
        return videoPlayer!!
    }

    /**
     * Returning true consumes the back key, so the default back handling does not also run after
     * finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //按返回键 关闭全屏播放
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            videoPlayer?.onStop()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
