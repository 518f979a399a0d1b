/*
 * Suspending wrappers that each make one apiService call and return its ApiResponse unchanged,
 * shaping arguments on the way: an int becomes a string, a null union id becomes "", the new
 * password is repeated, and the profile edit is packed into multipart text parts with the
 * timestamp, token and device id. They hold no state, so the one shared userNetRequest instance
 * serves every caller.
 */
package cn.com.talbetec.user.data

import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.BaseConfig
import cn.com.talbetec.common.model.PostUserPointEvent
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.user.EditStateBean
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.SmsCode
import cn.com.talbetec.common.model.user.UserMessageBean
import cn.com.talbetec.common.model.user.UserMoneyBean
import cn.com.talbetec.common.model.user.UserMoneyChangeBean
import cn.com.talbetec.common.model.user.UserPointsBean
import cn.com.talbetec.common.network.apiService
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.util.ArrayList

/**
 * The user module's calls, forwarded to the UserService part of the API service. Third-party
 * sign-in sends the provider name ("weichat", "QQ", "weibo") as the provider field.
 */
class UserNetDataManager {

    /**
     * type is sent as its decimal string, e.g. 2 becomes "2".
     */
    suspend fun getSmsCode(phone: String, type: Int): ApiResponse<SmsCode> =
        apiService.getSmsCode(phone, type.toString())

    suspend fun login(phone: String, pwd: String): ApiResponse<NetUser> =
        apiService.login(phone, pwd)

    suspend fun smsLogin(phone: String, code: String): ApiResponse<NetUser> =
        apiService.smsCodeLogin(phone, code)

    /**
     * Named arguments send smsCode and password to the matching service fields whatever order the
     * service declares them in.
     */
    suspend fun register(phone: String, smsCode: String, password: String): ApiResponse<NetUser> =
        apiService.register(phoneNum = phone, password = password, smsCode = smsCode)

    /**
     * The new password is sent as both password and confirm_password.
     */
    suspend fun resetPassword(mobile: String, smsCode: String, newPassword: String): ApiResponse<NetUser> =
        apiService.resetPassword(mobile, smsCode, newPassword, newPassword)

    suspend fun syncUserInfo(): ApiResponse<NetUser> = apiService.syncUserInfo()

    suspend fun postUserFeedback(content: String): ApiResponse<Any> =
        apiService.postUserFeedback(content)

    /**
     * Changes the nickname, the avatar, or both; a null one is left out of the request.
     */
    suspend fun changeUserHead(nickName: String?, avatar: MultipartBody.Part?): ApiResponse<EditStateBean> =
        apiService.changeUserHeadAndName(
            "YOUR_APP_KEY".toRequestBody(),
            "8.0.13".toRequestBody(),
            (System.currentTimeMillis() / 1000 + Constant.timeCount).toString().toRequestBody(),
            (Constant.userToken ?: "").toRequestBody(),
            (Constant.devUUID ?: "").toRequestBody(),
            nickName?.toRequestBody(),
            avatar
        )

    /**
     * type goes first as the provider name; a null unionid is sent as "", so the field is always
     * present.
     */
    suspend fun thirdLogin(token: String, openId: String, unionid: String?, type: String): ApiResponse<NetUser> =
        apiService.thirdLogin(type, token, openId, unionid ?: "")

    /**
     * The order differs from the service's: provider moves to the front and a null unionId becomes
     * "".
     */
    suspend fun bindPhone(
        token: String,
        openId: String,
        provider: String,
        unionId: String?,
        phone: String,
        code: String
    ): ApiResponse<NetUser> =
        apiService.bindPhone(provider, token, openId, unionId ?: "", phone, code)

    /**
     * Shaped like thirdLogin: type first, and a null unionid sent as "".
     */
    suspend fun bindThirdAccount(token: String, openId: String, unionid: String?, type: String): ApiResponse<NetUser> =
        apiService.bindThirdAccount(type, token, openId, unionid ?: "")

    /**
     * The platform argument is fixed as "android".
     */
    suspend fun unRegisterUser(): ApiResponse<Any> = apiService.unRegisterUser("android")

    /**
     * page is passed on as the caller's string, with no parsing.
     */
    suspend fun getUserMessages(page: String): ApiResponse<ArrayList<UserMessageBean>> =
        apiService.getUserMessages(page)

    suspend fun getUserJoinActivity(page: String): ApiResponse<ArrayList<ArticleInfo>> =
        apiService.getUserJoinActivity(page)

    suspend fun syncUserPoints(): ApiResponse<UserPointsBean> = apiService.syncUserPoints()

    /**
     * The reply is typed UserPointsBean, as for syncUserPoints.
     */
    suspend fun userSign(event: PostUserPointEvent): ApiResponse<UserPointsBean> =
        apiService.addSignEvent(event)

    suspend fun syncNetConfig(): ApiResponse<BaseConfig> = apiService.syncNetConfig()

    suspend fun getUserMoney(): ApiResponse<UserMoneyBean> = apiService.getUserMoney()

    /**
     * date is passed on as given.
     */
    suspend fun getUserMoneyDetail(date: String): ApiResponse<UserMoneyChangeBean> =
        apiService.getUserMoneyDetail(date)
}
