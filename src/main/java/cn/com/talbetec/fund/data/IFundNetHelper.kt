/*
 * Declares the suspend fund network calls that FundNetDataManager implements. Each returns an
 * ApiResponse wrapping its payload type, so callers must run them in a coroutine and check the
 * response themselves.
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

import java.util.ArrayList

interface IFundNetHelper {
    suspend fun getFundHomeData(): ApiResponse<FundHomeData>
    /**
     * Filter calls take the whole request object rather than separate fields.
     */
    suspend fun getFilterManagerList(postBean: PostManagerRequest): ApiResponse<ArrayList<FundOrderBean>>
    suspend fun getFilterFundList(postBean: PostFundRequest): ApiResponse<ArrayList<FundOrderBean>>
    /**
     * The page number is passed as a String, not an Int, and forwarded unchanged.
     */
    suspend fun getUserManagerList(direction: String, type: String, page: String): ApiResponse<ArrayList<UserManagerBean>>
    suspend fun getChooseAreaList(): ApiResponse<ArrayList<FundChooseAreaListBean>>
    suspend fun getHotEtfTags(): ApiResponse<HotEtfTagConfig>
}
