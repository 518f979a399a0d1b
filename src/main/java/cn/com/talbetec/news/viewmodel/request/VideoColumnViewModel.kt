/*
 * Fetches the video column configuration from the network and exposes the outcome in columnData.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.news.ColumnConfig
import cn.com.talbetec.news.data.newsNetRequest

class VideoColumnViewModel : BaseViewModel() {

    var columnData: MutableLiveData<ResultState<ColumnConfig>> = MutableLiveData()


    /**
     * 获取视频栏目列表
     */
    fun getColumnConfig() {
        // The request helper wraps the result of getVideoColumns in a ResultState and delivers it
        // into columnData.
        request( { newsNetRequest.getVideoColumns() }, columnData, false)
    }
}
