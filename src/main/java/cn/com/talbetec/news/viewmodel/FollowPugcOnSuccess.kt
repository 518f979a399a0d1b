/*
 * Applies a follow toggle the server accepted, and reports the changed list position to observers.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.common.model.news.PugcHeadItem

internal class FollowPugcOnSuccess( private val item: PugcHeadItem, private val model: HomeColumnArticleListViewModel, private val pos: Int) :
    (String) -> Unit {
    override fun invoke(response: String) {
        // The flag flips only after success, matching the opposite value the request sent.
        item.has_user_followed = !item.has_user_followed
        model.followOk.value = pos
    }

}
