/*
 * Implements IHttpHelper and holds a private helper that turns a positive Int into its string form
 * and any other value into null.
 */
package cn.com.talbetec.common.repository

class HttpRequestManager:IHttpHelper {

    private fun Int.addToParam() = if (this > 0) {
        this.toString()
    } else null

    override suspend fun exampleFun() {
        TODO("Not yet implemented")
    }
}
