/*
 * Logs resume and stop for any observed screen. When a screen stops, it always stops the on-demand
 * player, and it pauses the live player only when that screen is the main activity.
 */
package cn.com.talbetec.news.video

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.news.video.living.LivingManager
import cn.com.talbetec.news.video.vod.VodManager

/**
 * 监听页面可见生命周期
 * 实现自由activity播放状态
 */
class VideoLifeObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        logw("video on Resume ${owner.javaClass.name}")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logw("video on onStop ${owner.javaClass.name}")
        // The match is on a class name string, so renaming that activity ends this pause.
        if (owner.javaClass.name == "cn.com.talbetec.nbdmobile.MainActivity") {
            LivingManager.instance.pause()
        }
        VodManager.instance.stop()
    }

}
