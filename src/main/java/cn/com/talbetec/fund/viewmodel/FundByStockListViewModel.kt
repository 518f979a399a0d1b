/*
 * Holds the state for a paged list of funds matching a set of chosen stocks, plus a sort mode that
 * the screen cycles through. The chosen items sit in one list that setChooseItem refills in place.
 * getFundListByStock copies their codes, sorted, into a single reused request, moves its page
 * index, and sends it through requestNoCheckWithTag. Results go to data and listData, and a
 * failure steps the page index back. Sort state changes only through the click methods and
 * resetSort.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.fund.data.bean.ChooseItem
import cn.com.talbetec.fund.data.bean.FundByStockListBean
import cn.com.talbetec.fund.data.bean.Item
import cn.com.talbetec.fund.data.bean.post.PageParam
import cn.com.talbetec.fund.data.bean.post.PostFundListByStockRequest
import cn.com.talbetec.fund.ext.DefaultTag
import cn.com.talbetec.fund.ext.requestNoCheckWithTag
import cn.com.talbetec.fund.ext.toListDataUiStateFail
import cn.com.talbetec.fund.ext.toListDataUiStateSuccess
import cn.com.talbetec.fund.net.fundService

class FundByStockListViewModel : BaseViewModel() {
    /**
     * The list is created once and then mutated in place, so setChooseItem changes its contents
     * without setting a new value for observers.
     */
    private val chooseItemData = MutableLiveData<ArrayList<ChooseItem>>(ArrayList())

    var data = MutableLiveData<FundByStockListBean>()
    var listData = MutableLiveData<ListDataUiState<Item>>()

    private val requestBean = MutableLiveData<PostFundListByStockRequest>()
    private val rt = DefaultTag()

    companion object {
        enum class Sort {
            PercentNone,
            PercentDesc, PercentAsc,
            TotalNone,
            TotalDesc, TotalAsc
        }
    }

    val sortData = MutableLiveData(Sort.PercentNone)

    init {
        // The first request is page 1 with 300 rows per page. Later loads change this same object
        // rather than building a new one.
        requestBean.value =
            PostFundListByStockRequest(PageParam(1, 300), ArrayList())
    }

    fun getChooseItemData(): MutableLiveData<ArrayList<ChooseItem>> = chooseItemData

    fun percentSortClick() {
        when (sortData.value) {
            Sort.PercentNone -> sortData.value = Sort.PercentDesc
            Sort.PercentDesc -> sortData.value = Sort.PercentAsc
            Sort.PercentAsc -> sortData.value = Sort.PercentNone
            // Leaving the total key always starts the percent key at descending; for example,
            // TotalAsc becomes PercentDesc.
            Sort.TotalNone, Sort.TotalDesc, Sort.TotalAsc -> sortData.value = Sort.PercentDesc
            else -> {}
        }

    }


    fun totalSortClick() {
        when (sortData.value) {
            // TotalNone counts as leaving the total key, so the next click goes to TotalDesc.
            Sort.PercentNone, Sort.PercentDesc, Sort.PercentAsc, Sort.TotalNone -> sortData.value =
                Sort.TotalDesc

            Sort.TotalDesc -> sortData.value = Sort.TotalAsc
            Sort.TotalAsc -> sortData.value = Sort.TotalNone
            else -> {}
        }
    }


    fun resetSort() {
        sortData.value = Sort.PercentNone
    }


    /**
     * 用传入的列表替换当前已选的chooseItem
     */
    fun setChooseItem(codeList: ArrayList<ChooseItem>) {
        chooseItemData.value!!.clear()
        chooseItemData.value!!.addAll(codeList)
    }


    fun getFundListByStock(isRefresh: Boolean) {
        if (!isRefresh) {
            //加载更多时页码加一
            requestBean.value!!.apply {
                // For example, after a refresh has loaded page 1, a load-more asks for page 2.
                pageParam.pageIndex++
            }
        } else {
            requestBean.value!!.apply {
                pageParam.pageIndex = 1
            }
        }
        val r = getChooseItemData().value!!
        requestBean.value!!.apply {
            stockCodeList.clear()
            //排序后传入
            stockCodeList.addAll(r.map { it.code }.sorted())
        }
        requestNoCheckWithTag(rt, {
            fundService.getFundListByStock(requestBean.value!!)
        }, {
            data.value = it
            listData.value = it.list.toListDataUiStateSuccess(isRefresh, false)
        }, {
            //如果请求失败，页码减一
            requestBean.value?.apply {
                // This undoes the increment but never goes below 1. A failure on page 3 leaves
                // page 2, and a failure on page 1 stays on page 1.
                pageParam.pageIndex = if (pageParam.pageIndex > 1) pageParam.pageIndex - 1 else 1
            }
            listData.value = it.toListDataUiStateFail(isRefresh)
        }, {
            listData.value = ArrayList<Item>().toListDataUiStateSuccess(isRefresh)
        })
    }
}
