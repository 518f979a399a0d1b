/*
 * Requests the opposite of the item's current followed flag for its source.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.news.PugcHeadItem
import cn.com.talbetec.news.data.newsNetRequest

internal suspend fun followPugcRequest(item: PugcHeadItem) = newsNetRequest.followPugc(item.source_id, !item.has_user_followed)
