/*
 * Pairs an optional live item with a mutable list of finished items.
 */
package cn.com.talbetec.common.model.stock

import cn.com.talbetec.common.model.news.LivingItemBean

data class StockLivingVideos(
    var living: LivingItemBean?,
    var finisheds: ArrayList<LivingItemBean>
)
