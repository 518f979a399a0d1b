package cn.com.talbetec.common.model.stock

/**
 * Only userId is nullable; time stays unparsed text, so nothing here validates its format.
 */
data class MatchNewsBean(
    val url: String,//	string	×	链接
    val userId: Int?,//	int	√	评论人id（搜索接口返回null）
    val title: String,//	string	×	标题
    val id: String,//	string	×	NewsId
    val time: String//	string	×	发布时间（2019-04-08 10:02）
)
