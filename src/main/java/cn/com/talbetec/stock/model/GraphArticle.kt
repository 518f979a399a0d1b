/*
 * Holds one article's display data, such as links, images, publish time, tags, related stocks and
 * publisher, plus mutable fields that can be set after construction.
 */
package cn.com.talbetec.stock.model

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the mutable
 * vars.
 */
data class GraphArticle(
    val id: String,
    val title: String,
    val detailUrl: String?,
    //缩略图
    val thumbnailUrl: String,
    val publishTime: Long,
    val stocks: ArrayList<StockBean>?,
    val industryTagWithColor: ColorTag?,
    //自定义标签
    val explicitTag: ColorTag?,
    val conceptTagWithColor: ColorTag?,
    val publisher: KolPublisher,
    val summary: String,
    var puberfocus: Boolean,
    val pictureUrl: String?,
    val resourceId: String?,
    val resourceUrl: String?,
    val webLink: String,
    val description: String,
    val webThumbnailUrl: String,
    var isHeadTime: String? = null,
    var isHeadPos: Boolean = false,
    var sharedTitle: String? = null,
    var sharedWebLink: String? = null,
    var sharedImage: String? = null,
    var sharedSummary: String? = null
)
