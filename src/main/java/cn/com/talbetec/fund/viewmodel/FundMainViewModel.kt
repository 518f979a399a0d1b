/*
 * Builds the fund home screen from a single home-data request as one flat list of typed rows, and
 * publishes it through listData, always as a full refresh. Each row is a FundMainListBean whose
 * first argument is a row type from 1 to 6. While the list is built, the tab_*_position fields
 * record the list indices where sections start. They hold meaningful values only after a
 * successful response has been processed.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundBand
import cn.com.talbetec.common.model.fund.FundMainListBean
import cn.com.talbetec.fund.data.fundNetRequest

class FundMainViewModel : BaseViewModel() {
    var listData = MutableLiveData<ListDataUiState<FundMainListBean>>()
    /**
     * tab_1_position always ends up as 2. That is the index just after the marquee and type-2
     * rows, where the connections row goes, or where news starts if there is no connections row.
     */
    var tab_1_position = 0
    var tab_2_position = 0
    var tab_3_position = 0
    var tab_4_position = 0
    fun getListData() {
        request(
            { fundNetRequest.getFundHomeData() },
            success = {
                val list = ArrayList<FundMainListBean>()
                tab_2_position = 3
                tab_3_position = 6
                tab_4_position = 7
                list.add(FundMainListBean(1, false, false, null, null, null, it.marqueeData))
                list.add(FundMainListBean(2, false, false, null, null, null, null))
                tab_1_position = 2
                tab_2_position = 2
                if (it.connectionsData != null) {
                    // When present, the connections row takes index 2 and pushes the start of the
                    // news section to 3.
                    list.add(
                        FundMainListBean(
                            3,
                            false,
                            false,
                            it.connectionsData
                        )
                    )
                    tab_2_position = 3
                }
                tab_3_position = tab_2_position
                if (it.fundNewsData != null && it.fundNewsData.size > 0) {
                    (it.fundNewsData.indices).forEach { index ->
                        if (index == 0) {
                            // Only the first news row gets true as its second argument, which
                            // marks the head of the news group.
                            list.add(
                                FundMainListBean(
                                    4,
                                    true,
                                    false,
                                    it.fundNewsData[index]
                                )
                            )
                        } else {
                            list.add(
                                FundMainListBean(
                                    4,
                                    false,
                                    false,
                                    it.fundNewsData[index]
                                )
                            )
                        }
                    }
                    // Example: with connections present and 3 news items, the news rows sit at
                    // indices 3 to 5. tab_3_position becomes 6, which is the index of the QA row
                    // if one follows.
                    tab_3_position += it.fundNewsData.size

                }
                if (it.qaData != null) {
                    list.add(
                        FundMainListBean(
                            5,
                            false,
                            false,
                            fundAq = it.qaData
                        )
                    )
                }
                tab_4_position = list.size
                if (it.rankListData != null) {

                    // tab_4_position was just set to list.size, which is the index the first rank
                    // row takes, or 7 in the example above with a QA row. Each of the three rank
                    // rows takes the same-position entry from mostHotManager, corpBand and
                    // doubleTenManager. All three lists must therefore hold at least three
                    // entries, or the indexing throws.
                    val list1 = ArrayList<FundBand>().apply {
                        add(it.rankListData.mostHotManager[0])
                        add(it.rankListData.corpBand[0])
                        add(it.rankListData.doubleTenManager[0])
                    }
                    // The three URLs follow the same order as the bands in each row, and only the
                    // first rank row carries them.
                    val list2 = ArrayList<String>().apply {
                        add(it.rankListData.hotManagerUrl)
                        add(it.rankListData.corpBandUrl)
                        add(it.rankListData.doubleTenUrl)
                    }
                    // The first rank row gets true as its second argument, while the last rank row
                    // below gets true in its third argument instead.
                    list.add(
                        FundMainListBean(
                            6,
                            true,
                            false,
                            fundBand = list1,
                            bandListUrl = list2
                        )
                    )
                    val list3 = ArrayList<FundBand>().apply {
                        add(it.rankListData.mostHotManager[1])
                        add(it.rankListData.corpBand[1])
                        add(it.rankListData.doubleTenManager[1])
                    }
                    list.add(
                        FundMainListBean(
                            6,
                            false,
                            false,
                            fundBand = list3
                        )
                    )
                    val list4 = ArrayList<FundBand>().apply {
                        add(it.rankListData.mostHotManager[2])
                        add(it.rankListData.corpBand[2])
                        add(it.rankListData.doubleTenManager[2])
                    }
                    // The marquee and type-2 rows are always added, so on success the list is
                    // never empty. As a result isEmpty is false and hasMore is true.
                    list.add(
                        FundMainListBean(
                            6,
                            false,
                            true,
                            fundBand = list4
                        )
                    )
                }
                val isEmpty = list.isEmpty()
                val hasMore = list.isNotEmpty()
                listData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = isEmpty,
                        hasMore = hasMore,
                        listData = list
                    )
            },
            error = {
                listData.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = true,
                        listData = arrayListOf()
                    )

            })

    }

}
