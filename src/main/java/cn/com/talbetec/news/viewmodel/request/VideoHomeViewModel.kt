/*
 * Fetches the video home data on demand and exposes the outcome as a ResultState through homeData.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.news.VideoHomeBean
import cn.com.talbetec.news.data.newsNetRequest

class VideoHomeViewModel : BaseViewModel() {

    var homeData = MutableLiveData<ResultState<VideoHomeBean>>()

    fun getRefreshData() {
        // This request overload takes the LiveData itself, so the outcome goes straight into
        // homeData.
        request({ newsNetRequest.getVideoHomeList() }, homeData)
    }

}
