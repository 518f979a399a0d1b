/*
 * Turns one combined ranking response into five lists of managers and fund companies, such as the
 * double-ten, five-positive and most-hot groups, for a screen to observe. getFundAllRankList makes
 * the request through requestNoCheck with a success lambda and an error lambda. On success, each
 * of the five lists goes through the same steps in a fixed order. First a preview of at most three
 * items is published to its LiveData field. Then the full list is copied into the matching
 * ArrayList field, so observers get the short preview while the complete data stays in memory.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.requestNoCheck
import cn.com.talbetec.base.network.Error
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.DoubleTenManagerBean
import cn.com.talbetec.common.model.fund.FivePositiveManagerBean
import cn.com.talbetec.common.model.fund.FixedPlusManagerBean
import cn.com.talbetec.common.model.fund.FundCorpVOBean
import cn.com.talbetec.common.model.fund.FundRankIndexListBean
import cn.com.talbetec.common.model.fund.MostHotManagerBean
import cn.com.talbetec.common.network.apiService

class FundMangerListViewModel : BaseViewModel() {
    var data = MutableLiveData<ListDataUiState<FundRankIndexListBean>>()
    /**
     * Preview states: after a success each carries at most three items, isSuccess true and hasMore
     * false, so observers get no signal to load more.
     */
    var doubleTenlistData = MutableLiveData<ListDataUiState<DoubleTenManagerBean>>()
    var fivePositivelistData = MutableLiveData<ListDataUiState<FivePositiveManagerBean>>()
    var fixedPluslistData = MutableLiveData<ListDataUiState<FixedPlusManagerBean>>()
    var fundCorpVOlistData = MutableLiveData<ListDataUiState<FundCorpVOBean>>()
    var mostHotManagerlistData = MutableLiveData<ListDataUiState<MostHotManagerBean>>()

    /**
     * Full copies of the last successful response's lists. They are cleared and refilled on each
     * success and left unchanged by the error path.
     */
    var doubleTenlist = arrayListOf<DoubleTenManagerBean>()
    var fivePositivelist = arrayListOf<FivePositiveManagerBean>()
    var fixedlist = arrayListOf<FixedPlusManagerBean>()
    var fundCorpVOlist = arrayListOf<FundCorpVOBean>()
    var mostManagerlist = arrayListOf<MostHotManagerBean>()


    /**
     * Fetches every ranking group in one call. Each success overwrites all five preview LiveData
     * values and all five full lists, while a failure reports only through doubleTenlistData.
     */
    fun getFundAllRankList() {
        requestNoCheck({ apiService.getFundAllRankList() },
            {
                // Each preview list shows at most the first three items; the full lists are kept separately
                var doubleTenlistDataBefore = arrayListOf<DoubleTenManagerBean>()
                // Keeps the first three items when there are more than three. For example, 5 items
                // copy indices 0, 1 and 2; 2 items are copied whole; 0 items leave the preview
                // empty.
                if (it.doubleTenManagerList.size > 3) {
                    for (i in 0..2) {
                        doubleTenlistDataBefore.add(it.doubleTenManagerList[i])
                    }
                } else {
                    doubleTenlistDataBefore.addAll(it.doubleTenManagerList)
                }
                // isEmpty is taken from the preview, which is empty only when the response list
                // itself is empty.
                var doubleTenlistDataDataUiState = ListDataUiState(
                    isSuccess = true,
                    listData = doubleTenlistDataBefore,
                    isEmpty = doubleTenlistDataBefore.isEmpty(),
                    hasMore = false
                )
                // Assigning LiveData.value must happen on the main thread, so this lambda relies
                // on being called there.
                doubleTenlistData.value = doubleTenlistDataDataUiState
                // Replaces whatever the list held with this response's items.
                doubleTenlist.clear()
                doubleTenlist.addAll(it.doubleTenManagerList)

                // Five-positive group: same three-item preview and full-list copy as above.
                var fivePositivelistDataBefore = arrayListOf<FivePositiveManagerBean>()
                if (it.fivePositiveManagerList.size > 3) {
                    for (i in 0..2) {
                        fivePositivelistDataBefore.add(it.fivePositiveManagerList[i])
                    }
                } else {
                    fivePositivelistDataBefore.addAll(it.fivePositiveManagerList)
                }
                var fivePositivelistDataDataUiState = ListDataUiState(
                    isSuccess = true,
                    listData = fivePositivelistDataBefore,
                    isEmpty = fivePositivelistDataBefore.isEmpty(),
                    hasMore = false
                )
                fivePositivelistData.value = fivePositivelistDataDataUiState
                fivePositivelist.clear()
                fivePositivelist.addAll(it.fivePositiveManagerList)

                // Fixed-plus group goes into fixedPluslistData, and its full copy goes into
                // fixedlist.
                var fixedPluslistDataBefore = arrayListOf<FixedPlusManagerBean>()
                if (it.fixedPlusManagerList.size > 3) {
                    for (i in 0..2) {
                        fixedPluslistDataBefore.add(it.fixedPlusManagerList[i])
                    }
                } else {
                    fixedPluslistDataBefore.addAll(it.fixedPlusManagerList)
                }
                var fixedPluslistDataDataUiState = ListDataUiState(
                    isSuccess = true,
                    listData = fixedPluslistDataBefore,
                    isEmpty = fixedPluslistDataBefore.isEmpty(),
                    hasMore = false
                )
                fixedPluslistData.value = fixedPluslistDataDataUiState
                fixedlist.clear()
                fixedlist.addAll(it.fixedPlusManagerList)

                // Fund company group: same cutoff of three for the preview.
                var fundCorpVOlistDataBefore = arrayListOf<FundCorpVOBean>()
                if (it.fundCorpVOList.size > 3) {
                    for (i in 0..2) {
                        fundCorpVOlistDataBefore.add(it.fundCorpVOList[i])
                    }
                } else {
                    fundCorpVOlistDataBefore.addAll(it.fundCorpVOList)
                }
                var fundCorpVOlistDataDataUiState = ListDataUiState(
                    isSuccess = true,
                    listData = fundCorpVOlistDataBefore,
                    isEmpty = fundCorpVOlistDataBefore.isEmpty(),
                    hasMore = false
                )
                fundCorpVOlistData.value = fundCorpVOlistDataDataUiState
                fundCorpVOlist.clear()
                fundCorpVOlist.addAll(it.fundCorpVOList)

                // Most-hot group is handled last, so its LiveData is the final one set in a
                // successful pass.
                var mostHotManagerlistDataBefore = arrayListOf<MostHotManagerBean>()
                if (it.mostHotManagerList.size > 3) {
                    for (i in 0..2) {
                        mostHotManagerlistDataBefore.add(it.mostHotManagerList[i])
                    }
                } else {
                    mostHotManagerlistDataBefore.addAll(it.mostHotManagerList)
                }
                var mostHotManagerlistDataDataUiState = ListDataUiState(
                    isSuccess = true,
                    listData = mostHotManagerlistDataBefore,
                    isEmpty = mostHotManagerlistDataBefore.isEmpty(),
                    hasMore = false
                )
                mostHotManagerlistData.value = mostHotManagerlistDataDataUiState
                mostManagerlist.clear()
                mostManagerlist.addAll(it.mostHotManagerList)

            },
            {
                // An EOF_ERROR is shown as a successful but empty result rather than a failure.
                // Only doubleTenlistData is updated here, so the other four previews and all full
                // lists keep their earlier values.
                if (it.errCode == Error.EOF_ERROR.key) {
                    val listDataUiState =
                        ListDataUiState(
                            isSuccess = true,
                            isEmpty = true,
                            hasMore = false,
                            listData = arrayListOf<DoubleTenManagerBean>()
                        )
                    doubleTenlistData.value = listDataUiState
                } else {
                    // Any other error publishes isSuccess false with the server's message and an
                    // empty list, again only for the double-ten group.
                    val listDataUiState =
                        ListDataUiState(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            listData = arrayListOf<DoubleTenManagerBean>()
                        )
                    doubleTenlistData.value = listDataUiState
                }
            })
    }
}
