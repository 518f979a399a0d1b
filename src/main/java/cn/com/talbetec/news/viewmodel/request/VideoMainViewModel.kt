/*
 * Loads live-video items for a list screen and posts each result to listData as a ListDataUiState.
 * getRefreshData fetches the header block and page 1 of the list in parallel. It tags every item
 * with an item_type that picks its row layout and merges everything into one list. getListData
 * then fetches later pages. Both share the page counter: a refresh resets it to 1 and moves it to
 * 2 once page 1 arrives, so getListData should follow a refresh to continue from page 2.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.network.ExceptionHandle
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.news.data.newsNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoMainViewModel : BaseViewModel() {

    /**
     * The next list page to request; getRefreshData resets it, and each page that loads increments
     * it.
     */
    var page = 1

    /**
     * The UI observes this; every load, success or failure, posts one state here, and isRefresh
     * tells whether to replace the rows or append them.
     */
    var listData: MutableLiveData<ListDataUiState<LivingItemBean>> = MutableLiveData()
    var hisData: MutableList<LivingItemBean> = ArrayList()

    /**
     * Runs both requests with async on Dispatchers.IO so they overlap, and waits for both before
     * building the result; any exception thrown, including the AppException below, ends in
     * onFailure.
     */
    fun getRefreshData() {
        page = 1
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val headDate = async { newsNetRequest.getLivingHeadData() }
                    val listDate = async { newsNetRequest.getLivingListData("1") }

                    val headResponse = headDate.await()
                    val listResponse = listDate.await()
                    // Succeeds if either response succeeds, so a failed header still shows the
                    // list and a failed list still shows the header; only when both fail is the
                    // list response's code and message thrown.
                    if (headResponse.isSucces() || listResponse.isSucces()) {
                        val resultList = arrayListOf<LivingItemBean>()
                        if (headResponse.isSucces()) {
                            headResponse.responseData?.apply {
                                val aiBean = ai_live
                                val liveBeans = live_specials
                                val futureBeans = future_specials
                                // Type codes set the row order and layout: 1 for the AI live item,
                                // 2 and 3 for the first and other live specials, 4 and 5 for
                                // future specials, 6 and 7 for list items; with two live specials,
                                // the first gets 2 and the second 3.
                                aiBean?.item_type = 1
                                aiBean?.let { resultList.add(it) }
                                liveBeans?.let {
                                    for (i in liveBeans.indices) {
                                        liveBeans[i].item_type = if (i == 0) {
                                            2
                                        } else {
                                            3
                                        }
                                    }
                                    resultList.addAll(liveBeans)
                                }
                                futureBeans?.let {
                                    for (i in futureBeans.indices) {
                                        futureBeans[i].item_type = if (i == 0) {
                                            4
                                        } else {
                                            5
                                        }
                                    }
                                    resultList.addAll(futureBeans)
                                }
                            }
                        }
                        if (listResponse.isSucces()) {
                            // page moves from 1 to 2 only when page-1 data is non-null, so a
                            // missing list body leaves the next getListData requesting page 1
                            // again.
                            listResponse.responseData?.apply {
                                for (i in this.indices) {
                                    this[i].item_type = if (i == 0) {
                                        6
                                    } else {
                                        7
                                    }
                                }
                                resultList.addAll(this)
                                //视频下一页是从1开始的
                                page++
                            }
                        }
                        return@withContext resultList
                    } else {
                        throw AppException(listResponse.responseCode, listResponse.responseMsg, listResponse.responseMsg)
                    }
                }
            }.onSuccess {
                // hisData is replaced only here, never by getListData, so it holds just the
                // refreshed list; hasMore is true whenever that list has any row.
                hisData = it
                listData.value = ListDataUiState(
                        isSuccess = true,
                        errMessage = "",
                        isRefresh = true,
                        isEmpty = hisData.isEmpty(),
                        hasMore = hisData.isNotEmpty(),
                        listData = it
                )
            }.onFailure {
                //网络请求错误
                val error = ExceptionHandle.handleException(it)
                // On failure the posted list is empty and hisData keeps its previous contents.
                listData.value = ListDataUiState(
                        isSuccess = false,
                        errMessage = error.errorMsg,
                        isRefresh = true,
                        listData = arrayListOf()
                )
            }
        }
    }

    /**
     * Loads the page held in page through the base request helper; isRefresh only marks the posted
     * state.
     */
    fun getListData(isRefresh: Boolean) {
        request(
                block = {
                    newsNetRequest.getLivingListData(page.toString())
                },
                success = {
                    page++
                    it.map {
                        // Every item from a later page uses the plain row type 7, unlike page 1,
                        // where the first item gets 6.
                        it.item_type = 7
                    }
                    if (it.isNotEmpty()) {
                        var resultList = arrayListOf<LivingItemBean>().apply {
                            addAll(it)
                        }
                        // By now page has already advanced, even for an empty page; in this branch
                        // isEmpty is always false and hasMore always true.
                        listData.value = ListDataUiState(
                                isSuccess = true,
                                isRefresh = isRefresh,
                                isEmpty = resultList.isEmpty(),
                                hasMore = resultList.isNotEmpty(),
                                listData = resultList
                        )
                    } else {
                        // An empty page ends paging by reporting hasMore as false.
                        listData.value = ListDataUiState(
                                isSuccess = true,
                                isRefresh = isRefresh,
                                isEmpty = true,
                                hasMore = false,
                                listData = arrayListOf()
                        )
                    }
                },
                error = {
                    listData.value = ListDataUiState(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                    )
                }
        )
    }


}
