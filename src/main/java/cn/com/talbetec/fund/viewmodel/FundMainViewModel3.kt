/*
 * Loads the fund home screen's banner content, headline carousel and config for observers.
 * getBannerData turns one network response into a list of banner wrappers: first one grouped
 * article entry, then one entry per video. It posts that list to bannerData. Carousel headlines go
 * separately to marqueeList. A failed request posts an empty, unsuccessful state. getVersionInfo
 * passes the version request result straight into config.
 */
package cn.com.talbetec.fund.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.BaseConfig
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.data.bean.FundBannerWrapper
import cn.com.talbetec.fund.data.bean.v3.FundMainBannerArticles
import cn.com.talbetec.fund.net.fundNetRequest2

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class FundMainViewModel3:BaseViewModel() {
    var bannerData= MutableLiveData<ListDataUiState<FundBannerWrapper>>()
    var config = MutableLiveData<ResultState<BaseConfig>>()
    /**
     * 头条标题，要滚动展示
     */
    var marqueeList = UnPeekLiveData<ArrayList<FundArticleV3>>()

    fun getBannerData() {
        request({ fundNetRequest2.getFundMixBanner() }, {
            val bannerList = ArrayList<FundBannerWrapper>()
            // All articles go into a single type 1 wrapper, so they form one grouped banner. It is
            // added before any video, so it is always first in the list.
            if (it.articles!=null&&it.articles.isNotEmpty()){
                bannerList.add(FundBannerWrapper(1, singleArticle = null, bannerList = it.articles))
            }
            if (it.videos!=null&&it.videos.isNotEmpty()){
                // Each video becomes its own type 0 wrapper; for example, one article group plus 3
                // videos gives a list of 4.
                it.videos.forEach {v->
                    bannerList.add(FundBannerWrapper(0, singleArticle = v, bannerList = null))
                }

            }
            //赋值头条滚动标题
            if (it.carouselArticles!=null&&it.carouselArticles.isNotEmpty()){
                // Only posted when carousel articles exist, so a response without them leaves the
                // previously posted headlines unchanged.
                marqueeList.postValue(it.carouselArticles)
            }
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isEmpty = bannerList.isEmpty(),
                hasMore = bannerList.isNotEmpty(),
                isRefresh = true,
                listData = bannerList
            )
            bannerData.value = listDataUiState
        }, {
            val listDataUiState =
                ListDataUiState<FundBannerWrapper>(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = true,
                listData = arrayListOf()
            )
            // On failure the list is empty rather than null, so observers can still read isSuccess
            // and errMessage.
            bannerData.value = listDataUiState
        })
    }

    fun getVersionInfo(){
        request({fundNetRequest2.getNetVersion()},config)
    }
}
