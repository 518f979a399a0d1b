/*
 * Loads a paged list of fund Q&A items for a chosen category and publishes each page, or a
 * failure, through listData. A refresh also reloads the header info into topInfo. pageNum is
 * shared paging state: a refresh resets it, each list request sends it, and only a success
 * advances it, so a failed page is asked for again with the same number.
 */
package cn.com.talbetec.fund.viewmodel.v3

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundMainQa
import cn.com.talbetec.common.model.fund.FundModuleTopInfo
import cn.com.talbetec.fund.net.fundNetRequest2

class FundMainQusViewModel : BaseViewModel() {
    var pageNum = 0

    var listData: MutableLiveData<ListDataUiState<FundMainQa>> = MutableLiveData()

    var topInfo: UnPeekLiveData<FundModuleTopInfo> = UnPeekLiveData()

    fun getListData(tagType: String,isRefresh: Boolean,refreshHead: Boolean =true) {
        if (isRefresh){
            pageNum = 0
            // Passing false lets a refresh reload just the list and keep the current header.
            if (refreshHead) {
                requestTopInfo()
            }
        }
        // Map the displayed tab title to the section type expected by the API
        val sectionType = when(tagType){
            "全部" -> "all"
            "产品解析" -> "product"
            "投资知识" -> "investment"
            "行情分析" -> "market"
            else -> ""
        }
        request({
            fundNetRequest2.getFundQusList(sectionType,pageNum)
        },{
            // hasMore stays true until a page comes back empty.
            pageNum++
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = !it.isEmpty(),
                listData = it
            )
        },{
            listData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })

    }

    private fun requestTopInfo() {
        request({
            fundNetRequest2.getFundModuleTopInfo()
        },{
            topInfo.value = it
        },{
            // Errors are ignored for the header info
        })
    }
}
