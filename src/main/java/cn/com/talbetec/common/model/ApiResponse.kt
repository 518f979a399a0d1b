package cn.com.talbetec.common.model

import cn.com.talbetec.base.network.BaseResponse

/**
 * The envelope of the app's servers: {"status_code": 1, "msg": "...", "data": ...}; status_code 1
 * is success.
 */
data class ApiResponse<T>(val status_code: Int, val msg: String?, val data: T) : BaseResponse<T>() {

    override fun isSucces() = status_code == 1

    override fun getResponseCode() = status_code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg ?: ""
}
