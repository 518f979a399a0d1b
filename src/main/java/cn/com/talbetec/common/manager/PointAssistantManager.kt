/*
 * Reports point-earning user actions to the server and publishes the returned point data to the
 * app-wide AppViewModel. addPointByAction reads the cached user and stops unless canShow accepts
 * the access token. It then maps the numeric action type to the server's string code and posts the
 * request on a background coroutine. Only a response with status_code 1 and non-null data updates
 * userPointBean.
 */
package cn.com.talbetec.common.manager

import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.PostUserPointEvent
import cn.com.talbetec.common.network.apiService
import cn.com.talbetec.common.viewmodel.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 积分处理具体的执行类
 */
class PointAssistantManager  private  constructor() {

    companion object {
        const val POINT_TYPE_READ_ARTICLE = 1
        const val POINT_TYPE_SHARE = 2
        const val POINT_TYPE_START_UP = 3
        const val POINT_TYPE_WATCH_VIDEO = 4
         /**
          * This is the single shared instance, created once under a lock; the private constructor
          * leaves no other way to obtain the manager.
          */
         val instance : PointAssistantManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PointAssistantManager() }
    }

    /**
     * This is first resolved when a successful response arrives, so by then the application object
     * must be a BaseApp or the cast throws.
     */
    private val appVm: AppViewModel by lazy {
         (appContext as BaseApp).getAppViewModelProvider().get(AppViewModel::class.java)
    }


    /**
     *   添加积分入口
     *   type 积分事件
     *   id 文章id
     */
    fun addPointByAction(type: Int,id:String) {
         val user = CacheUtil.getUser()
        if(user?.access_token.canShow()){
            val pointEvent = PostUserPointEvent(user?.access_token,mediaId = id)
            // Unknown codes are still sent with the type ERROR; for example, type 5 is posted as
            // ERROR.
            pointEvent.type = when(type){
                POINT_TYPE_READ_ARTICLE -> "READ_ARTICLE"
                POINT_TYPE_SHARE -> "SHARE"
                POINT_TYPE_START_UP -> "START_UP"
                POINT_TYPE_WATCH_VIDEO -> "WATCH_VIDEO"
                else -> "ERROR"
            }
            // The request runs detached from any lifecycle, and the caller returns at once, before
            // the request completes.
            GlobalScope.launch {
            withContext(Dispatchers.IO){
                // runCatching turns a thrown network or parsing exception into a failed Result,
                // and the empty onFailure below discards it.
                val  res = kotlin.runCatching {   apiService.addPointEvent(pointEvent) }
                if(res.isSuccess){
                    val result = res.getOrThrow()
                    // Any other status code, or a missing data field, leaves userPointBean
                    // untouched.
                    if(result.status_code == 1 && result.data!= null)
                           appVm.userPointBean.postValue(result.data)
                }
                res.onFailure {
                }
            }
            }
        }
    }



}
