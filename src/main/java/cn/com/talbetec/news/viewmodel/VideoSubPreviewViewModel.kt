/*
 * Loads video review lists and publishes each result as a ListDataUiState through listData. A
 * refresh runs two requests in parallel on the IO dispatcher, one with a category filter and one
 * unfiltered, both for page 1, then concatenates them with the category items first. Loading more
 * requests only the unfiltered list at the current page. Unfiltered items are grouped under date
 * headers, and mTopTimeStr carries the last header's date across calls so that a later page
 * continues the current group rather than repeating its header.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.network.ExceptionHandle
import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.news.data.newsNetRequest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoSubPreviewViewModel: BaseViewModel() {
    /**
     * Next page of the unfiltered list: reset to 1 on refresh and raised after each successful
     * unfiltered load, so it is 2 after a refresh that returned data.
     */
    var page = 1

    var listData = MutableLiveData<ListDataUiState<LivingItemBean>>()

    /**
     * Replaced by the combined list on a successful refresh; loading more does not add to it.
     */
    var hisData = mutableListOf<LivingItemBean>()

    /**
     * Date of the most recent header; each item's formatted date is compared against it to decide
     * whether a new header starts.
     */
    var mTopTimeStr: String? = null

    /**
     * The pattern has no time of day, so items from the same day format to equal strings, which
     * the header grouping relies on.
     */
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE")

    fun getListData(isRefresh: Boolean, type: Int, category: Int) {
        if(isRefresh) {
            page = 1
        }

        if (isRefresh) {
            viewModelScope.launch {
                val result = runCatching {

                    withContext(Dispatchers.IO) {
                        var deferred01: Deferred<ApiResponse<ArrayList<LivingItemBean>>> = async {
                            newsNetRequest.getVideoReviewList(true, category, 1)
                        }

                        var deferred02: Deferred<ApiResponse<ArrayList<LivingItemBean>>> = async {
                            newsNetRequest.getVideoReviewList(false, -1, 1)
                        }

                        val response01 = deferred01.await()
                        val response02 = deferred02.await()

                        // The refresh fails only when both requests fail, and the error code and
                        // message are then taken from the unfiltered response.
                        if (!response01.isSucces() && !response02.isSucces()) {
                            throw  AppException(response02.responseCode, response02.responseMsg, response02.responseMsg)
                        }

                        val listData = ArrayList<LivingItemBean>()

                        // Category items are flagged as non-head so they never show a date header.
                        if(response01.isSucces()){
                            response01.responseData?.also { data->
                                data.forEach {
                                    it.isHeadPos = false
                                }

                                listData.addAll(data)
                            }
                        }

                        if(response02.isSucces()){
                            response02.responseData?.also { data->
                                for(i in data.indices){

                                    // started_at_timestamp is multiplied by 1000 to give
                                    // milliseconds for Date.
                                    val dateTime = simpleDataFormat.format(Date(data[i].started_at_timestamp * 1000L))
                                    // The first item always opens a header. For dates A, A, B,
                                    // isHeadPos becomes true, false, true, and mTopTimeStr ends at
                                    // B.
                                    if(i == 0){
                                        //第一个
                                        data[i].isHeadTime = dateTime
                                        data[i].isHeadPos = true
                                        mTopTimeStr = dateTime
                                    }else{
                                        if(dateTime == mTopTimeStr){
                                            data[i].isHeadTime = dateTime
                                            data[i].isHeadPos = false
                                        }else{
                                            //出现了新的日期
                                            data[i].isHeadTime = dateTime
                                            data[i].isHeadPos = true
                                            mTopTimeStr = dateTime
                                        }
                                    }
                                }

                                listData.addAll(data)

                                // Only a successful unfiltered response with data advances the
                                // page; a category result alone leaves it at 1.
                                page++
                            }
                        }

                        listData
                    }
                }


                result.onSuccess {
                    // isEmpty and hasMore come from the combined list, so items from the category
                    // list alone still report more data.
                    hisData = it
                    listData.value = ListDataUiState(
                        isSuccess = true,
                        errMessage = "",
                        isRefresh = true,
                        isEmpty = hisData.isEmpty(),
                        hasMore = hisData.isNotEmpty(),
                        listData = it
                    )
                }

                result.onFailure {
                    // Turns the thrown error, including the AppException above, into an object
                    // whose errorMsg is shown.
                    val ex = ExceptionHandle.handleException(it)
                    listData.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = ex.errorMsg,
                        isRefresh = true,
                        listData = arrayListOf()
                    )
                }



            }
        }else {
            request({
                newsNetRequest.getVideoReviewList(false, -1, page)
            }, {
                // The page is raised before the items are examined, so an empty page still moves
                // it forward.
                page++
                for (i in it.indices) {

                    val dateTime = simpleDataFormat.format(Date(it[i].started_at_timestamp * 1000L))
                    // There is no first-item case here, so a page whose first item shares the
                    // previous page's last date continues that group without a new header.
                    if(dateTime == mTopTimeStr){
                        it[i].isHeadTime = dateTime
                        it[i].isHeadPos = false
                    }else{
                        //出现了新的日期
                        it[i].isHeadTime = dateTime
                        it[i].isHeadPos = true
                        mTopTimeStr = dateTime
                    }
                }

                // Carries only this page's items, not the accumulated list.
                listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )

            }, {

                // On failure the page is left unchanged, so the next load-more requests the same
                // page again.
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            })
        }
    }

}
