/*
 * Suspend request block that fetches ranking banner data by calling
 * newsNetRequest.getBannerRankBean with the argument 5 and returns its BaseResponse unchanged.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.BannerRankBean
import cn.com.talbetec.news.data.newsNetRequest

/**
 * 排行榜文章请求块
 * 调用getBannerRankBean API获取排行榜数据的挂起函数
 */
class RankArticleRequestBlock : suspend () -> BaseResponse<BannerRankBean> {
    override suspend fun invoke(): BaseResponse<BannerRankBean> {
        return newsNetRequest.getBannerRankBean(5)
    }
}
