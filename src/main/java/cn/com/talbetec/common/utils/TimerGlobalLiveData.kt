/*
 * Keeps one shared LiveData that counts seconds on the main thread, posting an increasing tick
 * each second between startTimer and cancelTimer.
 */
package cn.com.talbetec.common.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData

class TimerGlobalLiveData : LiveData<Int>() {

    companion object {
        private var count = 0;
        private var sInstance: TimerGlobalLiveData? = null
        fun get(): TimerGlobalLiveData {
            return sInstance ?: TimerGlobalLiveData().also {
                sInstance = it
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val timerRunnable = object : Runnable {
        override fun run() {
            // The value is posted before it is incremented, so the first tick, one second after
            // start, carries 0.
            postValue(count++)
            handler.postDelayed(this, 1000)
        }
    }

    fun startTimer() {
        count = 0;
        // Removing any pending run first keeps a restart from running two tick chains at once.
        handler.removeCallbacks(timerRunnable)
        handler.postDelayed(timerRunnable, 1000)
    }

    fun cancelTimer() {
        handler.removeCallbacks(timerRunnable)
    }
}
