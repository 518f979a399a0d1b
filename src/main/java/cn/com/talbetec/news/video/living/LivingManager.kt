/*
 * A process-wide singleton that forwards every IVideoPlayerManager call to one lazily created
 * TxLivingImpl, so all screens share the same live player and its state. stop, restart, resume and
 * pause also write a log line before forwarding.
 */
package cn.com.talbetec.news.video.living

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.news.video.DanmuBean
import cn.com.talbetec.news.video.IVideoPlayerManager

class LivingManager private constructor() : IVideoPlayerManager, LifecycleObserver {

    /**
     * Created on first use of any forwarding method; every later call reaches this same instance.
     */
    private val livingManager: IVideoPlayerManager by lazy {
        TxLivingImpl()
    }

    companion object {
        /**
         * Synchronized lazy initialisation yields a single LivingManager even if several threads
         * read instance first at once. The private constructor keeps other code from creating
         * more.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LivingManager() }
    }

    override fun switchPlayerMode(mode: Int) {
        livingManager.switchPlayerMode(mode)
    }

    override fun startPlay(context: Context, container: ViewGroup, link: String) {
        livingManager.startPlay(context, container, link)
    }

    override fun startOtherVideo(vid: String) {
        livingManager.startOtherVideo(vid)
    }

    override fun showDanmu(danmus: List<DanmuBean>?) {
        livingManager.showDanmu(danmus)
    }

    override fun switchDanmuMode(open: Boolean) {
        livingManager.switchDanmuMode(open)
    }

    override fun stop() {
        logw("living manager call stop")
        livingManager.stop()
    }

    override fun restart() {
        logw("living manager call stop")
        livingManager.restart()
    }

    override fun resume() {
        logw("living manager call stop")
        livingManager.resume()
    }

    override fun pause() {
        logw("living manager call stop")
        livingManager.pause()
    }

    override fun changePlayerContainer(context: Context, container: ViewGroup) {
        livingManager.changePlayerContainer(context, container)
    }

    override fun routeToOtherActivity() {
        livingManager.routeToOtherActivity()
    }

    override fun getState(): Int {
        return livingManager.getState()
    }

}
