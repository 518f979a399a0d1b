/*
 * Holds one video list entry: only type must be given, every other section starts null, the three
 * int settings start at -1 and autoScroll starts true.
 */
package cn.com.talbetec.common.model.news

import java.util.ArrayList

data class VideoAiListBean(
    val type: Int,
    var aitv:AiTvBean ?=null,
    var programs: ShowProgramBean ?=null,
    var special_live: ArrayList<TypeLiveListBean> ?=null,
    var tabList:ArrayList<String> ?=null,
    var request_type: Int = -1,
    var request_category: Int = -1,
    var list_show_type:Int=-1,
    var title:String?=null,
    val listLives: ArrayList<LivingItemBean>?=null,
    var leftVideo: LivingItemBean ?=null,
    var rightVideo: LivingItemBean ?=null,
    var autoScroll:Boolean  = true,
)
