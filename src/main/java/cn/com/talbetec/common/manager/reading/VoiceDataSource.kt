/*
 * Abstract cursor over the items to be read aloud. ReadingCore moves it with moveToNext,
 * moveToPrev and playWithIndex, and asks it for each item's text and id to pass to the voice
 * proxy. The move methods return false when no move happens.
 */
package cn.com.talbetec.common.manager.reading

import java.util.ArrayList

abstract class VoiceDataSource<T> {

    abstract val startPlayItem : T?

    abstract val index : Int

    abstract val currentPlayItem : T?

    abstract val size : Int

    abstract val fullList : ArrayList<T>

    abstract val isTail : Boolean

    abstract val isHead : Boolean

    abstract val isFillList : Boolean

    /**
     * Loads data starting from the given head; ReadingCore calls it before any playback of a new
     * list.
     */
    abstract fun initDataWithHead(head : T?)

    abstract fun moveToPrev() : Boolean

    abstract fun moveToNext() : Boolean

    abstract fun getItem(index: Int): T?

    abstract fun playWithIndex(index : Int)

    abstract fun attachMoreList(list: ArrayList<T>)

    abstract fun getPlayContentInItem(item: T?): String

    abstract fun getPlayIdInItem(item: T?): String


}
