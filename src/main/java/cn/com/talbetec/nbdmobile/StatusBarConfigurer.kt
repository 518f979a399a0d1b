/*
 * Sets the given bar config to fitWindow false and light true.
 */
package cn.com.talbetec.nbdmobile

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

object StatusBarConfigurer : (BarConfig) -> Unit {
    override fun invoke(it: BarConfig) {
        it.fitWindow = false
        it.light = true
    }
}
