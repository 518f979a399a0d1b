/*
 * Implements IFundNetHelper2 by forwarding each call to the shared fundApi. Along the way it adds
 * fixed page sizes, converts paging values to text where the endpoint wants strings, picks hot or
 * keyword search routes, and attaches the stored user token to follow calls. It keeps no state, so
 * each suspend call is independent and one shared instance is enough. getNetVersion is the only
 * method that uses apiService instead of fundApi.
 */
package cn.com.talbetec.fund.net

import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.BaseConfig
import cn.com.talbetec.common.model.fund.EtfListChangNetBean
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundChartviewFullBean
import cn.com.talbetec.common.model.fund.FundFilterHomeBean
import cn.com.talbetec.common.model.fund.FundMainQa
import cn.com.talbetec.common.model.fund.FundModuleTopInfo
import cn.com.talbetec.common.model.fund.FundTipsWrapperBean
import cn.com.talbetec.common.network.apiService
import cn.com.talbetec.fund.data.bean.FundArticleV2
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.data.bean.FundLevelTagBean
import cn.com.talbetec.fund.data.bean.FundNetHomeBean
import cn.com.talbetec.fund.data.bean.UserFunds
import cn.com.talbetec.fund.data.bean.v3.FundMainBannerArticles
import cn.com.talbetec.fund.data.bean.v3.SearchArticleBean
import cn.com.talbetec.fund.data.bean.v3.SearchFundBean
import cn.com.talbetec.fund.data.bean.v3.SearchManagerBean
import cn.com.talbetec.fund.data.bean.v3.SearchQusBean

import java.util.ArrayList

/**
 * Stateless, so the single lazily created fundNetRequest2 can serve every caller.
 */
class FundNetDataManager2 : IFundNetHelper2 {

    override suspend fun getFundHomeBean(): ApiResponse<FundNetHomeBean> {
        return fundApi.getFundHomeBean()
    }

    override suspend fun getUserFundList(
        direction: String,
        type: String,
        page: String,
    ): ApiResponse<UserFunds> {
        // The argument order is swapped relative to this method's own signature: type becomes the
        // sortField query and direction the sortDirection query. For example, direction "d" with
        // type "t" yields sortField=t&sortDirection=d.
        return fundApi.getUserFundList(type, direction)
    }

    override suspend fun getEtfPollingList(tabName: String): ApiResponse<FundLevelTagBean> {
        return fundApi.getPollingEtfList(tabName)
    }

    override suspend fun getFeatureList(page: Int): ApiResponse<ArrayList<FundArticleV2>> {
        // Page size is fixed here: page 3 sends pageNum=3&pageSize=10.
        return fundApi.getFeatureList(page, 10)
    }

    override suspend fun getFundFilterChartBean(type: String): ApiResponse<FundChartviewFullBean> {
        return fundApi.getFundFilterChartData(type)
    }

    override suspend fun getFundMixBanner(): ApiResponse<FundMainBannerArticles> {
        return fundApi.getFundMixBanner()
    }

    override suspend fun getFilterHomeBean(): ApiResponse<FundFilterHomeBean> {
        return fundApi.getFundFilterHomeBean()
    }

    override suspend fun getEtfReadArticles(page: Int): ApiResponse<ArrayList<FundArticleV3>> {
        // The endpoint takes strings, so page 2 becomes pageNum="2" with pageSize "20".
        return fundApi.getEtfReadArticles(page.toString(), "20")
    }

    override suspend fun getHotEtfRequestBean(
        tag: String,
        field: Int,
        direct: Int,
        count: Int,
    ): ApiResponse<ArrayList<FundBeanV2>> {
        // Arguments pass through positionally as name, sortField, sortDirection and number.
        return fundApi.getHotEtfRequestList(tag, field, direct, count)
    }

    override suspend fun getEasyFundRequestBean(
        tag: String,
        field: Int,
        direct: Int,
        count: Int,
    ): ApiResponse<ArrayList<FundBeanV2>> {
        return fundApi.getEasyFundRequestList(tag, field, direct, count)
    }

    override suspend fun getFundModuleNews(
        module: String,
        category: String,
        important: Boolean,
        page: Int,
    ): ApiResponse<ArrayList<FundArticleV3>> {
        return fundApi.getFundModuleNews(module, category, important, page)
    }

    override suspend fun getFundModuleTopInfo(): ApiResponse<FundModuleTopInfo> {
        return fundApi.getFundModuleTopInfo()
    }

    override suspend fun getFundTipsInfo(): ApiResponse<FundTipsWrapperBean> {
        return fundApi.getFundTipsInfo()
    }

    override suspend fun getFundQusList(category: String, page: Int): ApiResponse<ArrayList<FundMainQa>> {
        // Page size is fixed at 20; category is sent as the type query.
        return fundApi.getFundQusList(category, page, 20)
    }

    override suspend fun searchFundList(keyWord: String, hot: Boolean): ApiResponse<ArrayList<SearchFundBean>> {
        // When hot is true the keyword is ignored completely; for example, searchFundList("abc",
        // true) still hits the hot funds route.
        return if (hot) {
            fundApi.searchFundByHot()
        } else {
            fundApi.searchFundByKeyword(keyWord)
        }
    }

    override suspend fun searchMangerList(keyWord: String, hot: Boolean): ApiResponse<ArrayList<SearchManagerBean>> {
        return if (hot) {
            fundApi.searchManagerByHot()
        } else {
            fundApi.searchManagerByKeyword(keyWord)
        }
    }

    override suspend fun searchArticleList(keyWord: String, hot: Boolean): ApiResponse<ArrayList<SearchArticleBean>> {
        return if (hot) {
            fundApi.searchArticleByHot()
        } else {
            fundApi.searchArticleByKeyword(keyWord)
        }
    }

    override suspend fun searchQusList(keyWord: String, hot: Boolean): ApiResponse<ArrayList<SearchQusBean>> {
        return if (hot) {
            fundApi.searchQusByHot()
        } else {
            fundApi.searchQusByKeyword(keyWord)
        }
    }

    override suspend fun followFund(code: String): ApiResponse<Any?> {
        // A null stored token becomes an empty string, so app_token is sent with no value rather
        // than being left out, which Retrofit would do for null.
        return fundApi.followFund(code, Constant.userToken ?: "")
    }

    override suspend fun unfollowFund(code: String): ApiResponse<Any?> {
        return fundApi.unfollowFund(code, Constant.userToken ?: "")
    }

    override suspend fun followManager(code: String): ApiResponse<Any?> {
        return fundApi.followManager(code, Constant.userToken ?: "")
    }

    override suspend fun unfollowManager(code: String): ApiResponse<Any?> {
        return fundApi.unfollowManager(code, Constant.userToken ?: "")
    }

    override suspend fun getEtfChangeList(page: Int): ApiResponse<EtfListChangNetBean> {
        return fundApi.getEtfChangeList()
    }

    /**
     * type fills the module path segment.
     */
    override suspend fun getFundTabColumns(type: String): ApiResponse<ArrayList<String>> {
        return fundApi.getFundTabColumns(type)
    }

    override suspend fun getNetVersion(): ApiResponse<BaseConfig> {
        // Served by apiService from the common network package, not by fundApi.
        return apiService.getNetShowVersion()
    }

}
