/*
 * On follow success, flips the item's follow flag to match what was requested and posts the row
 * position through followOk so that row can redraw.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.common.model.news.PugcHeadItem

internal class FollowPugcSuccessHandler(
    private val item: PugcHeadItem,
    private val model: MainRecommendRequestNestedViewModel,
    private val pos: Int,
) : (String) -> Unit {
    override fun invoke(response: String) {
        item.has_user_followed = !item.has_user_followed
        model.followOk.value = pos
    }
}
