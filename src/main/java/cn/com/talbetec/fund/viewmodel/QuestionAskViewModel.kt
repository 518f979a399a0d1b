/*
 * Drives three separate requests for asking a question, each under its own tag: loading topics
 * into topicData, submitting a question into questionAskSubmitData, and fetching an image
 * credential that is handed to CosApi for upload. Upload progress and failure are reported through
 * the bean and the caller's callback, not LiveData.
 */
package cn.com.talbetec.fund.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.fund.data.bean.CosFileBean
import cn.com.talbetec.fund.data.bean.QuestionAskTopicBean
import cn.com.talbetec.fund.data.bean.post.PostQuestionAskRequest
import cn.com.talbetec.fund.ext.DefaultTag
import cn.com.talbetec.fund.ext.requestNoCheckWithTag
import cn.com.talbetec.fund.net.CosApi
import cn.com.talbetec.fund.net.fundService

class QuestionAskViewModel : BaseViewModel() {
    val topicData = MutableLiveData<ArrayList<QuestionAskTopicBean>?>()
    private val topicRequestTag = DefaultTag()

    fun getQuestionAskTopic() {
        requestNoCheckWithTag(topicRequestTag, {
            fundService.getQuestionAskTopic()
        }, {
            topicData.value = it
        }, {
            topicData.value = null
        })
    }

    val questionAskSubmitData = MutableLiveData<ApiResponse<Boolean>>()
    private val submitRequestTag = DefaultTag()

    fun questionAskSubmit(requestPost: PostQuestionAskRequest) {
        // Posts code 0 with false before the request, so observers can tell a submission is
        // pending. Later it becomes 1/true or -1/false.
        questionAskSubmitData.value = ApiResponse(0, "SUCCESS", false)
        requestNoCheckWithTag(submitRequestTag, {
            fundService.questionAskSubmit(requestPost)
        }, {
            // Success is judged only by an "id" key in the returned map. For example, {id=5} gives
            // code 1/true and {} gives -1/false.
            questionAskSubmitData.value = ApiResponse(
                if (it["id"] == null) -1 else 1,
                "SUCCESS", it["id"] != null
            )
        }, {
            questionAskSubmitData.value = ApiResponse(-1, "SUCCESS", false)
        })
    }

    private val uploadRequestTag = DefaultTag()

    /**
     * 获取图片临时凭证并上传图片
     */
    fun getImgTkAndUpload(
        context: Context,
        cosFileBean: CosFileBean,
        upLoadCallBack: CosApi.UpLoadCallBack
    ) {
        // Clears any earlier failure, progress and URL so that a retried file starts fresh.
        cosFileBean.fail = false
        cosFileBean.progress = 0
        cosFileBean.url = null

        requestNoCheckWithTag(uploadRequestTag, {
            fundService.getImgTk("BUCKET_NAME-APP_ID", "ap-shanghai")
        }, {
            CosApi.upLoadFile(context, it, cosFileBean, upLoadCallBack)
        }, {
            // When fetching the credential fails, this branch does not call CosApi, so it fires
            // the callback directly with the bean marked as failed.
            cosFileBean.fail = true
            cosFileBean.progress = 0
            cosFileBean.url = null
            upLoadCallBack.onLoad(cosFileBean)
        })
    }
}
