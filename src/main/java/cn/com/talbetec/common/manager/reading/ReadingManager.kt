/*
 * Playback commands that ReadingCore implements; prevPlay and nextPlay return whether the cursor
 * actually moved.
 */
package cn.com.talbetec.common.manager.reading

interface ReadingManager {

    fun startPlay()

    fun stopPlay()

    fun killPlay()

    fun pausePlay()

    fun resumePlay()

    fun prevPlay(): Boolean

    fun nextPlay(): Boolean

    fun playCurrent()

    fun changeVoice(role: String)

    fun playIndexRadio(index: Int)

    fun changePlayState()

}
