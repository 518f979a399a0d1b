/*
 * Fetches the feature column configuration through `request`, which writes the result state into
 * columnData. Each call starts a new request whose state lands in that same LiveData.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.news.ColumnConfig
import cn.com.talbetec.news.data.newsNetRequest

class FeatureColumnViewModel : BaseViewModel() {
    var columnData = MutableLiveData<ResultState<ColumnConfig>>()

    fun getColumnConfig() {
        request({ newsNetRequest.getFeatureColumns() }, columnData)
    }
}
