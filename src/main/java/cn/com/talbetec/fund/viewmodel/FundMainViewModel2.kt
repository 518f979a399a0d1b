/*
 * Builds the fund home screen's list of sections from a single home-page request and keeps a
 * repeating poll running for ETF data. getListData turns the response into an ordered list of
 * FundMainWrapper rows and publishes it through listData, then switches polling on. The polling
 * coroutine emits a tick on pollingCall every 6 seconds. Each getPollingEtfList call either
 * publishes into etfTagBean or adds to etfPollingErrorCount, which the loop checks to stop itself.
 * underPolling and isStartPolling decide when getEtfPollingData may start a new loop, and
 * stopPolling clears underPolling so a later call can start one again.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.fund.data.bean.FundLevelTagBean
import cn.com.talbetec.fund.data.bean.FundMainWrapper
import cn.com.talbetec.fund.net.fundNetRequest2
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FundMainViewModel2 : BaseViewModel() {

    /**
     * True from the moment a loop is launched until stopPolling runs; it keeps getEtfPollingData
     * from starting a second loop alongside the first.
     */
    var underPolling = false
    /**
     * Raised only by failed getPollingEtfList calls and reset to 0 only when a new loop starts, so
     * successes in between do not clear earlier failures.
     */
    var etfPollingErrorCount = 0
    /**
     * Set only by getListData, so getEtfPollingData does nothing until the home data has been
     * requested at least once.
     */
    var isStartPolling = false

    var listData: MutableLiveData<ListDataUiState<FundMainWrapper>> = MutableLiveData()

    var etfTagBean: MutableLiveData<FundLevelTagBean> = MutableLiveData()
    /**
     * Carries the polling ticks; UnPeekLiveData is used so an observer that subscribes later is
     * not handed an old tick again.
     */
    var pollingCall: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * Holds the running polling coroutine so stopPolling can cancel it.
     */
    var etfJob: Job? = null

    fun getListData() {
        request({
            fundNetRequest2.getFundHomeBean()
        }, {
            // Rows are added in a fixed order (banner, followed funds, timing and position,
            // managers, ETF list, topics, Q&A), and that order is the order the list shows them
            // in.
            val list = arrayListOf<FundMainWrapper>()
            if (it.homePageBanner != null) {//顶部图片
                list.add(FundMainWrapper(FundMainWrapper.BANNER_MIX_NEWS, bannerArticles = it.homePageBanner))
            }
            if (it.userFocusFund?.funds != null) {//我的关注
                // isUserFocus counts as true only when it is exactly true; a null value falls
                // through to the isUserFund = false branch.
                if (it.userFocusFund.isUserFocus == true) {
                    list.add(
                        FundMainWrapper(
                            FundMainWrapper.FUND_USER_INDEX, userFunds = it.userFocusFund.funds,
                            isUserFund = true,
                            compareDesc = it.userFocusFund.fundBenchmarkInfoDesc,
                            positionDesc = it.userFocusFund.averageLinePositionDesc,
                            weekDesc = it.userFocusFund.weekAverageLineNameDesc,
                            moreString = it.regularInvestmentUrl
                        )
                    )
                } else {
                    list.add(
                        FundMainWrapper(
                            FundMainWrapper.FUND_USER_INDEX,
                            userFunds = it.userFocusFund.funds,
                            isUserFund = false,
                            compareDesc = it.userFocusFund.fundBenchmarkInfoDesc,
                            positionDesc = it.userFocusFund.averageLinePositionDesc,
                            weekDesc = it.userFocusFund.weekAverageLineNameDesc,
                            moreString = it.regularInvestmentUrl
                        )
                    )
                }
            }

            //基金的时点和位置
            if (it.chooseTimeAndPosition != null) {
                list.add(
                    FundMainWrapper(
                        FundMainWrapper.MOOD_AND_INDEX,
                        fundMoodAndIndex = it.chooseTimeAndPosition
                    )
                )
                // Each article group that follows a section marks only its last row as the tail
                // and tags it with a readNewsType per section: 0 here, 1 for managers, 2 for ETF.
                // The other rows keep the constructor defaults.
                if (it.chooseTimeAndPosition.interpretedArticle != null) {
                    // With 3 articles, indices 0 and 1 become plain rows and index 2, equal to
                    // lastIndex, becomes the tail row.
                    it.chooseTimeAndPosition.interpretedArticle.forEachIndexed { index, fundArticleV2 ->
                        if (index == it.chooseTimeAndPosition.interpretedArticle.lastIndex) {
                            list.add(
                                FundMainWrapper(
                                    FundMainWrapper.FUND_READ_NEWS,
                                    singleArticle = fundArticleV2,
                                    isTail = true,
                                    readNewsType = 0
                                )
                            )
                        } else {
                            list.add(
                                FundMainWrapper(
                                    FundMainWrapper.FUND_READ_NEWS,
                                    singleArticle = fundArticleV2
                                )
                            )
                        }
                    }
                }
            }

            //名基
            if (it.managers?.managerTags != null) {
                list.add(
                    FundMainWrapper(
                        FundMainWrapper.FUND_MANAGER_LIST,
                        fundManagerList = it.managers.managerTags
                    )
                )
                if (it.managers.interpretedArticles != null) {
                    it.managers.interpretedArticles.forEachIndexed { index, fundArticleV2 ->
                        if (index == it.managers.interpretedArticles.lastIndex) {
                            list.add(
                                FundMainWrapper(
                                    FundMainWrapper.FUND_READ_NEWS,
                                    singleArticle = fundArticleV2,
                                    isTail = true,
                                    readNewsType = 1
                                )
                            )
                        } else {
                            list.add(
                                FundMainWrapper(
                                    FundMainWrapper.FUND_READ_NEWS,
                                    singleArticle = fundArticleV2
                                )
                            )
                        }
                    }
                }
            }

            //etf
            var etfWrap: FundMainWrapper? = null
            // An ETF section is added only when its fund list is present, and its articles are
            // read only inside that check.
            if (it.etfFunds?.etfFundWithTagVOList != null) {
                etfWrap = FundMainWrapper(
                    FundMainWrapper.FUND_LIST,
                    etfFundList = it.etfFunds.etfFundWithTagVOList
                )
                list.add(etfWrap)
                if (it.etfFunds.etfFundArticles != null) {
                    it.etfFunds.etfFundArticles.forEachIndexed { index, fundArticleV2 ->
                        if (index == it.etfFunds.etfFundArticles.lastIndex) {
                            list.add(
                                FundMainWrapper(
                                    FundMainWrapper.FUND_READ_NEWS,
                                    singleArticle = fundArticleV2,
                                    isTail = true,
                                    readNewsType = 2
                                )
                            )
                        } else {
                            list.add(
                                FundMainWrapper(
                                    FundMainWrapper.FUND_READ_NEWS,
                                    singleArticle = fundArticleV2
                                )
                            )
                        }
                    }
                }
            }


            if (it.fundTopics != null) {//专题
                list.add(FundMainWrapper(FundMainWrapper.FUND_FEATURE, featureArticles = it.fundTopics))
            }

            //问答
            if (it.questionAnswers?.isNotEmpty() == true) {
                // For 4 answers, index 0 is the head row, indices 1 and 2 are plain rows, and
                // index 3 is the tail row. A single answer is both head and tail. An empty list
                // adds nothing because of the isNotEmpty check.
                it.questionAnswers.indices.forEach { index ->
                    if (it.questionAnswers.size > 1) {
                        if (index == 0) {
                            list.add(
                                FundMainWrapper(
                                    FundMainWrapper.FUND_QA_ITEM,
                                    fundQaBean = it.questionAnswers[index],
                                    isHead = true
                                )
                            )
                        } else if (index == it.questionAnswers.lastIndex) {
                            list.add(
                                FundMainWrapper(
                                    FundMainWrapper.FUND_QA_ITEM,
                                    fundQaBean = it.questionAnswers[index],
                                    isTail = true
                                )
                            )
                        } else {
                            list.add(
                                FundMainWrapper(
                                    FundMainWrapper.FUND_QA_ITEM,
                                    fundQaBean = it.questionAnswers[index]
                                )
                            )
                        }
                    } else {
                        list.add(
                            FundMainWrapper(
                                FundMainWrapper.FUND_QA_ITEM,
                                fundQaBean = it.questionAnswers[index],
                                isHead = true,
                                isTail = true
                            )
                        )
                    }
                }
            }
            // An empty list gives isEmpty = true and hasMore = false. Any row at all gives isEmpty
            // = false and hasMore = true.
            listData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = list.isEmpty(),
                    hasMore = list.isNotEmpty(),
                    listData = list
                )
        }, {
            // On failure an empty list is still published, so observers get a defined state along
            // with the error message.
            listData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = true,
                listData = arrayListOf()
            )
        })
        // Polling is switched on here, right after request() is called, whatever that request's
        // outcome turns out to be.
        isStartPolling = true
        getEtfPollingData()
    }


    /**
     * 获取要轮询的etf基金数据
     */
    fun getEtfPollingData() {
        // Both conditions must hold, so calling this again while a loop is running, or before
        // getListData, has no effect.
        if (!underPolling && isStartPolling) {
            // A fresh loop starts with no failures, even if the last one stopped because of
            // errors.
            etfPollingErrorCount = 0
            etfJob = viewModelScope.launch {
                // The first tick goes out as soon as the loop starts, with no wait beforehand.
                while (isActive) {
                    //在轮询中尝试获取3次，当失败次数大于3时，停止轮询
                    if (etfPollingErrorCount > 3) {
                        // stopPolling cancels this same job, so the following delay throws a
                        // cancellation and the loop ends.
                        stopPolling()
                    } else {
                        pollingCall.value = true
                    }
                    // Ticks are spaced by this 6000 ms wait plus the short time the check takes;
                    // it is not a fixed-rate timer.
                    delay(6000)
                }
            }
            // Set after launch returns, on the calling thread, so a repeat call made straight
            // afterwards is already blocked.
            underPolling = true
        }
    }

    /**
     * Makes one polling fetch for the given tag. Only its failures count toward stopping the loop
     * in getEtfPollingData.
     */
    fun getPollingEtfList(tag: String) {
        request({
            fundNetRequest2.getEtfPollingList(tag)
        }, {
            // Replaces the previous tag data with the latest successful response; nothing is
            // merged.
            etfTagBean.value = it
        }, {
            // Only the count is changed on failure, and etfTagBean keeps its last good value.
            etfPollingErrorCount++
        })
    }

    /**
     * 停止轮询
     */
    fun stopPolling() {
        // Nothing happens if no loop was ever started, because of the safe call on a null job.
        etfJob?.cancel()
        // Clearing the flag is what lets a later getEtfPollingData call launch a new loop.
        underPolling = false
    }


}
