/*
 * Reads article text aloud with the Microsoft Speech SDK and reports state changes to a
 * caller-supplied callback. startPlay builds the synthesizer on first use. It then works on a
 * background coroutine: it bumps the article's read count, speaks the text and blocks until
 * speaking ends. Finally it maps the result to complete or stopped and passes that state to the
 * callback. changeVoice swaps in a new synthesizer, and stopPlay and reset ask the current one to
 * stop. playState is written both on the caller's thread and inside the coroutine.
 */
package cn.com.talbetec.common.manager.reading

import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.network.apiService

import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MicrosoftVoiceProxy : VoiceProxy {
    /**
     * 播放状态：0：未初始化   1：初始化完成（playbuttons状态）  2：正在生成中  3：正在播放  4：暂停/取消状态  5：合成完成
     */
    private var playState: Int = VoiceProxy.STATE_INIT
    /**
     * Built once on first use; init and changeVoice set the voice on this same config, so every
     * later synthesizer uses the latest voice.
     */
    private val speechConfig by lazy { SpeechConfig.fromSubscription("YOUR_SPEECH_SUBSCRIPTION_KEY", "chinanorth3") }
    var speechSynthesizer: SpeechSynthesizer? = null
    var managerPlayStateCallback: ((Int) -> Unit)? = null

    private var hasInit = false
    fun init() {
        // A cached voice role takes priority; otherwise the default role is used.
        var voiceRole = CacheUtil.getVoiceRole() ?: "zh-CN-XiaoyanNeural"
        speechConfig.setSpeechSynthesisVoiceName(voiceRole)
        speechSynthesizer = SpeechSynthesizer(speechConfig)
        playState = VoiceProxy.STATE_PREPARE
        hasInit = true
        loge("voice init success!!!")
    }

    override fun startPlay(content: String, articleId: String, callBack: (Int) -> Unit) {
        loge("start play with content $content  $playState")
        managerPlayStateCallback = callBack
        if (playState == VoiceProxy.STATE_INIT || !hasInit) {
            init()
        }
        // The current state picks the action. Idle, stopped or completed starts a new reading, a
        // call while playing stops speech through reset, and paused goes to resumePlay.
        when (playState) {
            VoiceProxy.STATE_PREPARE, VoiceProxy.STATE_STOP, VoiceProxy.STATE_COMPLETE -> {
                playState = VoiceProxy.STATE_PLAYING
                // The callback hears STATE_PLAYING right away, before synthesis starts on the IO
                // dispatcher.
                managerPlayStateCallback?.invoke(VoiceProxy.STATE_PLAYING)
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        // runCatching discards any failure of the count request, so speaking still
                        // proceeds.
                        runCatching { apiService.readingCountPlus(articleId) }
                        // Kept in a local so the later identity check can tell whether changeVoice
                        // replaced the synthesizer during speech.
                        val synthesizer = speechSynthesizer
                        // get() blocks this IO thread until speaking finishes or is stopped; a
                        // null synthesizer gives a null result.
                        var result = synthesizer?.SpeakTextAsync(content)?.get()
                        loge("=======result is !!!!!!!!!!!!!!! ${result?.reason} --- ${result?.audioDuration}")
                        // Only a finished synthesis maps to STATE_COMPLETE; a cancellation, any
                        // other reason or a null result maps to STATE_STOP.
                        if (result?.reason == ResultReason.SynthesizingAudioCompleted) {

                            playState = VoiceProxy.STATE_COMPLETE
                        } else if (result?.reason == ResultReason.Canceled) {
                            playState = VoiceProxy.STATE_STOP
                        } else {
                            playState = VoiceProxy.STATE_STOP
                        }
                        result?.close()
                        // A voice change replaced this synthesizer while it was speaking: close it now.
                        if (synthesizer !== speechSynthesizer) synthesizer?.close()
                        // Sends the final state to whichever callback the most recent startPlay
                        // installed.
                        managerPlayStateCallback?.invoke(playState)
                    }
                }

            }
            VoiceProxy.STATE_PLAYING -> reset()
            VoiceProxy.STATE_PAUSE -> resumePlay()
        }

    }

    override fun pausePlay() {

    }

    override fun resumePlay() {

    }

    override fun stopPlay() {
        // The stop request returns at once; the state change happens in startPlay's coroutine when
        // its SpeakTextAsync returns.
        speechSynthesizer?.StopSpeakingAsync()
    }

    override fun reset() {
        speechSynthesizer?.StopSpeakingAsync()
    }

    override fun changeVoice(role: String) {
        speechConfig.setSpeechSynthesisVoiceName(role)
        // One still speaking is closed when its synthesis ends (closing it now would fail).
        if (playState != VoiceProxy.STATE_PLAYING) speechSynthesizer?.close()
        // The new synthesizer takes the new voice from the shared config.
        speechSynthesizer = SpeechSynthesizer(speechConfig)

    }

    override fun getState(): Int {
        return playState
    }
}
