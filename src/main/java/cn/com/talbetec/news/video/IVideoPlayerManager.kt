/*
 * Declares what a video player manager offers to screens. It covers starting and switching
 * streams, moving the player between containers and full-screen, danmu display, and
 * lifecycle-driven stop, pause and resume. getState reports one of the STATE_ constants.
 */
package cn.com.talbetec.news.video

import android.content.Context
import android.view.ViewGroup

interface IVideoPlayerManager {

    /**
     * In TxLivingImpl, restart only acts on STATE_STOP and resume only acts on STATE_PAUSE, so
     * stop and pause are not interchangeable.
     */
    companion object {
        const val STATE_DEFAULT = 0 //默认
        const val STATE_PLAYING = 1 //播放中
        const val STATE_STOP = 2 //暂停
        const val STATE_PAUSE = 3 //退后台
    }

    /**
     * 展现形式切换  0：切回窗口播放
     */
    fun switchPlayerMode(mode: Int)

    /**
     * 播放初始化
     */
    fun startPlay(context: Context, container: ViewGroup, link: String)

    /**
     * 播放其他视频
     */
    fun startOtherVideo(vid: String)

    /**
     * 展示弹幕
     */
    fun showDanmu(danmus: List<DanmuBean>?)

    /**
     * 切换弹幕是否滚动显示
     */
    fun switchDanmuMode(open: Boolean)

    /**
     * 显示停止、释放
     */
    fun stop()

    /**
     * 界面可见时 释放的播放恢复
     */
    fun restart()

    /**
     * 界面可见时 暂停的播放恢复
     */
    fun resume()

    /**
     * 界面不可见是暂停
     */
    fun pause()

    /**
     * 播放容器切换至新的界面
     */
    fun changePlayerContainer(context: Context, container: ViewGroup)

    /**
     * 路由到其他Activity，改变状态，用于onStop中是否隐藏播放器
     */
    fun routeToOtherActivity()

    /**
     * 获得播放器当前状态
     */
    fun getState(): Int

}
