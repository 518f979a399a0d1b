package cn.com.talbetec.base.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.activity.BaseVmDbActivity
import cn.com.talbetec.base.base.fragment.BaseVmDbFragment
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.base.network.ExceptionHandle
import cn.com.talbetec.base.state.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hands a ResultState to the page: Loading shows the loading dialog, Success and Error hide it
 * and call onSuccess or onError.
 */
fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Runs block on the IO dispatcher and posts the outcome to resultState: the response's data
 * when isSucces(), else an AppException with its code and message; failures go through
 * ExceptionHandle.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    runCatching {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        checkResponse(withContext(Dispatchers.IO) { block() })
    }.onSuccess {
        resultState.value = ResultState.onAppSuccess(it)
    }.onFailure {
        it.message?.loge()
        resultState.value = ResultState.onAppError(ExceptionHandle.handleException(it))
    }
}

/**
 * As request with a liveData, but calls success with the response's data or error with the
 * AppException. An exception thrown by success is passed to error too.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = requestNoCheck({ checkResponse(block()) }, success, error, isShowDialog, loadingMessage)

/**
 * Runs block, whose answer has no BaseResponse envelope, on the IO dispatcher and calls
 * success with its result or error with the AppException.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    return viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            loadingChange.dissmissDialog.postValue(false)
            runCatching {
                success(it)
            }.onFailure { e ->
                e.message?.loge()
                error(ExceptionHandle.handleException(e))
            }
        }.onFailure {
            loadingChange.dissmissDialog.postValue(false)
            it.message?.loge()
            error(ExceptionHandle.handleException(it))
        }
    }
}

/** The response's data when it reports success, else its code and message as AppException. */
private fun <T> checkResponse(response: BaseResponse<T>): T {
    if (response.isSucces()) return response.responseData
    throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
}
