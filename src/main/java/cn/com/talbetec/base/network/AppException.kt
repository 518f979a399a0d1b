package cn.com.talbetec.base.network

/**
 * A failed request: errCode and errorMsg come from the server's answer or from Error, errorLog
 * keeps the detail for the log.
 */
class AppException : Exception {

    val errCode: Int

    val errorMsg: String

    val errorLog: String?

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errCode = errCode
        this.errorMsg = error ?: Error.UNKNOWN.value
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) : super(error.value, e) {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }
}
