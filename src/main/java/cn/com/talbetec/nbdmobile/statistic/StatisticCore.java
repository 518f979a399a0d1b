/*
 * Hands statistics calls to one shared StatisticManager behind a lazily built singleton. The first
 * getsInstance call fixes both the context and the manager, which is a StatisticManagerImpl. Every
 * later init, send and event call is a one-line forward to that manager, so behaviour and failures
 * come from the manager itself.
 */
package cn.com.talbetec.nbdmobile.statistic;

import android.content.Context;

import java.util.HashMap;

/**
 * 关于统计相关的业务核心 代理类
 */
public class StatisticCore {

    private static StatisticCore sInstance;

    private Context mContext;

    private StatisticManager statisticManager;


    /**
     * Synchronized so that concurrent first calls build only one instance. Once it is built, the
     * aContext passed by later callers is ignored and the first context stays in use.
     */
    protected synchronized static StatisticCore getsInstance(Context aContext) {
        if (sInstance == null) {
            //----这里注入不同的Proxy即可 ~~
            sInstance = new StatisticCore(aContext, new StatisticManagerImpl(aContext));
        }
        return sInstance;
    }

    /**
     * Taking the manager as a parameter keeps the rest of this class free of any concrete
     * implementation; only getsInstance picks which one is used.
     */
    private StatisticCore(Context aContext, StatisticManager aStatisticManager) {
        this.mContext = aContext;
        this.statisticManager = aStatisticManager;
    }

     protected void init(){
         statisticManager.onInit();
     }

     protected void send(){
         statisticManager.onSend();
     }

    /*----------------------------------------------------------------------------*/
    /*------  各个业务（不同平台又有不同的方法） --------*/
    /*----------------------------------------------------------------------------*/

    /**
     * 可累加的统计
     * @param eventCode
     * @param eventName
     * @param value
     */
    protected void initCreaseEvent(int eventCode, String eventName, int value){
        statisticManager.onIncreaseAction(eventCode, eventName, value);
    }

    /**
     * 有些行为事件必须有唯一属性，则调用该方法可以在发生点方法的地方，添加一个唯一的属性字符串
     *
     * @param eventCode
     * @param eventName
     */
    protected void initRealEvent(int eventCode,String eventName,String value){
        statisticManager.onEventAction(eventCode, eventName, value);
    }

    /**
     *  可能还有特殊的行为，比如某些行为需要在某个发生场景添加多种属性来分析的事件
     *
     * @param eventCode
     * @param values
     */
    protected void initDiyEvent(int eventCode, HashMap<String,String> values){
        statisticManager.onDiyAction(eventCode, values);
    }

}
