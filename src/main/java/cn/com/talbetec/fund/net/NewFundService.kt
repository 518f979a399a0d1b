/*
 * Declares the Retrofit endpoints for stock code lists, question-and-answer features, fund lists
 * by stock and share data, each as a suspend function awaited from a coroutine. Relative paths
 * start with a slash, so Retrofit keeps only the scheme and host of the base URL and drops any
 * base path. Path and query arguments are URL-encoded, so a search key containing a slash stays
 * one segment. Bodies and responses pass through the Retrofit instance's converter.
 */
package cn.com.talbetec.fund.net

import cn.com.talbetec.fund.data.bean.CosXmlBean
import cn.com.talbetec.fund.data.bean.FundByStockListBean
import cn.com.talbetec.fund.data.bean.FundCodeAndNameBean
import cn.com.talbetec.fund.data.bean.FundQuestionItem
import cn.com.talbetec.fund.data.bean.FundStockShareBean
import cn.com.talbetec.fund.data.bean.QuestionAskSearchBean
import cn.com.talbetec.fund.data.bean.QuestionAskTopicBean
import cn.com.talbetec.fund.data.bean.QuestionInfoBean
import cn.com.talbetec.fund.data.bean.post.PostFundListByStockRequest
import cn.com.talbetec.fund.data.bean.post.PostQuestionAskRequest
import cn.com.talbetec.fund.data.bean.post.PostShareRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NewFundService {

    //获取代码名称列表
    @GET("/nbd-fund/stock/codeAndName/list/")
    suspend fun getCodeAndName(): ArrayList<FundCodeAndNameBean>

    /**
     * Being an absolute URL, this call ignores the base URL, and its nullable return type lets a
     * null body come back as null.
     */
    @GET("https://tmp.fundapp.example/imgtk")
    suspend fun getImgTk(
        @Query("bucket") bucket: String,
        @Query("region") region: String
    ): CosXmlBean?

    //获取问答列表
    @GET("/nbd-fund/fund/user/qa/questions")
    suspend fun getQuestions(
        @Query("pageNum") page: Int,
        @Query("pageSize") size: Int
    ): ArrayList<FundQuestionItem>

    //获取问答话题
    @GET("/nbd-fund/fund/user/qa/topics")
    suspend fun getQuestionAskTopic(): ArrayList<QuestionAskTopicBean>

    //问题详情
    @GET("/nbd-fund/fund/user/qa/question/{questionId}/{app_token}")
    suspend fun getQuestionInfo(
        @Path("questionId") questionId: String, @Path(
            "app_token"
        ) appToken: String
    ): QuestionInfoBean

    //问题提问提交
    @POST("/nbd-fund/fund/user/qa/question")
    suspend fun questionAskSubmit(@Body body: PostQuestionAskRequest): Map<String, Any>

    //问题提问搜索
    @GET("/nbd-fund/search/list/{searchKey}")
    suspend fun getQuestionAskSearch(@Path("searchKey") searchKey: String): QuestionAskSearchBean


    /**
     * The token comes before the answer id here, the reverse of getQuestionInfo, so callers must
     * follow this signature's order.
     */
    @POST("/nbd-fund/fund/user/qa/answerLike/{app_token}/{answerId}")
    suspend fun answerLike(
        @Path("app_token") appToken: String,
        @Path("answerId") answerId: String
    ): Boolean

    //基金按股票分类列表
    @POST("/nbd-fund/fund/byStock/fund/list")
    suspend fun getFundListByStock(@Body body: PostFundListByStockRequest): FundByStockListBean


    /**
     * A full URL on a different host, so this request also bypasses the base URL.
     */
    @POST("https://news.fundapp.example/fund-manager/c/getShareData")
    suspend fun getShareData(@Body body: PostShareRequest): FundStockShareBean

}
