/*
 * Sends a follow or unfollow request for a PUGC head item, asking for the opposite of its current
 * follow state without changing the item.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.network.BaseResponse
import cn.com.talbetec.common.model.news.PugcHeadItem
import cn.com.talbetec.news.data.newsNetRequest

internal suspend fun followPugcRequest(item: PugcHeadItem): BaseResponse<String> {
    return newsNetRequest.followPugc(
        item.source_id,
        !item.has_user_followed
    )
}
