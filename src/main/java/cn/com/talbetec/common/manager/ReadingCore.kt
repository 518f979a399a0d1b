/*
 * Pass-through ReadingManager that forwards every call unchanged to the wrapped manager. It also
 * defines the page-type codes that callers pass as pageType to startPlay, so code outside the
 * manager can tell which screen started reading.
 */
package cn.com.talbetec.common.manager

import cn.com.talbetec.common.viewmodel.EventViewModel

class ReadingCore(private val mReadingManager : ReadingManager) : ReadingManager {

    /**
     * These codes are passed as pageType; ReadingManagerImpl stores the value and hands it back to
     * listeners through onPlayFinish.
     */
    companion object{
        const val PAGE_TYPE_XXPD = 1 //信息频道
        const val PAGE_TYPE_ARTICLE_DETAIL = 2 //文章详情页
        const val PAGE_TYPE_SUB_COLUMN_PAGE = 3 //栏目二级页
        const val PAGE_TYPE_MAIN_LIST = 4 //主列表页
    }

    override fun startPlay(pageType : Int, column: String, title: String?, content: String , position : Int) {
        mReadingManager.startPlay(pageType, column, title, content , position)
    }

    override fun stopPlay() {
        mReadingManager.stopPlay()
    }

    override fun init(eventBus: EventViewModel?) {
        mReadingManager.init(eventBus)
    }

    override fun registerReadingListener(listener: ReadingStateListener) {
        mReadingManager.registerReadingListener(listener)
    }

    override fun removeReadingListener(listener: ReadingStateListener) {
        mReadingManager.removeReadingListener(listener)
    }
}
