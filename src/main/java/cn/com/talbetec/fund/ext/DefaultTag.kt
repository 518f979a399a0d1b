/*
 * Issues increasing tags, and only the most recently issued tag counts as latest.
 */
package cn.com.talbetec.fund.ext

import java.util.concurrent.atomic.AtomicInteger

class DefaultTag:RTListener {

    private val tag = AtomicInteger(0)

    override fun tag(): Int {
        return tag.incrementAndGet()
    }

    override fun isLatest(tag: Int): Boolean {
        return this.tag.get() == tag
    }
}
