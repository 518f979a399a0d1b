/*
 * Fetches study-college data from apiService and publishes it through LiveData. Each method passes
 * requestNoCheck a call lambda, a success lambda that stores the response, and an error lambda
 * that stores null in the same field. Observers must treat null as failure, and the fetches share
 * no state or call order.
 */
package cn.com.talbetec.stock.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.requestNoCheck
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.QianzhanDetailBean
import cn.com.talbetec.common.model.stock.WinnerStudyBean
import cn.com.talbetec.common.model.stock.WinnerStudyIndexBean
import cn.com.talbetec.common.network.apiService

class WinnerCollegeViewModel : BaseViewModel() {

    var studyListData = MutableLiveData<ListDataUiState<WinnerStudyBean>>()


    var qianzhanDetailBean = MutableLiveData<QianzhanDetailBean>()
    var qianzhanData = MutableLiveData<WinnerStudyBean>()

    fun getAppStudyList() {
        requestNoCheck(
            { apiService.getAppStudyList() },
            { it: WinnerStudyIndexBean ->
                val state = ListDataUiState(
                    isSuccess = true,
                    isEmpty = it.data.isEmpty(),
                    hasMore = it.data.isNotEmpty(),
                    listData = it.data
                )
                studyListData.value = state
            },
            {
                // On error this posts null rather than a ListDataUiState with isSuccess false.
                studyListData.value = null
            }
        )
    }

    fun getAppQianzhan(){
        requestNoCheck(
            { apiService.getAppQianzhan() },
            {
                qianzhanData.value = it
            },
            {
                qianzhanData.value = null
            }
        )
    }

    fun getAppQianzhanById(id:String){
        requestNoCheck(
            { apiService.getAppQianzhanById(id) },
            {
                qianzhanDetailBean.value = it
            },
            {
                qianzhanDetailBean.value = null
            }
        )
    }


}
