/*
 * Ties the shared LivingManager to an owner's lifecycle: it pauses playback on the owner's pause
 * when the state is 1 and resumes it on the owner's resume when the state is 3, leaving any other
 * state untouched.
 */
package cn.com.talbetec.news.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cn.com.talbetec.news.video.living.LivingManager

class VideoLiveLifecycleObserver :DefaultLifecycleObserver{
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (LivingManager.instance.getState() == 3){
            LivingManager.instance.resume()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (LivingManager.instance.getState() == 1){
            LivingManager.instance.pause()
        }
    }
}
