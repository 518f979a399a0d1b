/*
 * Sets the fragment's shared appViewModel userPointBean value to the fetched points.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.common.model.user.UserPointsBean

class PointsHandler(private val fragment: MainFragment) : (UserPointsBean) -> Unit {
    override fun invoke(data: UserPointsBean) {
        fragment.appViewModel.userPointBean.value = data
    }
}
