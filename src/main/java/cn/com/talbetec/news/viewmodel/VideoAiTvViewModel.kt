/*
 * Loads header, rank, paged list and TV show data into LiveData fields, and polls the TV show list
 * every 5 seconds on a coroutine. getRefreshData starts the requests and the polling. The header's
 * source list is regrouped so that each group of five users becomes one chain linked through
 * nextUser. Polling state is kept in underPolling, isStartPolling and pollingErrorCount.
 * stopTvShowPolling cancels the job, and getTvShowList starts a new one only when underPolling is
 * false and isStartPolling is true.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.AiTvShowBean
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.BannerRankBean
import cn.com.talbetec.common.model.news.VideoAiListNetBean
import cn.com.talbetec.common.model.news.VideoMediaUser
import cn.com.talbetec.news.data.newsNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoAiTvViewModel : BaseViewModel() {
    /**
     * Paging cursor passed to getAiVideoMainList; null is sent as an empty string.
     */
    var maxId: String? = null
    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()
    var headBean = UnPeekLiveData<VideoAiListNetBean>()
    var tabHeadPos = ArrayList<Int>()
    var rankBean = UnPeekLiveData<BannerRankBean>()
    var aiTvShowBean = UnPeekLiveData<AiTvShowBean>()

    var tvShowJob: Job? = null
    var isStartPolling: Boolean = false

    //出错的次数
    var pollingErrorCount = 0

    //轮询的状态
    var underPolling = false

    fun getRefreshData(isRefresh: Boolean) {
        request({ newsNetRequest.getAiTvListBean() }, {
            it.source_list = it.source_list?.let { list -> preprocessData(list) }
            headBean.value = it
        }, {})
        getListData(isRefresh)
        getRankArticle()
        // This must be set before getTvShowList, which returns at once while the flag is false.
        isStartPolling = true
        getTvShowList()
    }
    //开始轮询
    private fun getTvShowList() {
        // 如果已经在轮询中 或者 没有开始轮询 则直接返回
        if (underPolling || !isStartPolling) return
        // Each new polling run starts with a fresh error count.
        pollingErrorCount = 0
        tvShowJob = viewModelScope.launch {
            while (isActive) {
                // After more than 6 errors the job cancels itself. The loop then ends at the next
                // delay, which sits outside the try and throws on cancellation.
                if (pollingErrorCount > 6) {
                    stopTvShowPolling()
                }
                try {
                    requestTvShowList()
                } catch (e: Exception) {
                    pollingErrorCount++
                }
                delay(5000)
            }
        }
        underPolling = true
    }

    private suspend fun requestTvShowList() {
        withContext(Dispatchers.IO) {
            // Request failures are counted here rather than thrown, so the outer catch sees only
            // what withContext itself throws.
            runCatching { newsNetRequest.getTvShowList() }.onSuccess {
                if (it.status_code == 1 && it.data != null) {
                    if (isActive) underPolling = true
                    // postValue is used because this runs on the IO dispatcher.
                    aiTvShowBean.postValue(it.data!!)
                }
            }.onFailure {
                pollingErrorCount++
            }
        }
    }
    //停止轮询
    fun stopTvShowPolling() {
        tvShowJob?.cancel()
        underPolling = false
    }

    /*
    * 预处理头部后台配置的数据
    * 每5个头像为一组
    * 1-5
    * 6-10
    * ...
    * 每组只保留第一个用户, 组内用户依次链接
    * */
    private fun preprocessData(originalList: ArrayList<VideoMediaUser>): ArrayList<VideoMediaUser> {
        val processedList = ArrayList<VideoMediaUser>()
        val windowSize = 5
        val step = 5
        // For 12 users, i takes the values 0, 5 and 10, giving windows of 5, 5 and 2 users, and
        // three chain heads are returned. An empty list returns an empty result.
        for (i in originalList.indices step step) {
            val window = originalList.drop(i).take(windowSize)
            // 将当前窗口中的用户依次链接, 最后一个用户没有下一个用户
            for (j in window.indices) {
                // The last user of each window gets null, so chains never cross group boundaries.
                window[j].nextUser = if (j != window.size - 1) window[j + 1] else null
            }
            processedList.add(window.first())
        }
        return processedList
    }

    private fun getRankArticle() {
        // rankBean updates only on success; failures are ignored.
        request({ newsNetRequest.getBannerRankBean(5) }, {
            rankBean.value = it
        }, {})
    }

    fun getListData(isRefresh: Boolean) {
        // A refresh, or an empty list, requests the first page with a null cursor; loading more
        // sends the last item's pos. After a failed request the previous cursor is kept.
        if (isRefresh || listData.value?.isSuccess != false) {
            maxId = null
        }
        if (!isRefresh) {
            listData.value?.listData?.let {
                if (it.isNotEmpty()) {
                    maxId = it.last().pos.toString()
                }
            }
        }
        // If the last loaded item has pos 42, this sends "42"; the success state replaces the
        // previous list rather than appending to it.
        request({ newsNetRequest.getAiVideoMainList(maxId ?: "") }, {
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.isNotEmpty(),
                listData = it
            )
        }, {
            // The failure state holds an empty list, so the next load-more finds no last item and
            // keeps the previous maxId.
            listData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = ArrayList()
            )
        })
    }
}
