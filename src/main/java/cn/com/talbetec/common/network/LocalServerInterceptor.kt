package cn.com.talbetec.common.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the local server (stubs/server) when the system property nbd.server
 * names it, e.g. "http://127.0.0.1:8765": scheme, host and port are replaced, path and query kept.
 * The property is read on each request; unset, the code's own hosts stay.
 */
class LocalServerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty("nbd.server")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
