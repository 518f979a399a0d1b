/*
 * Holds three lists, special lives, slideshow videos and columns, without parceling.
 */
package cn.com.talbetec.common.model.news

data class VideoHomeBean(
    val special_lives: java.util.ArrayList<LivingItemBean>,
    val slide_show_videos: java.util.ArrayList<ArticleInfo>,
    val video_columns: java.util.ArrayList<VideoColumnBean>

)
