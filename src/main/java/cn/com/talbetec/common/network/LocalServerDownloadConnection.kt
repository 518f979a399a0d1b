package cn.com.talbetec.common.network

import com.liulishuo.filedownloader.connection.FileDownloadConnection
import com.liulishuo.filedownloader.util.FileDownloadHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.InputStream

/**
 * FileDownloader's connection over OkHttp with LocalServerInterceptor, so a download (the version
 * update's package) follows the nbd.server setting like every other request. App sets its Creator
 * with FileDownloader.setupOnApplicationOnCreate(..).connectionCreator(..).
 */
class LocalServerDownloadConnection(url: String, private val client: OkHttpClient) : FileDownloadConnection {

    private val request = Request.Builder().url(url)
    private var response: Response? = null

    override fun addHeader(name: String, value: String) {
        request.addHeader(name, value)
    }

    // false: FileDownloader then asks for the resumed part with a Range header itself
    override fun dispatchAddResumeOffset(etag: String?, offset: Long) = false

    override fun getInputStream(): InputStream = response!!.body!!.byteStream()

    override fun getRequestHeaderFields(): Map<String, List<String>> = request.build().headers.toMultimap()

    override fun getResponseHeaderFields(): Map<String, List<String>> = response!!.headers.toMultimap()

    override fun getResponseHeaderField(name: String): String? = response?.header(name)

    override fun setRequestMethod(method: String): Boolean {
        request.method(method, null)
        return true
    }

    override fun execute() {
        response = client.newCall(request.build()).execute()
    }

    override fun getResponseCode(): Int = response!!.code

    override fun ending() {
        response?.close()
    }

    class Creator : FileDownloadHelper.ConnectionCreator {
        private val client = OkHttpClient.Builder().addInterceptor(LocalServerInterceptor()).build()

        override fun create(url: String): FileDownloadConnection = LocalServerDownloadConnection(url, client)
    }
}
