/*
 * Keeps one shared player view and moves it between an inline container and a full-screen
 * activity. playVideo has to come first: it creates the view on first use, records the context and
 * container, attaches the view and starts playback. The full-screen watcher opens
 * FullVideoActivity; showFull moves the view into that activity's container, and exiting or
 * changeToSmallMode puts it back into the recorded container. Any full-screen switch sets
 * isJumpToFull, and the next stopPlay call only clears it.
 */
package cn.com.talbetec.news.ext

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import androidx.lifecycle.LifecycleObserver

import cn.com.talbetec.news.ui.activity.FullVideoActivity

import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView

import kotlin.LazyThreadSafetyMode

class VideoManager private constructor() : LifecycleObserver {

    companion object {
        /**
         * Created once on first access and guarded by a lock, so every caller shares the same
         * player and state.
         */
        val INSTANCE: VideoManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoManager()
        }
    }

    var isJumpToFull: Boolean = false

    private var videoPlayer: SuperPlayerView? = null
    var fullActivity: Activity? = null
    private var playContext: Context? = null
    private var playContainer: ViewGroup? = null

    /**
     * Returns the existing view when there is one, so later context arguments are ignored and the
     * watcher is registered only once.
     */
    private fun initPlayer(context: Context): SuperPlayerView =

        videoPlayer ?: SuperPlayerView(context).also { view ->

            videoPlayer = view

            videoPlayer?.layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
            )

            videoPlayer?.setFullWatcher { status ->
                when (status) {
                    1 -> {
                        //点击全屏
                        isJumpToFull = true
                        //新开一个全屏activity
                        playContext?.let {
                            // playContext is assigned in playVideo, so nothing opens if playVideo
                            // has never run.
                            it.startActivity(Intent(it, FullVideoActivity::class.java)
                                .apply { putExtra("is_live", false) })
                        }
                    }
                    2 -> {
                        //点击退出全屏
                        isJumpToFull = true
                        //结束全屏activity
                        fullActivity?.finish()
                        dealPalyScreenChange(false, false)
                        // The player must be detached before addView, because a view that already
                        // has a parent cannot be added elsewhere; this also clears any other
                        // children of that parent.
                        videoPlayer?.run {
                            ((this.parent as? ViewGroup))?.removeAllViews()
                        }
                        playContainer?.addView(videoPlayer)
                    }
                    else -> {}
                }
            }
        }

    fun changeToSmallMode(isLiving: Boolean) {
        dealPalyScreenChange(false, isLiving)
        // When isLiving is true, dealPalyScreenChange also returns early, so the call does
        // nothing.
        if (isLiving) return
        videoPlayer?.run { (this.parent as? ViewGroup)?.removeAllViews() }
        playContainer?.addView(videoPlayer)
    }

    /**
     * 初始化播放器
     * */
    fun playVideo(context: Context, container: ViewGroup, videoId: String?) {
        initPlayer(context)
        playContext = context
        playContainer = container
        videoPlayer?.run { (this.parent as? ViewGroup)?.removeAllViews() }
        container.addView(videoPlayer)
        val model = SuperPlayerModel().apply {
            appId = 1252627319 // 配置 AppId
            this.videoId = SuperPlayerVideoId().apply {
                fileId = videoId // 配置 fileId
            }
        }
        videoPlayer?.playWithModel(model)
    }

    fun changeVideoSource(vid: String) {
        // Resets the existing view and plays the new id in it; with no earlier playVideo call this
        // does nothing.
        videoPlayer?.resetPlayer()

        val model = SuperPlayerModel().apply {
            appId = 1252627319 // 配置 AppId
            videoId = SuperPlayerVideoId().apply {
                fileId = vid // 配置 fileId
            }
        }
        videoPlayer?.playWithModel(model)
    }

    fun showFull(activity: Activity, container: ViewGroup, isLiving: Boolean) {
        fullActivity = activity
        // The activity is recorded even for live video, so a later exit can still finish it.
        if (isLiving) return
        videoPlayer?.run { (this.parent as? ViewGroup)?.removeAllViews() }
        container.addView(videoPlayer)
    }

    fun dealPalyScreenChange(isFullScreen: Boolean, isLiving: Boolean) {
        if (isLiving) return
        videoPlayer?.dealScreenChange(isFullScreen)
    }

    fun stopPlay() {
        if (isJumpToFull) {
            isJumpToFull = false
        } else {
            // Only a playing player is stopped; other states are left as they are.
            if (videoPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                videoPlayer?.onStop()
            }
        }
    }

    fun resumeLiving() {
        // Ignores isJumpToFull and stops the player whenever it is playing.
        if (videoPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
            videoPlayer?.onStop()
        }
    }

}
