/*
 * Drives a paged video feed led by one head article: initHeadData seeds the accumulated list with
 * it and posts it, then getRefreshData fetches pages by a cursor id and appends them. Each posted
 * state wraps the same listHisData list, so the load-more cursor reads accumulated items. Call
 * initHeadData first, or a refresh sends an empty cursor.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.news.data.newsNetRequest

//资金
class FundFullVideoViewModel: BaseViewModel() {
    //视频头部文章
    var headArticle: FundArticleV3?=null
    private var isEnd = false
    private var maxId:String? = null
    var listData: MutableLiveData<ListDataUiState<FundArticleV3>> = MutableLiveData()
    var listHisData: ArrayList<FundArticleV3> = ArrayList()
    fun initHeadData(article: FundArticleV3) {
        headArticle = article
        val list  =  ArrayList<FundArticleV3>()
        list.add(article)
        listHisData.add(article)
        val data =
            ListDataUiState(true, "", true,
                list.isEmpty(),list.isNotEmpty(), false,list)
        listData.value =  data
    }

    fun getRefreshData(isRefresh: Boolean, type:String) {
        if (isRefresh){
            isEnd = false
            // A refresh restarts paging from the head article's id.
            maxId = headArticle?.id
        }
        else{
            // Load-more uses the last posted item's id as cursor; with three items it reads index
            // 2.
            maxId = listData.value?.listData?.get((listData.value?.listData?.size?:0)-1)
                ?.id
        }
        // Once any page comes back empty, isEnd stays true and every later load-more returns here
        // until a refresh.
        if (isEnd) return
        request({ newsNetRequest.getFundCircleVideo(type, maxId ?: "") }, {
            if (it.isNotEmpty()){
                listHisData.addAll(it)
                val data =
                    ListDataUiState(true, "", isRefresh,
                        listHisData.isEmpty(),listHisData.isNotEmpty(), false,listHisData)
                listData.value =  data
            }
            else{
                // An empty page marks the end and posts a state whose fifth argument is false.
                isEnd = true
                listData.value = ListDataUiState(true, "", isRefresh,
                    listHisData.isEmpty(), false, false, listHisData)
            }
        }, {
            // On failure the first argument is false and existing items stay posted.
            listData.value = ListDataUiState(false, "", isRefresh,
                listHisData.isEmpty(), listHisData.isNotEmpty(), false, listHisData)
        })
    }
}
