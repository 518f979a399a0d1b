/*
 * Declares the suspending network operations that HttpRequestManager implements for callers.
 */
package cn.com.talbetec.common.repository

interface IHttpHelper {
    suspend fun exampleFun()
}
