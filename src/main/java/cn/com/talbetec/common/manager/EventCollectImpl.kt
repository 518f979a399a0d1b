/*
 * Sends click events to GsManager by event id, but only for the single-count type; every other
 * type code is ignored.
 */
package cn.com.talbetec.common.manager

import cn.com.talbetec.base.ext.util.logw
import com.getui.gs.sdk.GsManager

class EventCollectImpl : IEventCollect {
    companion object {
        /**
         * 单值采集事件
         */
        const val EVENT_SINGLE_COUNT = 1
    }
    private var eventMap: HashMap<String, Any> = HashMap()

    //采集点击事件
    override fun collectClickEvent(type: Int, event_id: String) {
        // Any type other than EVENT_SINGLE_COUNT (1) is dropped silently, for example type 2.
        if (type == EVENT_SINGLE_COUNT) {
            singleEventCollect(event_id)
        }
    }

    //单值采集事件
    private fun singleEventCollect( id :String){
       logw("MobclickAgent post event $id")
       GsManager.getInstance().onEvent(id)
    }
}
