/*
 * Acts as a shared event bus: each field is an observable channel that one screen posts to and
 * other screens observe, covering collection, sharing, to-do, temporary stock, tab visibility,
 * skin, voice reading, payment, search, grey-mode and push events. It holds no logic, and the
 * meaning of each payload is agreed only between posters and observers, so changing a type
 * parameter means updating every poster and observer.
 */
package cn.com.talbetec.common.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.callback.livedata.event.EventLiveData
import cn.com.talbetec.common.model.event.CollectBus
import cn.com.talbetec.common.model.event.VoiceBean
import cn.com.talbetec.common.model.event.VoiceStateBean
import cn.com.talbetec.common.model.event.VoiceStateWithArticle
import com.igexin.sdk.Tag

/**
 * Every channel is a val, so the same holder instances last as long as this view model.
 */
class EventViewModel : BaseViewModel() {
    //收藏->文章收藏
    val collectEvent = EventLiveData<CollectBus>()
    //分享至<-文章分享，刷新social资源
    val shareArticleEvent = EventLiveData<Boolean>()
    //缓存新增，删除待办
    val todoEvent = EventLiveData<Boolean>()
    //新增、取消临时股票
    val tempAddStocksEvent = EventLiveData<Pair<String, Boolean>>()
    //个人中心-收藏战略主题列表刷新
    val collectStrategicEvent = EventLiveData<Boolean>()
    /**
     * 课程tab开关
     */
    val showVideoTab = EventLiveData<Boolean>()

    /**
     * 资讯tab开关
     */
    val showNewsTab = EventLiveData<Boolean>()

    /**
     * 基金tab开关
     */
    val showFundTab = EventLiveData<Boolean>()

    /**
     * 单股tab开关
     */
    val showStockTab = EventLiveData<Boolean>()

    /**
     * 修改主题图片效果
     */
    val changeSkinType = EventLiveData<Int>()
    //语音开关状态
    val voiceEvent = EventLiveData<VoiceBean>()
    //声音播放状态
    val voiceStateEvent = EventLiveData<VoiceStateBean>()

    //支付后事件回调
    val payResultEvent = EventLiveData<Int>()

    //刷新设置页中图片地址
    val titleSkinImgEvent = EventLiveData<String>()

    // 开关变灰状态
    val greyStateEvent = EventLiveData<Boolean>()

    // 搜索全部跳转参数
    val searchFilterTypeEvent = EventLiveData<Int>()

    // 搜索更多返回跳转页面
    val searchMoreJumpEvent = EventLiveData<Int>()

    // 基金页面关键词搜索
    val fundSearchKeyWord = EventLiveData<String>()

    // 个人中心刷新状态
    val freshUserCenter = EventLiveData<Boolean>()
    /** 朗读序号事件 */
    val voiceReadingIndex = EventLiveData<Int>()

    /** 朗读累计时间 */
    val readingTimerCount = EventLiveData<Long>()
    /** 播放状态event */
    val voiceReadingState = EventLiveData<VoiceStateWithArticle>()

    /**
     * The push-related channels below only relay values that are posted elsewhere.
     */
    val pushInitCid = EventLiveData<String>()

    /**
     * The payload is an array of the push SDK's Tag type, so observers depend on that SDK class
     * directly.
     */
    val pushQueryTags = EventLiveData<Array<Tag>>()

    val pushTagErrorMsg = EventLiveData<String>()
}
