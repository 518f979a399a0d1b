/*
 * Declares the suspending network contract the fund module uses for menus, tips, chart and filter
 * options, ranking and ETF lists, Q&A, articles, follow actions, search and the version check.
 * Every method is a suspend function, so callers must run it inside a coroutine. Each method wraps
 * its payload in ApiResponse, which callers unwrap before use. The four follow and unfollow calls
 * type their payload as Any?, so for them only the response itself carries meaning. Paging takes
 * an Int page everywhere except getUserFundList, whose page, direction and type are all Strings.
 */
package cn.com.talbetec.fund.net

import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.BaseConfig
import cn.com.talbetec.common.model.fund.EtfListChangNetBean
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.model.fund.FundChartviewFullBean
import cn.com.talbetec.common.model.fund.FundFilterHomeBean
import cn.com.talbetec.common.model.fund.FundMainQa
import cn.com.talbetec.common.model.fund.FundModuleTopInfo
import cn.com.talbetec.common.model.fund.FundTipsWrapperBean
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

/**
 * The four search methods share one shape, a keyword plus a hot flag, and differ only in their
 * result bean. The two ranking methods likewise share tag, field, direct and count and both return
 * ArrayList<FundBeanV2>. A caller can therefore swap between either pair by changing only the
 * function it calls. Behaviour on empty keywords, zero counts or failed requests is decided by
 * whatever class implements this interface.
 */
interface IFundNetHelper2 {

    //基金菜单栏
    suspend fun getFundTabColumns(
        type: String,
    ): ApiResponse<ArrayList<String>>

    //获取基金tips
    suspend fun getFundTipsInfo(): ApiResponse<FundTipsWrapperBean>

    //历史净值图类型列表
    suspend fun getFundFilterChartBean(type: String): ApiResponse<FundChartviewFullBean>

    //榜单估值筛选列表
    suspend fun getFilterHomeBean(): ApiResponse<FundFilterHomeBean>

    //热门榜单/易投榜单列表
    suspend fun getEasyFundRequestBean(
        tag: String,
        field: Int,
        direct: Int,
        count: Int,
    ): ApiResponse<ArrayList<FundBeanV2>>

    //热门ETF列表
    suspend fun getHotEtfRequestBean(
        tag: String,
        field: Int,
        direct: Int,
        count: Int,
    ): ApiResponse<ArrayList<FundBeanV2>>

    //获取热门基金问答列表
    suspend fun getFundQusList(
        category: String,
        page: Int,
    ): ApiResponse<ArrayList<FundMainQa>>

    //获取热门文章轮播列表
    suspend fun getFundMixBanner(): ApiResponse<FundMainBannerArticles>

    // 获取基金三栏模块顶部数据
    suspend fun getFundModuleTopInfo(): ApiResponse<FundModuleTopInfo>

    //获取基金三栏左侧栏文章数据
    suspend fun getFundModuleNews(
        module: String,
        category: String,
        important: Boolean,
        page: Int,
    ): ApiResponse<ArrayList<FundArticleV3>>


    /**
     * 全部频道
     */
    suspend fun getFundHomeBean(): ApiResponse<FundNetHomeBean>

    /**
     * 基金看轮询返回结构对象
     */
    suspend fun getEtfPollingList(tabName: String): ApiResponse<FundLevelTagBean>

    /**
     * 查询用户添加的基金列表
     */
    suspend fun getUserFundList(
        direction: String,
        type: String,
        page: String
    ): ApiResponse<UserFunds>

    /**
     * 关注基金
     */
    suspend fun followFund(code: String): ApiResponse<Any?>

    /**
     * 取消关注基金
     */
    suspend fun unfollowFund(code: String): ApiResponse<Any?>

    /**
     * 关注基金经理
     */
    suspend fun followManager(code: String): ApiResponse<Any?>

    /**
     * 取消关注基金经理
     */
    suspend fun unfollowManager(code: String): ApiResponse<Any?>

    /**
     * 获取基金/基金经理搜索列表结果
     */
    suspend fun searchMangerList(
        keyWord: String,
        hot: Boolean
    ): ApiResponse<ArrayList<SearchManagerBean>>

    /**
     * 获取基金搜索列表结果
     */
    suspend fun searchFundList(
        keyWord: String,
        hot: Boolean
    ): ApiResponse<ArrayList<SearchFundBean>>

    /**
     * 获取资讯搜索列表结果
     */
    suspend fun searchArticleList(
        keyWord: String,
        hot: Boolean
    ): ApiResponse<ArrayList<SearchArticleBean>>

    /**
     * 获取问答搜索列表结果
     */
    suspend fun searchQusList(
        keyWord: String,
        hot: Boolean
    ): ApiResponse<ArrayList<SearchQusBean>>

    /**
     * 检查新版本接口
     */
    suspend fun getNetVersion(): ApiResponse<BaseConfig>


    //获取热门文章列表
    suspend fun getFeatureList(page: Int): ApiResponse<ArrayList<FundArticleV2>>


    // 获取etf的解读文章
    suspend fun getEtfReadArticles(page: Int): ApiResponse<ArrayList<FundArticleV3>>

    // 获取etf的最新动态
    suspend fun getEtfChangeList(page: Int): ApiResponse<EtfListChangNetBean>

}
