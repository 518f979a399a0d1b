/*
 * Exposes one process-wide VodManager that forwards every IVideoPlayerManager call unchanged to a
 * single TxVodImpl. All callers therefore share one player view and its playing and full-screen
 * state.
 */
package cn.com.talbetec.news.video.vod

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import cn.com.talbetec.news.video.DanmuBean
import cn.com.talbetec.news.video.IVideoPlayerManager

/**
 * Description:  点播播放管理：
 */
class VodManager private constructor(): IVideoPlayerManager , LifecycleObserver {

    /**
     * Created on the first forwarded call and never replaced, so the player keeps its state for
     * the life of the singleton.
     */
    private val mVodManager: IVideoPlayerManager by lazy { TxVodImpl() }

    companion object {
        /**
         * With SYNCHRONIZED, threads that access this at the same time still create only one
         * manager. The private constructor makes this the only way to get one.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VodManager()
        }
    }

    override fun switchPlayerMode(mode: Int) {
        mVodManager.switchPlayerMode(mode)
    }

    override fun startPlay(context: Context,container: ViewGroup, link: String) {
        mVodManager.startPlay(context,container,link)
    }

    override fun startOtherVideo(vid: String) {
        mVodManager.startOtherVideo(vid)
    }

    override fun showDanmu(danmus: List<DanmuBean>?) {
        mVodManager.showDanmu(danmus)
    }

    override fun switchDanmuMode(open: Boolean) {
        mVodManager.switchDanmuMode(open)
    }

    override fun stop() {
        mVodManager.stop()
    }

    override fun restart() {
        mVodManager.restart()
    }

    override fun resume() {
        mVodManager.resume()
    }

    override fun pause() {
        mVodManager.pause()
    }

    override fun changePlayerContainer(context: Context, container: ViewGroup) {
        mVodManager.changePlayerContainer(context,container)
    }

    override fun routeToOtherActivity() {
        mVodManager.routeToOtherActivity()
    }

    override fun getState(): Int {
      return mVodManager.getState()
    }
}
