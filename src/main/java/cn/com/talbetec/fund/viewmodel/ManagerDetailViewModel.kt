/*
 * Loads a fund manager's detail, the questions about that manager and whether the user follows
 * them, and publishes each result through LiveData. Each public method passes requestNoCheck a
 * request block, a success callback and a failure callback, and both callbacks write the same
 * LiveData field. All three follow-related methods write userManagerData, so the call that
 * finishes last sets the state observers see.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.requestNoCheck
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundDetailQuestionBean
import cn.com.talbetec.common.model.fund.FundManagerDetailBean
import cn.com.talbetec.common.network.apiService
import cn.com.talbetec.fund.ext.DefaultTag

class ManagerDetailViewModel : BaseViewModel() {

    companion object {
        /**
         * Carries the personId with the follow flag so an observer can tell which manager a result
         * belongs to.
         */
        data class UserManagerBean(val success: Boolean, val personId: String)
    }

    var managerListData: MutableLiveData<FundManagerDetailBean> = MutableLiveData()

    var questionListData: MutableLiveData<ListDataUiState<FundDetailQuestionBean>> = MutableLiveData()

    val userManagerData: MutableLiveData<UserManagerBean> = MutableLiveData()

    private val defaultTag = DefaultTag()

    fun getManagerDetail(code: String) {

        requestNoCheck(
            { apiService.getFundManagerDetail(code) },
            {
                managerListData.value = it
            },
            {
                // Failure publishes null, so observers of managerListData must handle a null
                // value.
                managerListData.value = null
            }
        )
    }

    fun getFundManagerQuestion(personId: String) {
        requestNoCheck(
            { apiService.getFundManagerQuestion(personId) },
            {
                // A non-empty list sets hasMore to true, for example three items gives isEmpty
                // false and hasMore true. An empty list gives isEmpty true and hasMore false.
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
                questionListData.value = listDataUiState
            }, error = {
                questionListData.value = null
            }
        )
    }

    /**
     * 判断用户是否关注该基金经理
     */
    fun getUserManager(personId: String) {
        requestNoCheck(
            {
                // The boolean returned by the service becomes success. Without a cached user, the
                // fixed "app_token" string is sent as the token, here before personId.
                UserManagerBean(
                    apiService.getUserManager(
                        CacheUtil.getUser()?.access_token ?: "app_token",
                        personId
                    ), personId
                )
            },
            { userManagerData.value = it },
            { userManagerData.value = UserManagerBean(false, personId) })
    }

    /**
     * 用户关注基金经理
     */
    fun getUserCodeFund(personId: String) {
        requestNoCheck(
            {
                apiService.getUserFundManager(
                    personId,
                    CacheUtil.getUser()?.access_token ?: "app_token"
                )
                // The response is ignored. Reaching this line only means the call did not throw,
                // so the manager is reported as followed.
                UserManagerBean(true, personId)
            },
            { userManagerData.value = it },
            { userManagerData.value = UserManagerBean(false, personId) })
    }

    /**
     * 用户不关注某基金经理
     */
    fun getUserManagerRemove(personId: String) {
        requestNoCheck(
            {
                apiService.getUserManagerRemove(
                    personId,
                    CacheUtil.getUser()?.access_token ?: "app_token"
                )
                // Success reports the manager as not followed. The failure callback sets success
                // back to true, because the unfollow did not take effect.
                UserManagerBean(false, personId)
            },
            { userManagerData.value = it },
            { userManagerData.value = UserManagerBean(true, personId) })
    }

}
