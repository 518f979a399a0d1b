/*
 * Fetches hot ETF funds and header tips through the base request helper. Each fund load replaces
 * showFunds and posts a ListDataUiState to listData on success or failure. Header tips go into
 * headInfo, a plain field with no change notification, so callers must read it after getHeadInfo's
 * request completes.
 */
package cn.com.talbetec.fund.viewmodel.v3

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundTipsWrapperBean
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.net.fundNetRequest2

class HotEtfListViewModel : BaseViewModel(){

    var listData: MutableLiveData<ListDataUiState<FundBeanV2>> = MutableLiveData()
    var headInfo: FundTipsWrapperBean? = null
    var showFunds = ArrayList<FundBeanV2>()

    fun loadFundList(tag: String, direction: Int, type: Int,) {
        request({
            fundNetRequest2.getHotEtfRequestBean(tag, type, direction, 50)
        }, {
            showFunds = it
            // Every load is flagged as a refresh, and hasMore only mirrors non-emptiness, so an
            // empty result gives isEmpty true and hasMore false.
            val listUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = showFunds.isEmpty(),
                hasMore = showFunds.isNotEmpty(),
                listData = showFunds
            )
            listData.value = listUiState
        }, {
            logw("error >>> ${it.errorMsg}")
            // On failure the state carries an empty list and the server's message, while showFunds
            // keeps its previous contents.
            val listUiState = ListDataUiState<FundBeanV2>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = true,
                listData = arrayListOf()
            )
            listData.value = listUiState
        })
    }

    fun getHeadInfo() {
        request({
            fundNetRequest2.getFundTipsInfo()
        }, {
            // Only success sets headInfo; the empty failure handler leaves it null or at its last
            // value.
            headInfo = it
        }, {})
    }

}
