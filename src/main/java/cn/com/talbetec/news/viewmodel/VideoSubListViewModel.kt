/*
 * Loads pages of video review items and publishes each result, success or failure, as a
 * ListDataUiState through listData.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.news.data.newsNetRequest

class VideoSubListViewModel : BaseViewModel() {

    /**
     * Next page to request; reset to 1 on refresh, advanced only after a successful response, so
     * failures retry the same page.
     */
    var page = 1

    var listData = MutableLiveData<ListDataUiState<LivingItemBean>>()
    var hisData: MutableList<LivingItemBean> = mutableListOf()

    fun getListData(isRefresh: Boolean, type: Int, category: Int) {
        // Type 0 requests preview items.
        val preview = type == 0
        // 刷新
        if (isRefresh) {
            page = 1
        }
        // 开启协程并检查返回值
        request(
            { newsNetRequest.getVideoReviewList(preview, category, page) },
            {
                // hasMore assumes a non-empty page means more may follow.
                page++
                listData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it
                    )
            },
            {
                // Failure sends an empty list with the error message.
                listData.value =
                    ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf())
            })
    }

}
