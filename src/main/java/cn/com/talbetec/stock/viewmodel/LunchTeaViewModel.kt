/*
 * Loads a paged video list through stockNetRequest and publishes it. getListData requests the
 * current page, then on success advances the page, updates headData on a refresh and posts the
 * finished videos to listData. On failure it posts an error state with an empty list.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.common.model.stock.StockLivingVideos
import cn.com.talbetec.stock.net.stockNetRequest

class LunchTeaViewModel : BaseViewModel() {
    //当前页码
    var page: Int = 1

    //列表数据
    var listData: MutableLiveData<ListDataUiState<LivingItemBean>> = MutableLiveData()
    var headData: UnPeekLiveData<LivingItemBean> = UnPeekLiveData()
    fun getListData(isRefresh: Boolean){
        if(isRefresh){
            // A refresh restarts from page 1. A load-more uses whatever page the last success
            // left.
            page = 1
        }
        request(
            {
                stockNetRequest.getLivingVideoList(page)
            },{
                // The page advances only on success, so a failed load-more asks for the same page
                // again.
                page++
                if(isRefresh){
                    if(it.living!=null){
                        headData.value = it.living
                    }else{
                        // With no living item, a refresh sets headData to null instead of keeping
                        // the previous head.
                        headData.value = null
                    }

                }
                // An empty finished list sets isEmpty and clears hasMore. For example, page 3 with
                // no items stops paging.
                val result = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.finisheds.isEmpty(),
                    hasMore = it.finisheds.isNotEmpty(),
                    listData = it.finisheds
                )
                listData.value = result
            },{
                val result = ListDataUiState<LivingItemBean>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                listData.value = result
            }
        )
    }
}
