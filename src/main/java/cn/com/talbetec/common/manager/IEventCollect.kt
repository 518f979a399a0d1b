/*
 * Contract for recording a click event by type code and event id; EventCollectImpl and
 * EventCollectCore implement it.
 */
package cn.com.talbetec.common.manager

interface IEventCollect {
    //采集点击事件
    fun collectClickEvent(type: Int, event_id: String)
}
