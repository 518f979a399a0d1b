package cn.com.talbetec.fund.data.bean

/**
 * 基金文章模型
 */
data class FundArticleV2(

    //文章详情地址
    val detailUrl: String? = null,
    val id: String? = null,//文章id
    //发布时间
    val publishTime: Long? = null,
    val resourceId: String? = null,//基金的资源id
    val resourceUrl: String? = null,
    //分享图的小图
    val sharedImage: String? = null,
    //分享时的文案摘要
    val sharedSummary: String? = null,
    //分享时的文案标题
    val sharedTitle: String? = null,
    //分享出去的地址
    val sharedWebLink: String? = null,

    //内容摘要
    val summary: String? = null,
    //文章缩略图
    val thumbnailUrl: String? = null,
    val title: String? = null,

    var category: Int = 0,
    var isHeadTime: String? = null,
    var isHeadPos: Boolean = false,
    var isShowTypeOpen: Boolean = false,//是否显示类型
)
