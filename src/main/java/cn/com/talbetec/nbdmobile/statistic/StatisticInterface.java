package cn.com.talbetec.nbdmobile.statistic;

import android.content.Context;

import java.util.HashMap;

/**
 * 作为统计的接口
 */
public class StatisticInterface {

    private static Context context;

    private StatisticInterface(){};


    /**
     * Call this before any other method. It stores the context the other methods pass on and
     * builds the core singleton with it.
     */
    public static void initializa(Context aContext) {
        context = aContext;
        StatisticCore.getsInstance(aContext).init();
    }

    /**
     * Uploads whatever events the manager has stored so far.
     */
    public static void report() {
        StatisticCore.getsInstance(context).send();
    }

    // ------ 平台一些常用的事件 ------
    // 关于所有事件 都要求它的结构为 event_code ,timestamp (这些由同级负责)


    /**
     * 累加器
     *
     * @param eventCode
     * @param evnetName
     * @param value
     */
    public static void onNumEvent(int eventCode, String evnetName, int value) {
        StatisticCore.getsInstance(context).initCreaseEvent(eventCode, evnetName, value);
    }


    /**
     * 单行为事件
     *
     * @param eventCode
     * @param eventName
     * @param value
     */
    public static void onSingleAction(int eventCode, String eventName, String value) {
        StatisticCore.getsInstance(context).initRealEvent(eventCode, eventName, value);
    }

    /**
     * 混合行为 , 大家自己创建HashMap<String,String>
     * @param eventCode
     * @param values
     */
    public static void onMixAction(int eventCode, HashMap<String,String> values) {
        // The map is passed on as it is. The current manager stores no event for a non-null map.
        StatisticCore.getsInstance(context).initDiyEvent(eventCode, values);
    }
}
