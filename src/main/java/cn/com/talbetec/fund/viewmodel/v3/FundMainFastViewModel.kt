/*
 * Loads the fast-news feed page by page and marks each article with a day header flag. Results
 * reach the UI through LiveData for the list, the column tabs and the top info. A refresh also
 * starts the top-info request, and the important filter is kept in showImportant, which is synced
 * with CacheUtil.
 */
package cn.com.talbetec.fund.viewmodel.v3

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.UnPeekLiveData
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundModuleTopInfo
import cn.com.talbetec.fund.net.fundNetRequest2
import java.text.SimpleDateFormat
import java.util.Date

class FundMainFastViewModel : BaseViewModel() {

    /**
     * Zero-based page index sent with each request. It is reset on refresh and advanced only after
     * success, so a failed page is requested again.
     */
    var pageNum: Int = 0
    var showImportant = false

    var listData = MutableLiveData<ListDataUiState<FundArticleV3>>()
    var topInfo = UnPeekLiveData<FundModuleTopInfo>()

    /**
     * Day string of the last article processed. It carries over between pages, so a load-more page
     * that continues the same day repeats no header.
     */
    var mTopTimeStr: String? = null;
    /**
     * Formats to the day plus the weekday name, so two times on the same calendar day give equal
     * strings.
     */
    private val simpleDataFormat = SimpleDateFormat("yyyy年MM月dd日 EEEE");

    var columnData = MutableLiveData<ResultState<ArrayList<String>>>()
    fun getNewsTabList() {
        request(
            { fundNetRequest2.getFundTabColumns("FUND_FAST_NEWS") },
            this.columnData
        );
    }

    /**
     * Call this before changeImportantConfig, because the toggle flips the in-memory value, which
     * stays false until it is loaded.
     */
    fun getImportantConfig(): Boolean {
        showImportant = CacheUtil.getFundFastImportant()
        return showImportant
    }

    fun changeImportantConfig() {
        showImportant = !showImportant;
        CacheUtil.setFundFastImportant(showImportant)
    }

    fun getListData(tagType: String, isRefresh: Boolean, isFist: Boolean) {
        if (isRefresh) {
            pageNum = 0;
            getTopInfo()
        }
        // The tag "全部" maps to an empty section id, and the important filter is sent only when
        // isFist is true.
        val sectionId = if (tagType == "全部") "" else tagType
        val importantVal = if (isFist) showImportant else false
        request(
            { fundNetRequest2.getFundModuleNews("FUND_FAST_NEWS", sectionId, importantVal, pageNum) },
            {
                //请求成功
                pageNum++
                //计算头部数据
                if (isRefresh) {
                    val nowTime = simpleDataFormat.format(Date(System.currentTimeMillis()))
                    for (index in it.indices) {
                        // publishTime is in seconds, so it is multiplied by 1000 before building a
                        // Date.
                        val timeStr = simpleDataFormat.format(it[index].publishTime?.toLong()?.let { time -> Date(time * 1000) })

                        // The first item always seeds mTopTimeStr but gets a header only when its
                        // day is not today. For example, an item from yesterday gets a header,
                        // while one from today does not.
                        if (index == 0) {
                            it[index].isHeadTime = timeStr
                            if (nowTime != timeStr) {//当前时间不与第一项相等，显示时间
                                it[index].isHeadPos = true;
                                mTopTimeStr = timeStr;
                            } else {
                                it[index].isHeadPos = false;
                                mTopTimeStr = timeStr;
                            }
                        } else {
                            // Later items get a header exactly when their day differs from the
                            // previous item's. For example, days A, A, B give false for the second
                            // item and true for the third.
                            if (timeStr == mTopTimeStr) {
                                it[index].isHeadTime = timeStr;
                                it[index].isHeadPos = false;
                            } else {
                                it[index].isHeadTime = timeStr;
                                it[index].isHeadPos = true;
                                mTopTimeStr = timeStr;
                            }
                        }
                    }
                } else {
                    // Load-more pages skip the today check, so the first item is compared with the
                    // day left by the previous page.
                    for (index in it.indices) {
                        val timeStr = simpleDataFormat.format(it[index].publishTime?.toLong()?.let { time -> Date(time * 1000) })
                        if (timeStr == mTopTimeStr) {
                            it[index].isHeadTime = timeStr;
                            it[index].isHeadPos = false;
                        } else {
                            it[index].isHeadTime = timeStr;
                            it[index].isHeadPos = true;
                            mTopTimeStr = timeStr;
                        }
                    }

                }
                // hasMore is true for any non-empty page, so paging stops only when the server
                // returns an empty list.
                listData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        listData = it,
                    )
            },
            {
                //请求失败
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf(),
                )
            }
        )
    }

    //获取顶部信息
    private fun getTopInfo() {
        request({ fundNetRequest2.getFundModuleTopInfo() },
            {
                topInfo.value = it;
            },
            {

            })
    }

}
