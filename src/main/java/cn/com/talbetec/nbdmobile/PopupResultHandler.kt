/*
 * Acts on a popup result code: only code 2 makes CacheUtil record this cover's id as skipped for
 * todayDate.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.FirstCoverBean

class PopupResultHandler(private val showBean: FirstCoverBean, private val todayDate: String) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 2) {
            CacheUtil.skipFistCover(showBean.id, todayDate)
        }
    }
}
