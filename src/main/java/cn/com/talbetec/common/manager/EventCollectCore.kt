/*
 * Wraps another IEventCollect: it logs each click event's type and id under the event_collect tag,
 * then forwards the call unchanged.
 */
package cn.com.talbetec.common.manager

import cn.com.talbetec.base.ext.util.logi

class EventCollectCore(val ev:IEventCollect): IEventCollect {
    override fun collectClickEvent(type: Int, event_id: String) {
        logi("( type = $type , event_id = $event_id )","event_collect")
        ev.collectClickEvent(type,event_id)
    }


}
