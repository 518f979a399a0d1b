/*
 * Fetches two independent lists through apiService with requestNoCheck: funds filtered by scene
 * type and type, and hot managers. Each list goes into its own LiveData as a list UI state. On
 * failure, both methods publish an empty list with isSuccess true and isIso true. The screen
 * therefore gets the same empty state as an empty reply, and no error text is passed on.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.requestNoCheck
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundChooseByRickListBean
import cn.com.talbetec.common.model.fund.FundChooseManagerListBean
import cn.com.talbetec.common.network.apiService

class FundByChooseRickListViewModel : BaseViewModel() {

  var listData = MutableLiveData<ListDataUiState<FundChooseByRickListBean>>()

  var hotManagerlistData = MutableLiveData<ListDataUiState<FundChooseManagerListBean>>()


  /**
   * Both arguments go to the API call unchanged, and each call replaces the previous value of
   * listData.
   */
  fun loadFundChooseRickList(sceneType: Int, type: String) {

    requestNoCheck({ apiService.getFundListByChooseRick(sceneType = sceneType, type = type) }, {
      val listDataUiState =
        ListDataUiState(
          listData = it, isSuccess = true,
          isIso = it.isEmpty(),
          isNotIso = it.isNotEmpty()
        )
      listData.value = listDataUiState
    }, {
      // A failed request is reported as a successful empty result. isIso is true and isNotIso is
      // false, and the error itself is not kept.
      val listDataUiState = ListDataUiState<FundChooseByRickListBean>(
        listData = arrayListOf(), isSuccess = true,
        isIso = true,
        isNotIso = false
      )
      listData.value = listDataUiState
    }
    )
  }

  /**
   * Works the same way as the fund list above, but takes no arguments and writes only to
   * hotManagerlistData.
   */
  fun loadFundHotManagerList() {
    requestNoCheck({ apiService.getFundHotManagerList() }, {
      val listDataUiState =
        ListDataUiState(
          listData = it, isSuccess = true,
          isIso = it.isEmpty(),
          isNotIso = it.isNotEmpty()
        )
      hotManagerlistData.value = listDataUiState
    }, {
      // Like the fund list, a failure here is shown as an empty successful result with no error
      // message.
      val listDataUiState = ListDataUiState<FundChooseManagerListBean>(
        listData = arrayListOf(), isSuccess = true,
        isIso = true,
        isNotIso = false
      )
      hotManagerlistData.value = listDataUiState
    }
    )
  }

}
