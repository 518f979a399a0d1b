/*
 * Contract for a speech engine. startPlay speaks the text and reports each state change through
 * the callback as one of the Int states below, which ReadingCore uses to chain items. getState
 * returns the same constants.
 */
package cn.com.talbetec.common.manager.reading

interface VoiceProxy {

    companion object{

        const val STATE_INIT = 0

        const val STATE_PREPARE = 1

        const val STATE_PLAYING = 2


        const val STATE_PAUSE = 3

        const val STATE_STOP = 4


        /**
         * Reported when an item finishes on its own; ReadingCore handles it the same way as STOP.
         */
        const val STATE_COMPLETE = 5

        const val STATE_ERROR = 6


        //语音播放角色

        const val ROLE_MAN = 1

        const val ROLE_WOMEN = 2


    }

    /**
     * 获取当前播放状态
     */

    fun getState() : Int

    /**
     * 开始播放。
     * content待播放内容
     * articleId 文章ID
     * callBack 播放状态
     */

    fun startPlay(content : String , articleId : String,callBack : (Int) -> Unit)


    /**
     * 停止当前播放任务。
     */
    fun stopPlay()


    /**
     * 暂停当前播放任务
     */
    fun pausePlay()

    /**
     * 暂停恢复播放
     */

    fun resumePlay()


    fun reset()


    /**
     * 切换音色
     */

    fun changeVoice(role : String)


}
