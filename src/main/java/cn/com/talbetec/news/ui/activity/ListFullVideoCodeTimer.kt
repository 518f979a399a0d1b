/*
 * Counts down over the given time with a tick every 100 ms; on each tick it sends the activity's
 * player a danmu line built from a random number from 0 to 999.
 */
package cn.com.talbetec.news.ui.activity

import android.os.CountDownTimer

import com.tencent.liteav.demo.superplayer.list.VerShortPlayerView

import java.util.Random

class ListFullVideoCodeTimer(private val activity: ListFullVideoForJjActivity, millisInFuture: Long)
    : CountDownTimer(millisInFuture, 100L) {
    override fun onTick(millisUntilFinished: Long) {
        val randomColor = Random().nextInt(1000)
        // Nothing is sent while the activity has no player. For example, 435 sends text ending in
        // 435 with the flag true (435 % 5 == 0) and 435 as the last argument.
        activity.videoPlayer?.sendDanmu("显示弹幕 $randomColor", randomColor % 5 == 0, randomColor)

    }

    override fun onFinish() {

    }
}
