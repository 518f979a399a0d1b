package cn.com.talbetec.stock.ext

/**
 * Marks the requests of one source: a request takes a tag when it starts, and its result is
 * handed on only while that tag is still the latest one.
 */
interface RTListener {
    fun tag(): Int
    fun isLatest(tag: Int): Boolean
}

/**
 * Each new request of the owner makes the answers of its earlier ones stale.
 */
class DefaultTag : RTListener {
    @Volatile
    private var current = 0

    @Synchronized
    override fun tag(): Int = ++current

    override fun isLatest(tag: Int) = tag == current
}
