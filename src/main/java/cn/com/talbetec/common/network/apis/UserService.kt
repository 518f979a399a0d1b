/*
 * Declares the Retrofit endpoints for user accounts: registration, password and SMS-code login,
 * password reset, third-party login and phone binding, profile edits, feedback, account
 * cancellation, message and activity lists, and points and wallet queries. Every method is a
 * suspend function with an absolute URL, so each call ignores any base URL set on the Retrofit
 * instance and goes straight to one of two hosts. Every result is wrapped in ApiResponse, with the
 * payload type given per method. Most endpoints send url-encoded form fields, the two points-task
 * endpoints send a serialized request body, and the profile edit sends multipart parts.
 */
package cn.com.talbetec.common.network.apis

import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.PostUserPointEvent
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.user.EditStateBean
import cn.com.talbetec.common.model.user.NetUser
import cn.com.talbetec.common.model.user.SmsCode
import cn.com.talbetec.common.model.user.UserMessageBean
import cn.com.talbetec.common.model.user.UserMoneyBean
import cn.com.talbetec.common.model.user.UserMoneyChangeBean
import cn.com.talbetec.common.model.user.UserPointsBean

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserService {

    /**
     * Posts the phone number, password and SMS code as form fields and returns the new account as
     * NetUser.
     */
    @FormUrlEncoded
    @POST("https://api.newsapp.example/login/user_register")
    suspend fun register(
        @Field("tel") phoneNum: String,
        @Field("password") password: String,
        @Field("code") smsCode: String
    ): ApiResponse<NetUser>

    /**
     * Both the new password and its confirmation are sent, so any check that they match happens on
     * the server or in the caller, not here.
     */
    @FormUrlEncoded
    @POST("https://api.newsapp.example/login/find_back_password")
    suspend fun resetPassword(
        @Field("tel") phoneNum: String,
        @Field("code") smsCode: String,
        @Field("password") pwd: String,
        @Field("confirm_password") repwd: String
    ): ApiResponse<NetUser>

    @FormUrlEncoded
    @POST("https://api.newsapp.example/login/pwd_login")
    suspend fun login(
        @Field("tel") phoneNum: String,
        @Field("password") pwd: String
    ): ApiResponse<NetUser>

    @FormUrlEncoded
    @POST("https://api.newsapp.example/login/user_sms_login")
    suspend fun smsCodeLogin(
        @Field("tel") phoneNum: String,
        @Field("code") smsCode: String
    ): ApiResponse<NetUser>

    /**
     * The temp argument goes out as the sms_tmp field. The code returned pairs with register,
     * resetPassword, smsCodeLogin and bindPhone, which all send a code field together with tel.
     */
    @FormUrlEncoded
    @POST("https://api.newsapp.example/sms/fetch_sms_code")
    suspend fun getSmsCode(
        @Field("tel") phoneNum: String,
        @Field("sms_tmp") temp: String
    ): ApiResponse<SmsCode>

    @GET("https://api.newsapp.example/users/user_info.json")
    suspend fun syncUserInfo(): ApiResponse<NetUser>

    @FormUrlEncoded
    @POST("https://api.newsapp.example/users/user_feedback")
    suspend fun postUserFeedback(
        @Field("content") content: String
    ): ApiResponse<Any>

    @Multipart
    @PATCH("https://api.newsapp.example/users")
    suspend fun changeUserHeadAndName(
        @Part("app_key") appKey: RequestBody,
        @Part("app_version_name") version: RequestBody,
        @Part("timestamp") timestamp: RequestBody,
        @Part("app_token") token: RequestBody,
        @Part("uuid") uuid: RequestBody,
        @Part("nickname") nickName: RequestBody?,
        @Part avater: MultipartBody.Part?
    ): ApiResponse<EditStateBean>

    /**
     * Sends the provider's token, openid and unionid. bindPhone posts the same four fields plus
     * tel and code, and bindThirdAccount posts exactly the same four.
     */
    @FormUrlEncoded
    @POST("https://api.newsapp.example/login/thirdpart_login")
    suspend fun thirdLogin(
        @Field("provider") provider: String,
        @Field("token") token: String,
        @Field("openid") openid: String,
        @Field("unionid") unionid: String,
    ): ApiResponse<NetUser>

    @FormUrlEncoded
    @POST("https://api.newsapp.example/login/thirdpart_register")
    suspend fun bindPhone(
        @Field("provider") provider: String,
        @Field("token") token: String,
        @Field("openid") openid: String,
        @Field("unionid") unionid: String,
        @Field("tel") tel: String,
        @Field("code") code: String,
    ): ApiResponse<NetUser>

    @FormUrlEncoded
    @POST("https://api.newsapp.example/login/bind_thirdpart_account")
    suspend fun bindThirdAccount(
        @Field("provider") provider: String,
        @Field("token") token: String,
        @Field("openid") openid: String,
        @Field("unionid") unionid: String,
    ): ApiResponse<NetUser>

    /**
     * The parameter named provider is sent as the client form field.
     */
    @FormUrlEncoded
    @POST("https://api.newsapp.example/login/cancel_account")
    suspend fun unRegisterUser(
        @Field("client") provider: String
    ): ApiResponse<Any>


    /**
     * The page number is passed as a string. This endpoint names its query current_page, while
     * getUserJoinActivity uses page.
     */
    @GET("https://api.newsapp.example/user_messages/user_message_lists.json")
    suspend fun getUserMessages(
        @Query("current_page") page: String
    ): ApiResponse<ArrayList<UserMessageBean>>

    @GET("https://api.newsapp.example/user_events.json")
    suspend fun getUserJoinActivity(
        @Query("page") page: String
    ): ApiResponse<ArrayList<ArticleInfo>>

    @GET("https://zt.newsapp.example/app-php-h5/Points/getBasicInfo")
    suspend fun syncUserPoints(
    ): ApiResponse<UserPointsBean>

    @GET("https://zt.newsapp.example/app-php-pay/user_Wallet/getInfo")
    suspend fun getUserMoney(
    ): ApiResponse<UserMoneyBean>

    /**
     * The date string is passed through unchanged as the date query.
     */
    @GET("https://zt.newsapp.example/app-php-pay/user_Wallet/getDetailList")
    suspend fun getUserMoneyDetail(
        @Query("date") date: String
    ): ApiResponse<UserMoneyChangeBean>

    /**
     * addPointEvent and addSignEvent both post a PostUserPointEvent as a body serialized by the
     * Retrofit converter and return UserPointsBean. They differ only in endpoint.
     */
    @POST("https://zt.newsapp.example/app-php-h5/Points/doneTask")
    suspend fun addPointEvent(
        @Body postBody: PostUserPointEvent
    ): ApiResponse<UserPointsBean>


    @POST("https://zt.newsapp.example/app-php-h5/Points/signInForApp")
    suspend fun addSignEvent(
        @Body postBody: PostUserPointEvent
    ): ApiResponse<UserPointsBean>
}
