/*
 * Groups the AI TV, program, special live and source sections of a video list.
 */
package cn.com.talbetec.common.model.news

import java.util.ArrayList

data class VideoAiListNetBean(
    val aitv:AiTvBean?,
    var programs: ShowProgramBean?,
    var special_live: ArrayList<TypeLiveListBean> ?=null,
    var source_list: ArrayList<VideoMediaUser> ?=null
)
