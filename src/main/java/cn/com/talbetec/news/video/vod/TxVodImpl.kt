/*
 * Wraps one lazily created SuperPlayerView for on-demand playback and moves that same view between
 * an inline container and a full-screen activity, rather than creating a second player. startPlay
 * creates the view on first use, attaches it and plays a file id. The full-screen watcher,
 * changePlayerContainer and switchPlayerMode then move the view between containers. playingState
 * records whether playback was stopped or paused, so restart and resume each undo only their own
 * call. isJumpToFull turns the next stop or pause into a no-op while the view changes screens.
 */
package cn.com.talbetec.news.video.vod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.manager.PointAssistantManager
import cn.com.talbetec.news.ui.activity.FullVideoActivity
import cn.com.talbetec.news.video.DanmuBean
import cn.com.talbetec.news.video.IVideoPlayerManager
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView

/**
 * Description: 腾讯点播SDK实现
 */
class TxVodImpl : IVideoPlayerManager {

    private var txPlayer: SuperPlayerView? = null
    private var playContext: Context? = null
    private var playContainer: ViewGroup? = null
    private var fullActivity: Activity? = null

    /**
     * Set before a screen switch or navigation. The next stop or pause clears it and returns
     * without touching the player, so the page being left does not halt playback.
     */
    var isJumpToFull = false
    var isInitPlay = false

    /**
     * Only the first call creates the view, so the context passed then stays the view's context
     * for every later startPlay.
     */
    private fun initPlayer(context: Context) {
        if (txPlayer == null) {
            txPlayer = SuperPlayerView(context)
            txPlayer!!.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            txPlayer!!.setFullWatcher {
                // Code 1 launches FullVideoActivity from the context of the last startPlay. Code 2
                // finishes the recorded full-screen activity and puts the view back in the inline
                // container.
                when(it) {
                    1 -> {
                        //全屏
                        isJumpToFull = true
                        if(playContext !=null ) {
                            playContext!!.startActivity(Intent(playContext, FullVideoActivity::class.java).apply {
                                putExtra("is_live",false)
                            })
                        }

                    }
                    2 -> {
                        //退出全屏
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

    /**
     * Only restart reads 2 and only resume reads 3. For example, pause while PLAYING sets 3; after
     * that restart does nothing and resume sets 1.
     */
    private var playingState = 0 //0 unPlay 1 playing 2 stop 3 pause

    /**
     * Removes every child of the player's current parent, not only the player. Android's addView
     * throws if the view already has a parent, so callers detach it first.
     */
    private fun clearParentView() {
        val parent = txPlayer?.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeAllViews()
        }
    }

    override fun switchPlayerMode(mode: Int) {
        // Any other mode is ignored.
        if (mode == 0) {
            //全屏转小屏
            isJumpToFull = true
            // Back leaves the full-screen activity, so the singleton lets go of it here.
            fullActivity = null
            txPlayer?.dealScreenChange(false)
            clearParentView()
            playContainer?.addView(txPlayer)
        }
    }

    override fun startPlay(context: Context, container: ViewGroup, vid: String) {
        initPlayer(context)
        playContext = context
        playContainer = container
        clearParentView()
        container.addView(txPlayer)
        playWithModel(vid)
        isInitPlay = true
    }

    private fun playWithModel(vid: String) {
        val model = SuperPlayerModel()
        model.appId = 0 // 腾讯云点播 appId
        model.videoId = SuperPlayerVideoId().apply {
            fileId = vid
        }
        txPlayer?.playWithModel(model)
        // Records the action for this id each time a video starts, including through
        // startOtherVideo.
        PointAssistantManager.instance.addPointByAction(4,vid)
        // Set to playing as soon as playback is requested, without checking the player's own
        // state.
        playingState = 1
    }

    override fun startOtherVideo(link: String) {
        // Keeps the current container. If startPlay never ran, txPlayer is null, so only the
        // tracking and the state update happen.
        txPlayer?.resetPlayer()
        playWithModel(link)
    }

    override fun showDanmu(danmus: List<DanmuBean>?) {
        danmus?.let {
            it.forEach { bean ->
                logw("living danmu content -----  "+ bean.content)
            }
        }
    }

    override fun switchDanmuMode(open: Boolean) {
    }

    override fun stop() {
        if(isJumpToFull) {
            isJumpToFull = false
            return
        }
        // If the player is not PLAYING, nothing changes and playingState keeps its old value.
        if(txPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
            txPlayer?.onStop()
            playingState = 2
        }
    }

    override fun restart() {
        if (playingState == 2) {
            txPlayer?.onResume()
            playingState = 1
        }
    }

    override fun resume() {
        if(playingState == 3) {
            txPlayer?.onResume()
            playingState = 1
        }
    }

    override fun pause() {
        if(isJumpToFull) {
            isJumpToFull = false
            return
        }
        if(txPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
            // Makes the same player call as stop; only the recorded state differs, which decides
            // whether restart or resume applies.
            txPlayer?.onStop()
            playingState = 3
        }
    }

    override fun changePlayerContainer(context: Context, container: ViewGroup) {
        // The cast throws if the context is not an Activity. The activity kept here is the one
        // that watcher code 2 finishes.
        fullActivity = context as Activity
        clearParentView()
        container.addView(txPlayer)
        txPlayer?.dealScreenChange(true)
    }

    override fun routeToOtherActivity() {
        //跳转到其他页面时，跳过下一次 stop/pause
        isJumpToFull = true

    }

    override fun getState(): Int {
       return playingState
    }

}
