/*
 * Holds an ordered list of articles for voice reading, plus a cursor into that list.
 * initDataWithHead seeds a one-item list with a single article. attachMoreList later replaces that
 * list with a fuller one. moveToNext, moveToPrev and playWithIndex move the cursor, and the player
 * reads the current article through currentPlayItem.
 */
package cn.com.talbetec.common.manager.reading

import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.model.news.ArticleInfo

class ArticleDataSource : VoiceDataSource<ArticleInfo>() {
    override var index = 0
    private var mList = arrayListOf<ArticleInfo>()
    private var moreList = arrayListOf<ArticleInfo>()
    /**
     * The bounds check makes a cursor outside the list give null instead of throwing; with 3
     * items, index 3 or -1 returns null.
     */
    override fun getItem(index: Int): ArticleInfo? {
        return if (index in 0..(mList.size - 1)) mList[index] else null
    }

    override val size: Int get() {
        return mList.size
    }

    /**
     * A null head leaves the list, the extra list and the cursor unchanged.
     */
    override fun initDataWithHead(head: ArticleInfo?) {
        head?.let {
            mList = arrayListOf()
            moreList = arrayListOf()
            index = 0
            mList.add(it)
        }

    }

    override fun moveToNext(): Boolean {
        loge("moveToNext called with $index")
        // At the last index the cursor stays where it is, and false tells the caller there is
        // nothing further to read.
        if (isTail) return false
        index += 1
        return true
    }

    override fun moveToPrev(): Boolean {
        if (isHead) return false
        index -= 1
        return true
    }

    override val currentPlayItem: ArticleInfo? get() {
        return getItem(index)
    }

    override val startPlayItem: ArticleInfo? get() {
        return getItem(0)
    }

    override fun getPlayContentInItem(item: ArticleInfo?): String {
        return item?.article_plain_text ?: ""
    }

    override fun getPlayIdInItem(item: ArticleInfo?): String {
        // A null item yields the text "null", because Kotlin defines toString on a null receiver.
        return item?.article_id.toString()
    }

    override val isHead: Boolean get() {
        return index == 0
    }

    override val isTail: Boolean get() {
        return index == mList.lastIndex
    }

    override val isFillList: Boolean get() {
        return moreList.isNotEmpty()
    }

    override fun attachMoreList(list: ArrayList<ArticleInfo>) {
        // Both fields now refer to the same passed-in list, so the cursor indexes into it and
        // isFillList turns true if it has items.
        moreList = list
        mList = moreList
    }

    override val fullList: ArrayList<ArticleInfo> get() {
        return mList
    }

    /**
     * The position is stored unchecked; an out-of-range value makes currentPlayItem return null.
     */
    override fun playWithIndex(position: Int) {
        index = position
    }
}
