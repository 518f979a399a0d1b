package cn.com.talbetec.nbdmobile.push

import com.igexin.sdk.PushService

/**
 * 个推推送服务
 */
class GetuiPushService : PushService()
