/*
 * Loads the hourly column configuration once and polls the index endpoint repeatedly in a
 * coroutine tied to the view model's scope. startIndexPolling sets isStartPolling, and getIndex
 * launches the loop only when that flag is set and underPolling is false, so repeated calls do not
 * start a second job. stopIndexPolling cancels the job and clears underPolling but leaves
 * isStartPolling set, so a later getIndex call starts polling again.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.news.ColumnConfig
import cn.com.talbetec.common.model.news.NbdIndexNetBean
import cn.com.talbetec.news.data.newsNetRequest

import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NewsOnHoursViewModel : BaseViewModel() {

    /**
     * Set by startIndexPolling and never cleared in this class; getIndex does nothing until it is
     * true.
     */
    var isStartPolling = false
    var underPolling = false
    var columnData = MutableLiveData<ResultState<ColumnConfig>>()
    var indexData = UnPeekLiveData<NbdIndexNetBean>()
    /**
     * Pause between polls in milliseconds; it becomes 5000 after a non-trading response, and
     * nothing here sets it back to 3000.
     */
    var indexPollingTime = 3000L
    var indexJob: Job? = null
    /**
     * Counts every failure since the current job was launched; successes do not reset it.
     */
    var indexPollingErrorCount = 0

    /**
     * 获取栏目配置
     */
    fun getColumnConfig() {
        request({ newsNetRequest.getHoursColumns() }, columnData, false)
    }

    fun startIndexPolling(){
        isStartPolling = true
        getIndex()
    }

    fun getIndex() {
        if (underPolling.not() && isStartPolling) {
            // Reset on each launch so a restarted loop starts with no recorded failures.
            indexPollingErrorCount = 0
            indexJob = viewModelScope.launch {
                while (isActive){//循环请求
                    // After four failures the job is cancelled, and the loop ends at the
                    // following delay or isActive check.
                    if (indexPollingErrorCount > 3){
                        stopIndexPolling()
                    }
                    //这里双保险，避免异常中断轮询
                    try {
                        request({ newsNetRequest.getNbdIndex() }, {
                                indexData.value = it
                                if (!it.isTrade)
                                    indexPollingTime = 5*1000L
                            },
                            { indexPollingErrorCount++ })
                    } catch (e: Exception) {
                        indexPollingErrorCount++
                        loge("polling except...  ${e.message}")
                    }
                    delay(indexPollingTime)
                }
            }
            underPolling = true
        }
    }


    fun stopIndexPolling() {
        loge("cancle a page index..")
        indexJob?.cancel()
        underPolling = false
    }
}
