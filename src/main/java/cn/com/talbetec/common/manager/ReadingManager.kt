/*
 * Contract for reading playback: start and stop play, optional setup with an event bus, and
 * listener registration for playback state.
 */
package cn.com.talbetec.common.manager

import cn.com.talbetec.common.viewmodel.EventViewModel

interface ReadingManager{

    fun startPlay(pageType : Int, column: String, title: String?, content: String , position : Int)

    fun stopPlay()

    fun init(eventBus: EventViewModel? = null)

    fun registerReadingListener(listener: ReadingStateListener)

    fun removeReadingListener(listener: ReadingStateListener)
}
