/*
 * Minimal ReadingManager that records what is playing and notifies registered listeners when play
 * stops; its init does nothing.
 */
package cn.com.talbetec.common.manager

import cn.com.talbetec.common.viewmodel.EventViewModel

class ReadingManagerImpl : ReadingManager {
    /**
     * A value of -1 means nothing is playing; startPlay sets it, and stopPlay resets it after
     * notifying listeners.
     */
    var underPlayingPageType = -1
    var isInitialized = false
    var mInitFailCount = 0
    var mPlayingTitle : String ?= null
    var mListenStateObservers = ArrayList<ReadingStateListener>()

    /**
     * Listeners receive the page type that is still set, because stopPlay calls this before
     * resetting it; a stop with nothing playing passes -1.
     */
    fun noticeFinishReading(){
        for(i in mListenStateObservers.indices){
            mListenStateObservers[i].onPlayFinish(underPlayingPageType)
        }
    }

    override fun startPlay(pageType : Int, column: String, title: String?, content: String , position : Int) {
        underPlayingPageType = pageType
        mPlayingTitle = title
    }

    override fun stopPlay() {
        noticeFinishReading()
        underPlayingPageType = -1
    }

    override fun registerReadingListener(listener: ReadingStateListener) {
        // Duplicates are not filtered, so a listener added twice is notified twice.
        mListenStateObservers.add(listener)
    }

    override fun removeReadingListener(listener: ReadingStateListener) {
        mListenStateObservers.remove(listener)
    }

    override fun init(eventBus: EventViewModel?) {
    }

}
