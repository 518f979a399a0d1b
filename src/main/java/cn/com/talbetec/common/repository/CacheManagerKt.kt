/*
 * Exposes one CacheManager, built on first access under a lock so that concurrent callers share
 * it.
 */
package cn.com.talbetec.common.repository

val cacheHelperManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CacheManager()
}
