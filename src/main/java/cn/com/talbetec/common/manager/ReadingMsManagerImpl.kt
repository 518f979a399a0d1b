/*
 * Reads text aloud with the Azure Speech SDK synthesizer and mirrors playback into LiveData on an
 * EventViewModel. init must run first, since it stores the view model and builds the synthesizer
 * from the lazily created config. Two reused beans hold the current title and page type, and the
 * current column and position; each start or finish changes them and posts them. When a new item
 * interrupts a playing one, a stopped copy of the old state is stashed. Whichever synthesis ends
 * next posts that copy instead of marking the current item finished.
 */
package cn.com.talbetec.common.manager

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.event.VoiceBean
import cn.com.talbetec.common.model.event.VoiceStateBean
import cn.com.talbetec.common.viewmodel.EventViewModel
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//微软阅读实现
class ReadingMsManagerImpl : ReadingManager {
    /**
     * Set only when one item interrupts another, and cleared by the next synthesis result to
     * arrive.
     */
    internal var stashNoticeState: VoiceStateBean? = null
    /**
     * The same instance is posted every time, so observers see later changes made to it.
     */
    private val noticeVoiceBean by lazy { VoiceBean(-1, "", false) }
    private val noticeStateBean by lazy { VoiceStateBean("", false, -1) }
    private val speechConfig by lazy {
        SpeechConfig.fromSubscription(
            "YOUR_SPEECH_SUBSCRIPTION_KEY",
            "chinanorth3"
        )
    }
    internal var speechSynthesizer: SpeechSynthesizer? = null
    var eventViewModel: EventViewModel? = null
    private val mListenStateObservers = ArrayList<ReadingStateListener>()
    var underPlayingPageType = -1
    var mPlayingTitle: String? = null
    var isInit = false
    override fun startPlay(
        pageType: Int,
        column: String,
        title: String?,
        content: String,
        position: Int
    ) {
        logw("start play ms is ...pageType $pageType    column $column   title $title  content ${content}  position $position")
        // Playback starts when nothing is playing or when the column or position differs, so a
        // repeat call for the item already playing is ignored.
        if (!noticeStateBean.playing || ((noticeStateBean.column != column) || noticeStateBean.position != position)) {
                //如果之前播放的不是同一个
        if (noticeStateBean.playing) {
                noticeStateBean.playing = false
                // The copy is taken after playing is cleared, so the stash reports the old item as
                // stopped.
                stashNoticeState = noticeStateBean.copy()
                speechSynthesizer?.StopSpeakingAsync()
                eventViewModel?.voiceStateEvent?.postValue(stashNoticeState)
            }
            noticeVoiceBean.title = title!!
            noticeVoiceBean.type = pageType
            noticeVoiceBean.playing = true
            // This sets value on the calling thread, while results from the IO coroutine use
            // postValue.
            eventViewModel?.voiceEvent?.value = noticeVoiceBean
            noticeStateBean.playing = true
            noticeStateBean.column = column
            noticeStateBean.position = position
            eventViewModel?.voiceStateEvent?.value = noticeStateBean
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // get blocks the IO thread until speech ends or StopSpeakingAsync cancels it.
                    val result = speechSynthesizer?.SpeakTextAsync(content)?.get()
                    if (result!!.reason == ResultReason.SynthesizingAudioCompleted) {
                        if (stashNoticeState != null) {
                            eventViewModel?.voiceStateEvent?.postValue(stashNoticeState)
                            stashNoticeState = null
                            result.close()
                        } else {
                            noticeFinishReading()
                            result.close()
                        }
                    } else if (result.reason == ResultReason.Canceled) {
                        if (stashNoticeState != null) {
                            eventViewModel?.voiceStateEvent?.postValue(stashNoticeState)
                            stashNoticeState = null
                            result.close()
                        } else {
                            noticeFinishReading()
                            result.close()
                        }
                    }
                }
            }
        }
    }

    override fun stopPlay() {
        speechSynthesizer?.StopSpeakingAsync()
        noticeFinishReading()
        underPlayingPageType = -1
    }

    override fun init(eventBus: EventViewModel?) {
        // Later calls are ignored, keeping the first view model and synthesizer.
        if (!isInit) {
            eventViewModel = eventBus
            speechConfig.speechSynthesisVoiceName = "zh-CN-XiaoyanNeural"
            // The synthesizer is built after the voice name is set, so it uses that voice.
            speechSynthesizer = SpeechSynthesizer(speechConfig)
            isInit = true
        }
    }

    override fun registerReadingListener(listener: ReadingStateListener) {
        mListenStateObservers.add(listener)
    }

    override fun removeReadingListener(listener: ReadingStateListener) {
        mListenStateObservers.remove(listener)
    }

    /**
     * Clears playing on both shared beans and posts them with postValue, so it can run from the IO
     * coroutine.
     */
    internal fun noticeFinishReading() {
        noticeVoiceBean.playing = false
        eventViewModel?.voiceEvent?.postValue(noticeVoiceBean)
        noticeStateBean.playing = false
        eventViewModel?.voiceStateEvent?.postValue(noticeStateBean)
    }
}
