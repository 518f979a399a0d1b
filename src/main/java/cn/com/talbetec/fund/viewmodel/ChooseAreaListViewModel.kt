/*
 * Loads the area list through fundNetRequest and publishes it in listData as a list UI state. On
 * success it also flattens the grouped response into two lists: letterListData holds one letter
 * per group, and listDataView holds one row per name. Because sortData runs before listData is
 * set, anything observing listData can read both lists.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundChooseAreaListBean
import cn.com.talbetec.fund.data.bean.AreasBean
import cn.com.talbetec.fund.data.fundNetRequest

class ChooseAreaListViewModel : BaseViewModel() {

  var listData = MutableLiveData<ListDataUiState<FundChooseAreaListBean>>()

  /**
   * 区域view去数据
   */
  var listDataView: ArrayList<AreasBean> = arrayListOf()

  fun loadChooseAreaList() {
    request({ fundNetRequest.getChooseAreaList() }, {
      val listDataUiState =
        ListDataUiState<FundChooseAreaListBean>(
          listData = it, isSuccess = true,
          isIso = it.isEmpty(),
          isNotIso = it.isNotEmpty()
        )
      // Runs before the LiveData assignment below, so the rows and letters are already built when
      // observers react.
      sortData(it)
      listData.value = listDataUiState
    }, {
      // Failure publishes an empty list with the server's error message and leaves isIso and
      // isNotIso at their defaults.
      val listDataUiState = ListDataUiState<FundChooseAreaListBean>(
        listData = arrayListOf(), isSuccess = false,
        errMessage = it.errorMsg
      )
      listData.value = listDataUiState


    }
    )
  }

  /**
   * 字母控件数据
   */
  var letterListData: ArrayList<String> = arrayListOf()

  /**
   * Example: groups A with names [x, y] and B with [z] add letters [A, B] and rows x, y, z, where
   * x and z have initialShow true.
   */
  fun sortData(listDatas: MutableList<FundChooseAreaListBean>) {

    for (i in listDatas.indices) {
      letterListData.add(listDatas[i].initial)

      for (j in listDatas[i].names.indices) {
        val areasBean = AreasBean()
        areasBean.name = listDatas[i].names[j].name
        // Only the first name of each group gets initialShow, marking where that group's letter
        // header starts.
        when (j) {
          0 -> areasBean.initialShow = true
          else -> areasBean.initialShow = false
        }
        areasBean.initial = listDatas[i].initial
        listDataView.add(areasBean)
      }
    }
  }
}
