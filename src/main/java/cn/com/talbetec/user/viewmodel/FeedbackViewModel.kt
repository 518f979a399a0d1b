/*
 * Holds the feedback text bound to the form and enables submit only while that text is non-empty.
 * It posts the text and reports the outcome through netResponse.
 */
package cn.com.talbetec.user.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.databind.StringObservableField
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.user.data.userNetRequest

class FeedbackViewModel : BaseViewModel() {


    //    意见反馈
    var userInput = StringObservableField()

    //    上传结果
    var netResponse = MutableLiveData<String>()

    //    提交按钮是否可用
    lateinit var loginBtnEnable: ObservableBoolean

    init {

        // Because this field depends on userInput, observers read get() again after each edit, and
        // every read logs a warning-level message.
        loginBtnEnable = object : ObservableBoolean(userInput) {
            override fun get(): Boolean {
                logw("userinput change  $userInput")
                return userInput.get().isNotEmpty()
            }
        }
    }

    /**
     * On success netResponse is set to null, and on failure it holds the error message, so null
     * means the feedback was accepted.
     */
    fun commitSuggestion() {
        request(
            block = { userNetRequest.postUserFeedback(userInput.get()) },
            success = {
                netResponse.value = null
            },
            error = {
                netResponse.value = it.errorMsg
            }
        )
    }
}
