/*
 * Holds one article item with its stocks, colour tags, publisher and share fields; as a data
 * class, its equality and copy cover every constructor field.
 */
package cn.com.talbetec.common.model.stock

import java.util.ArrayList

/**
 * Fields from isHeadTime onward default to null or false, so callers may omit them. Several fields
 * are var, so changing one after construction also changes equals and hashCode.
 */
data class GraphArticle(
    val id: String,
    val title: String,
    val detailUrl: String?,
    val thumbnailUrl: String,
    val publishTime: Long,
    val stocks: ArrayList<StockBean>?,
    val industryTagWithColor: ColorTag?,
    val explicitTag: ColorTag?,
    val conceptTagWithColor: ColorTag?,
    val publisher: KolPublisher,
    val summary: String,
    var puberfocus: Boolean,  // 是否关注pub
    val pictureUrl:String?,
    val resourceId: String?,
    val resourceUrl: String?,
    val webLink:String,
    val description:String,
    val webThumbnailUrl:String,
    val position:Int,
    val isStick:Boolean,
    var isHeadTime: String? = null,
    var isHeadPos:Boolean = false,
    var isShowTypeOpen: Boolean = false,
    var sharedTitle:String? = null,
    var sharedWebLink:String? = null,
    var sharedImage:String? = null,
    var sharedSummary:String? = null,
    val articleInfoType: ArticleNugget? = null
)
