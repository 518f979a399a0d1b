/*
 * Stores the server time minus device time in seconds in Constant.timeCount, then passes any
 * release_info to the fragment's version update check.
 */
package cn.com.talbetec.nbdmobile

import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.BaseConfig

class ConfigUpdateHandler(private val fragment: MainFragment) : (BaseConfig) -> Unit {
    override fun invoke(data: BaseConfig) {
        Constant.timeCount = (data.timestamp - System.currentTimeMillis() / 1000)
        data.release_info?.let { fragment.dealVersionUpdate(it) }
    }
}
