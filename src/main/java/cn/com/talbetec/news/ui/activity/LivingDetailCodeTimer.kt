/*
 * Counts down over the given time with a 100 ms tick interval, drawing a random number from 0 to
 * 999 each tick.
 */
package cn.com.talbetec.news.ui.activity

import android.os.CountDownTimer

import java.util.Random

class LivingDetailCodeTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 100L) {
    override fun onTick(millisUntilFinished: Long) {
        val randomColor = Random().nextInt(1000)
    }

    override fun onFinish() {

    }
}
