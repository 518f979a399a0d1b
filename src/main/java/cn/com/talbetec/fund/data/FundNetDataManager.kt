/*
 * Implements IFundNetHelper with one suspend wrapper per fund endpoint: home data, area list,
 * filtered fund and manager lists, paged user managers and hot ETF tags. The fundNetRequest
 * property holds a shared instance of this class.
 */
package cn.com.talbetec.fund.data

import cn.com.talbetec.common.model.ApiResponse
import cn.com.talbetec.common.model.fund.FundChooseAreaListBean
import cn.com.talbetec.common.model.fund.FundHomeData
import cn.com.talbetec.common.model.fund.FundOrderBean
import cn.com.talbetec.common.model.fund.HotEtfTagConfig
import cn.com.talbetec.common.model.fund.UserManagerBean
import cn.com.talbetec.common.model.fund.post.PostFundRequest
import cn.com.talbetec.common.model.fund.post.PostManagerRequest
import cn.com.talbetec.common.network.apiService

import java.util.ArrayList

/**
 * Every call goes straight to apiService. The ApiResponse is returned as is, and callers
 * check it for success or failure.
 */
class FundNetDataManager : IFundNetHelper{
    override suspend fun getChooseAreaList(): ApiResponse<ArrayList<FundChooseAreaListBean>> {
        return apiService.getChooseAreaList()
    }

    override suspend fun getFundHomeData(): ApiResponse<FundHomeData> {
        return apiService.getFundHomeData()
    }

    /**
     * The request object is forwarded whole as the filter body; nothing is checked or copied here.
     */
    override suspend fun getFilterManagerList(postBean: PostManagerRequest): ApiResponse<ArrayList<FundOrderBean>> {
        return apiService.getFilterManagerList(postBean)
    }

    override suspend fun getFilterFundList(postBean: PostFundRequest): ApiResponse<ArrayList<FundOrderBean>> {
        return apiService.getFilterFundList(postBean)
    }

    override suspend fun getUserManagerList(direction: String, type: String, page: String): ApiResponse<ArrayList<UserManagerBean>> {
        // Arguments go to apiService in the order type, direction, page, which differs from this
        // method's own parameter order; keep them matched to apiService's signature when editing
        // either side.
        return apiService.getUserManagerList(type, direction, page)
    }

    /**
     * Delegates to apiService.getHotEtfConfig; the names differ, but the HotEtfTagConfig response
     * is returned unchanged.
     */
    override suspend fun getHotEtfTags(): ApiResponse<HotEtfTagConfig> {
        return apiService.getHotEtfConfig()
    }
}
