/*
 * Drives a single SuperPlayerView for live streams, created on the first startPlay. That one view
 * is moved between a page container and a full-screen activity by detaching it from its parent and
 * adding it to the target. playingState lets restart undo only stop and resume undo only pause.
 * isJumpToFull lets the next stop or pause pass without halting playback, and that call clears the
 * flag.
 */
package cn.com.talbetec.news.video.living

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.manager.PointAssistantManager
import cn.com.talbetec.news.ui.activity.FullVideoActivity
import cn.com.talbetec.news.video.DanmuBean
import cn.com.talbetec.news.video.IVideoPlayerManager
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView

class TxLivingImpl : IVideoPlayerManager {

    /**
     * Set by startPlay; the full-screen watcher starts the activity from playContext, and windowed
     * mode reattaches the view to playContainer.
     */
    private var playContext: Context? = null
    private var playContainer: ViewGroup? = null
    /**
     * Set by changePlayerContainer, finished when returning to windowed mode, and nulled once it
     * reports finishing.
     */
    private var fullActivity: Activity? = null

    /**
     * 播放器当前状态
     */
    private var playingState = 0

    private var txPlayer: SuperPlayerView? = null

    //初始化播放控件
    private fun initPlayer(context: Context) {
        // The view is built only when none exists, so later startPlay calls reuse it and its
        // watcher.
        txPlayer.let {
            if (it == null) {
                val player = SuperPlayerView(context)
                player.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                txPlayer = player

                //播放器回调
                txPlayer?.setFullWatcher {
                    // Code 1 opens FullVideoActivity with is_live set to true. Code 2 finishes the
                    // full-screen activity and puts the player back into playContainer.
                    when (it) {
                        1 -> {//切换到全屏的处理
                            // Set before launching, so the next stop or pause call is skipped
                            // instead of halting playback.
                            isJumpToFull = true
                            playContext?.let { ctx ->
                                val intent = Intent(ctx, FullVideoActivity::class.java)
                                intent.putExtra("is_live", true)
                                ctx.startActivity(intent)
                            }
                        }

                        2 -> {//切换回窗口的处理
                            isJumpToFull = true
                            fullActivity?.finish()
                            txPlayer?.dealScreenChange(false)

                            clearParentView()
                            playContainer?.addView(txPlayer)
                        }
                    }
                }
            }
        }
    }

    private fun clearParentView() {
        val parent = txPlayer?.parent
        if (parent != null && parent is ViewGroup) {
            // removeAllViews clears every child of that parent, so other views in the same
            // container are removed too.
            parent.removeAllViews()
        }
    }

    /**
     * 是否从多层级小屏销毁
     */
    var isJumpToFull = false

    /**
     * 是否是初始播放（播放器从未安排在页面时执行startPlay，需要重置）
     */
    var isInitPlay = false


    override fun switchPlayerMode(mode: Int) {
        if (mode == 0) {
            isJumpToFull = true
            txPlayer?.dealScreenChange(false)

            clearParentView()
            playContainer?.addView(txPlayer)
        }
    }

    override fun startPlay(context: Context, container: ViewGroup, link: String) {
        initPlayer(context)

        playContext = context
        playContainer = container

        // A view can have only one parent, and addView throws if the player is still attached
        // elsewhere.
        clearParentView()
        container.addView(txPlayer)

        playWithModel(link)
        isInitPlay = true
    }

    private fun playWithModel(link: String) {
        val model = SuperPlayerModel()
        model.appId = 1252627319//必填
        val multiURLs = ArrayList<SuperPlayerModel.SuperPlayerURL>()
        model.multiURLs = multiURLs
        model.title = "" //非必填
        model.url = link //必填,播放地址(拉流地址)
        txPlayer?.run {
            playWithModel(model)
        }
        // Every play, including one started by startOtherVideo, records an action with the link
        // and sets the state to playing.
        PointAssistantManager.instance.addPointByAction(4, link)
        playingState = IVideoPlayerManager.STATE_PLAYING
    }

    override fun startOtherVideo(link: String) {
        // The current stream is reset first; the argument is used directly as the play link.
        txPlayer?.resetPlayer()
        playWithModel(link)
    }

    override fun showDanmu(danmus: List<DanmuBean>?) {
        if (danmus == null) return
        for (i in danmus.indices) {
            val content = danmus[i].content
            logw("living danmu content -----  $content")
        }
    }

    override fun switchDanmuMode(open: Boolean) {

    }

    override fun stop() {
        loge("living video call stop!!。。。。")
        releaseFinishedActivity()
        // A pending isJumpToFull consumes this call and playback continues. Otherwise, only a
        // player in the PLAYING state is stopped and marked STATE_STOP.
        if (isJumpToFull) {
            isJumpToFull = false
        } else {
            if (txPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                txPlayer?.onStop()
                playingState = IVideoPlayerManager.STATE_STOP
            }
        }
    }

    override fun restart() {
        loge("living video call restart!!。。。。")
        releaseFinishedActivity()
        // Only a stop made by stop() is undone here; STATE_PAUSE is left for resume.
        if (playingState == IVideoPlayerManager.STATE_STOP) {
            txPlayer?.onResume()
            playingState = IVideoPlayerManager.STATE_PLAYING
        }
    }

    override fun resume() {
        loge("living video call resume!!。。。。")
        releaseFinishedActivity()
        if (playingState == IVideoPlayerManager.STATE_PAUSE) {
            txPlayer?.onResume()
            playingState = IVideoPlayerManager.STATE_PLAYING
        }
    }

    override fun pause() {
        loge("living video call pause!!。。。。")
        releaseFinishedActivity()
        // Same skip rule as stop, but it records STATE_PAUSE so that resume, not restart, brings
        // playback back.
        if (isJumpToFull) {
            isJumpToFull = false
        } else {
            if (txPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                txPlayer?.onStop()
                playingState = IVideoPlayerManager.STATE_PAUSE
            }
        }
    }

    /**
     * 切换到当前界面
     */
    override fun changePlayerContainer(context: Context, container: ViewGroup) {
        // The cast throws unless the context is an Activity; that activity is later finished when
        // returning to windowed mode.
        fullActivity = context as Activity
        clearParentView()
        container.addView(txPlayer)
        txPlayer?.dealScreenChange(true)
    }

    override fun routeToOtherActivity() {
        isJumpToFull = true
    }

    private fun releaseFinishedActivity() {
        // Runs first in each lifecycle method, so a finishing full-screen activity is no longer
        // held.
        if (fullActivity?.isFinishing == true) {
            fullActivity = null
        }
    }

    override fun getState(): Int {
        return playingState
    }

}
