package cn.com.talbetec.nbdmobile.statistic;

import java.util.HashMap;

/**
 * This is the backend behind StatisticCore. Each event carries an event code and a timestamp,
 * which the implementation sets.
 */
public interface StatisticManager {


    boolean onInit();

    void onSend();

    // 关于所有事件 都要求它的结构为 event_code ,time_stamp


    /**
     * 有带数目添加的
     * @param eventCode
     * @param eventName
     */
    void  onIncreaseAction(int eventCode, String eventName, int amount);


    /**
     *     单行为事件，附带一个属性值
     * @param eventCode
     * @param eventName
     */
    void onEventAction(int eventCode, String eventName, String value);


    /**
     * values holds several attributes for one event.
     */
    void onDiyAction(int eventCode, HashMap<String, String> values);

}
