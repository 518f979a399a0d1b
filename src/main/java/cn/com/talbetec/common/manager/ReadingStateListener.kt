/*
 * Callback contract for the start and finish of reading playback, keyed by page type.
 */
package cn.com.talbetec.common.manager

interface ReadingStateListener {
    fun onPlayStarted(pageType: Int, title: String)
    fun onPlayFinish(pageType: Int)
}
