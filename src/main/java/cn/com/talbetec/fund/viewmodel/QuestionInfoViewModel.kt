/*
 * Fetches one question's details and sends like requests for its answers, publishing each outcome
 * to its own LiveData. Both calls use the cached user's access token, or a fixed fallback string
 * when no user is cached. Each call has its own tag.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.fund.data.bean.QuestionInfoBean
import cn.com.talbetec.fund.ext.DefaultTag
import cn.com.talbetec.fund.ext.requestNoCheckWithTag
import cn.com.talbetec.fund.net.fundService

class QuestionInfoViewModel: BaseViewModel(){

    companion object{
        /**
         * Pairs the like result with its answer id, so an observer can tell which answer the
         * outcome belongs to, even on failure.
         */
        data class AnswerLikeBean(val success:Boolean, val answerId: String)
    }
    val data = MutableLiveData<QuestionInfoBean>()
    private val rt = DefaultTag()
    val answerData = MutableLiveData<AnswerLikeBean>()
    private val rtAnswer = DefaultTag()

    fun getQuestionInfo(questionId: String){
        requestNoCheckWithTag(rt,{
            val token = CacheUtil.getUser()?.access_token ?: "app_token"
            fundService.getQuestionInfo(questionId, token)
        },{
            data.value = it
        },{
            // A failed fetch posts null, so observers of data must handle a missing bean.
            data.value = null
        })
    }

    fun answerLike(answerId: String){
        requestNoCheckWithTag(rtAnswer, block = {
            val token = CacheUtil.getUser()?.access_token ?: "app_token"
            AnswerLikeBean(fundService.answerLike(token, answerId), answerId)
        }, success = {
            answerData.value = it
        }, error = {
            answerData.value = AnswerLikeBean(false, answerId)
        })
    }
}
