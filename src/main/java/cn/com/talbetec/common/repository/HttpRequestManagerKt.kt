/*
 * Exposes one HttpRequestManager, built on first access under a lock so that concurrent callers
 * share it.
 */
package cn.com.talbetec.common.repository

val HttpRequestCoroutine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManager()
}
