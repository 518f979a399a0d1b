/*
 * Fetches the user's wallet balance and a dated money-change summary, and keeps the last summary
 * in fullBean so the visible list can switch between all, income and expense entries without
 * another request. getListData stores the response, publishes the totals as two-decimal strings
 * and posts the list that matches underPos; changeSelectPos swaps the list from the stored
 * summary.
 */
package cn.com.talbetec.user.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.user.UserMoneyBean
import cn.com.talbetec.common.model.user.UserMoneyChangeBean
import cn.com.talbetec.common.model.user.UserMoneyListBean
import cn.com.talbetec.user.data.userNetRequest
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class UserPocketDetailViewModel : BaseViewModel() {

    /**
     * Null until a detail request succeeds; before that, changeSelectPos publishes null to
     * listData.
     */
    var fullBean: UserMoneyChangeBean? = null

    // 0: all records, 1: income, 2: expenses
    var underPos = 0

    var userMoneyBean = MutableLiveData<ResultState<UserMoneyBean>>()

    var listData = MutableLiveData<ArrayList<UserMoneyListBean>>()

    var allIn = UnPeekLiveData<String>()

    var allOut = UnPeekLiveData<String>()

    fun getUserMoney() {
        request({
            userNetRequest.getUserMoney()
        }, userMoneyBean)
    }

    fun getListData(date: String) {
        ("get list date is $date").logw()
        request({
            userNetRequest.getUserMoneyDetail(date)
        }, {
            fullBean = it
            // Formats to two decimals, e.g. 12.5 becomes "12.50".
            allIn.value = "%.2f".format(it.all_in)
            allOut.value = "%.2f".format(it.all_out)
            when (underPos) {
                0 -> listData.value = fullBean?.allList
                1 -> listData.value = fullBean?.inList
                2 -> listData.value = fullBean?.outList

            }
        })
    }

    fun changeSelectPos(pos: Int) {
        // Reselecting the current tab does nothing; a value outside 0 to 2 updates underPos but
        // leaves listData unchanged.
        if (underPos != pos) {
            underPos = pos
            when (pos) {
                0 -> listData.value = fullBean?.allList
                1 -> listData.value = fullBean?.inList
                2 -> listData.value = fullBean?.outList

            }
        }

    }
}
