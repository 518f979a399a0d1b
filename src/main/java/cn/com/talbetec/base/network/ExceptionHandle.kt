/*
 * Maps any request failure to an AppException, taking the code and message from Error and keeping
 * the throwable as the cause.
 */
package cn.com.talbetec.base.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * Turns any failure of a request into the AppException callers read.
 */
object ExceptionHandle {

    /**
     * An AppException passes through unchanged, and an unresolved host reads as a timeout. Null or
     * any other type becomes UNKNOWN, with errorLog null when there is no cause.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is EOFException -> AppException(Error.EOF_ERROR, e)
        is HttpException, is ConnectException -> AppException(Error.NETWORK_ERROR, e)
        is JsonParseException, is JSONException, is ParseException ->
            AppException(Error.PARSE_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        is SocketTimeoutException, is UnknownHostException -> AppException(Error.TIMEOUT_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
