package cn.com.talbetec.base.callback.livedata.event

import cn.com.talbetec.base.callback.livedata.UnPeekLiveData

/**
 * Carries one-off events between pages: a value is only delivered to observers that were
 * subscribed when it was set.
 */
open class EventLiveData<T> : UnPeekLiveData<T>()
