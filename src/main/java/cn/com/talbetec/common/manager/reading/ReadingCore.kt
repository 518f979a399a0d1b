/*
 * Reads a list of items aloud one after another, with a VoiceProxy doing the speech and a
 * VoiceDataSource holding the cursor. Commands that jump to another item, such as nextPlay,
 * prevPlay, playIndexRadio and startPlayWithData, move the cursor first. If speech is already
 * running, they set hasPlayingTask and stop it rather than starting new speech at once; the state
 * callback then plays the current item when the proxy reports STOP or COMPLETE. When no jump is
 * pending, needNext decides whether a finished item moves on to the next one. State, the current
 * index and the shutdown countdown are posted to the shared EventViewModel, with -1 meaning no
 * index or no timer.
 */
package cn.com.talbetec.common.manager.reading

import android.os.CountDownTimer
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.model.event.VoiceStateWithArticle
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.viewmodel.EventViewModel

/**
 * T is the item type. Posted states cast the current item to ArticleInfo, so for any other T the
 * article they carry is null.
 */
class ReadingCore<T>(val manager: VoiceProxy, val dataSource: VoiceDataSource<T>) : ReadingManager {

    companion object {
        const val COLUMN_NONE = 0
        const val COLUMN_NEWS_LIST = 1
        const val COLUMN_ARTICLE_DETAIL = 2
        const val COLUMN_SUB_LIST = 3
        const val COLUMN_SCROLL_ARTICLE = 4
    }


    /**
     * 是否有待播放任务，在切换音色和跳数据的情况下，需要重播
     */
    var hasPlayingTask = false

    /**
     * 当前来自那个栏目
     */
    var underColumn = COLUMN_NONE


    /**
     * Lazy so the provider is not touched until the first post; appContext must be a BaseApp or
     * the cast throws.
     */
    val eventViewModel by lazy {
        (appContext as BaseApp).getAppViewModelProvider().get(EventViewModel::class.java)
    }

    /**
     * Cleared before a user or timer stop so that the stop callback ends the session instead of
     * advancing; that callback sets it back to true.
     */
    var needNext = true

    fun startPlayWithData(data: T, column: Int) {
        underColumn = column
        dataSource.initDataWithHead(data)
        // Re-arms auto-advance in case an earlier kill or toggle left it false.
        needNext = true
        //如果在播的话停掉了再播
        if (manager.getState() == VoiceProxy.STATE_PLAYING) {
            // Starting now would overlap the running speech, so the replay of the new head is left
            // to the state callback.
            hasPlayingTask = true
            manager.reset()
        } else {
            playCurrent()
        }

    }


    /**
     * Plays startPlayItem, not the item at the current index.
     */
    override fun startPlay() {
        val head = dataSource.startPlayItem
        val content = dataSource.getPlayContentInItem(head)
        val articleId = dataSource.getPlayIdInItem(head)
        manager.startPlay(content, articleId, managerPlayStateCallback)
    }

    override fun stopPlay() {
        manager.stopPlay()
    }

    override fun killPlay() {
        loge("killPlay called ...")
        // Must be set before stopPlay so the STOP callback posts -1 instead of moving to the next
        // item.
        needNext = false
        manager.stopPlay()
        cancelShutdownTimer()

    }

    override fun pausePlay() {
    }

    override fun resumePlay() {
    }

    override fun prevPlay(): Boolean {
        val result = dataSource.moveToPrev()
        //如果移动成功了，立即播放当前索引对应的任务
        if (result) {
            // The stop triggers a callback that plays the new current item because this flag is
            // set; on failure nothing is stopped, but the index is still posted.
            hasPlayingTask = true
            manager.stopPlay()
        }
        eventViewModel.voiceReadingIndex.postValue(dataSource.index)
        return result
    }

    override fun nextPlay(): Boolean {
        val result = dataSource.moveToNext()
        //如果移动成功了，立即播放当前索引对应的任务
        if (result) {
            hasPlayingTask = true
            manager.stopPlay()
        }
        eventViewModel.voiceReadingIndex.postValue(dataSource.index)
        return result
    }

    override fun playCurrent() {
        val currentItem = dataSource.currentPlayItem
        val content = dataSource.getPlayContentInItem(currentItem)
        val id = dataSource.getPlayIdInItem(currentItem)
        loge("play content is $content")
        manager.startPlay(content, id, managerPlayStateCallback)
    }

    override fun changeVoice(role: String) {
        //后续播放在回调完成时进行 判断
        if (manager.getState() == VoiceProxy.STATE_PLAYING) {
            // Only a running player is restarted after the switch; an idle one stays idle. The
            // stop comes before changeVoice so the old voice ends first.
            hasPlayingTask = true
        }
        //停掉当前已经播的
        manager.stopPlay()
        manager.changeVoice(role)
    }

    /**
     * 播放指定索引位置的数据
     */
    override fun playIndexRadio(index: Int) {
        if (manager.getState() == VoiceProxy.STATE_PLAYING) {
            // The cursor moves in both branches; only the way playback restarts differs.
            dataSource.playWithIndex(index)
            //后续播放在回调完成时进行 判断
            hasPlayingTask = true
            manager.stopPlay()
        } else {
            dataSource.playWithIndex(index)
            playCurrent()
        }

    }

    /**
     * 改变播放状态。
     * 如果在播的情况直接停掉。
     * 如果没播就播当前索引的任务。
     */
    override fun changePlayState() {
        loge("changePlayState  called with $needNext")
        // Toggles playback: a running player is stopped without advancing, and otherwise the
        // current item is played and its index posted.
        if (manager.getState() == VoiceProxy.STATE_PLAYING) {
            needNext = false
            stopPlay()
        } else {
            if (manager.getState() != VoiceProxy.STATE_PLAYING) {
                playCurrent()
            } else {
                hasPlayingTask = true
            }
            eventViewModel.voiceReadingIndex.postValue(dataSource.index)
        }
    }


    /**
     * Receives proxy states. STOP and COMPLETE share one rule: a pending task replays the current
     * item; otherwise, when needNext is true, the cursor advances. For example, with 3 items,
     * finishing index 0 plays index 1 and posts 1, while finishing index 2 fails to move and posts
     * -1 and STOP.
     */
    private val managerPlayStateCallback: (Int) -> Unit = {
        when (it) {
            VoiceProxy.STATE_PLAYING -> {
                loge("开始播放。。。。。" + dataSource.index)
                eventViewModel.voiceReadingState.postValue(
                    VoiceStateWithArticle(
                        VoiceProxy.STATE_PLAYING,
                        underColumn,
                        dataSource.currentPlayItem as? ArticleInfo
                    )
                )

            }
            VoiceProxy.STATE_COMPLETE -> {
                loge("播放完成。。。。" + dataSource.index + "  " + hasPlayingTask + "   " + needNext)
                // A pending jump or voice change takes priority over auto-advance, and the flag is
                // cleared so that it is used once.
                if (hasPlayingTask) {
                    playCurrent()
                    hasPlayingTask = false
                } else {
                    if (needNext) {
                        if (dataSource.moveToNext()) {
                            playCurrent()
                            eventViewModel.voiceReadingIndex.postValue(
                                dataSource.index
                            )
                        } else {
                            eventViewModel.voiceReadingIndex.postValue(
                                -1
                            )
                            eventViewModel.voiceReadingState.postValue(
                                VoiceStateWithArticle(
                                    VoiceProxy.STATE_STOP,
                                    underColumn,
                                    dataSource.currentPlayItem as? ArticleInfo
                                )
                            )
                        }
                    } else {
                        eventViewModel.voiceReadingIndex.postValue(
                            -1
                        )
                        eventViewModel.voiceReadingState.postValue(
                            VoiceStateWithArticle(
                                VoiceProxy.STATE_STOP,
                                underColumn,
                                dataSource.currentPlayItem as? ArticleInfo
                            )
                        )
                        // Restores auto-advance so the next session moves through the list again.
                        needNext = true
                    }

                }
            }
            // Handled the same as COMPLETE, so a stop requested by a jump goes through the same
            // pending-task path.
            VoiceProxy.STATE_STOP -> {
                loge("停止播放。。。。。" + dataSource.index + " " + hasPlayingTask + "   " + needNext)
                if (hasPlayingTask) {
                    playCurrent()
                    hasPlayingTask = false
                } else {
                    if (needNext) {
                        if (dataSource.moveToNext()) {
                            playCurrent()
                            eventViewModel.voiceReadingIndex.postValue(
                                dataSource.index
                            )
                        } else {
                            eventViewModel.voiceReadingIndex.postValue(
                                -1
                            )
                            eventViewModel.voiceReadingState.postValue(
                                VoiceStateWithArticle(
                                    VoiceProxy.STATE_STOP,
                                    underColumn,
                                    dataSource.currentPlayItem as? ArticleInfo
                                )
                            )
                        }
                    } else {
                        eventViewModel.voiceReadingIndex.postValue(
                            -1
                        )
                        eventViewModel.voiceReadingState.postValue(
                            VoiceStateWithArticle(
                                VoiceProxy.STATE_STOP,
                                underColumn,
                                dataSource.currentPlayItem as? ArticleInfo
                            )
                        )
                        needNext = true

                    }
                }
            }
        }
    }

    /**
     * Holds at most one running shutdown timer; a new one cancels the old.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Counts down in 1000 ms ticks; the remaining time is truncated to whole seconds, so 89500 ms
     * left posts 89.
     */
    fun setShutdownTimer(millisInFuture: Long) {
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = millisUntilFinished / 1000
                loge("剩余时间: $secondsLeft 秒")
                eventViewModel.readingTimerCount.postValue(secondsLeft)
            }

            override fun onFinish() {
                // Auto-advance is disabled first, so the resulting stop ends the session.
                needNext = false
                stopPlay()
                loge("时间到，播放停止")
                eventViewModel.readingTimerCount.postValue(-1)
            }
        }.apply {
            start()
        }
    }

    /**
     * Posts -1 even when no timer was set; the old timer reference is kept but cancelled.
     */
    fun cancelShutdownTimer() {
        countDownTimer?.cancel()
        eventViewModel.readingTimerCount.postValue(-1)
    }


}
