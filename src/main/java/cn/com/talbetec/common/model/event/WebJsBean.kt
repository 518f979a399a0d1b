/*
 * Holds one JSON message decoded with Gson as a flat, immutable record. Each property reads the
 * JSON key named in its annotation, and "article_bean" is decoded as a nested ArticleInfo object.
 * Properties typed as nullable may be absent from the message.
 */
package cn.com.talbetec.common.model.event

import cn.com.talbetec.common.model.news.ArticleInfo

import com.google.gson.annotations.SerializedName

/**
 * Many property names differ from their JSON keys, for example "operate" is read into param, "url"
 * into jumpLink, "stock_suffix" into stockCode, "isForce" into forceLogin and "hide_action_bar"
 * into hideStockBottom, so search by the annotation value when matching payloads. No constructor
 * parameter has a default, so there is no no-argument constructor and Gson builds instances
 * without running this constructor. A missing key can therefore leave even a non-nullable property
 * such as rewrite or stockName null at runtime.
 */
data class WebJsBean(
    @SerializedName(value = "operate")
    val param: String,
    @SerializedName(value = "rewrite")
    val rewrite: String,
    @SerializedName(value = "article_id")
    val articleId: Long,
    @SerializedName(value = "url")
    val jumpLink: String,
    @SerializedName(value = "share_digest")
    val shareDigest: String?,
    @SerializedName(value = "share_image")
    val shareImage: String?,
    @SerializedName(value = "share_title")
    val shareTitle: String?,
    @SerializedName(value = "share_url")
    val shareUrl: String?,
    @SerializedName(value = "stock_suffix")
    val stockCode: String,
    @SerializedName(value = "stock_name")
    val stockName: String,
    @SerializedName(value = "stock_url")
    val stockUrl: String,
    @SerializedName(value = "isForce")
    val forceLogin: Boolean,
    @SerializedName(value = "show_title_bar")
    val showTitleBar: Boolean?,
    @SerializedName(value = "home_index")
    val index: Int?,
    @SerializedName(value = "resource_id")
    val resourceId: String?,
    @SerializedName(value = "codes")
    val stockCodes: java.util.ArrayList<String>?,
    @SerializedName(value = "hide_action_bar")
    val hideStockBottom: Boolean?,
    @SerializedName(value = "timestamp")
    val timestamp: Long?,
    @SerializedName(value = "pay_type")
    val payType: String?,
    @SerializedName(value = "pay_id")
    val payId: String?,
    @SerializedName(value = "pay_code")
    val payCode: String?,
    @SerializedName(value = "show_web_title")
    val showWebTitle: Boolean?,
    @SerializedName(value = "fixed_title")
    val webTitle: String?,
    @SerializedName(value = "append_string")
    val appendText: String? ,
    @SerializedName(value = "hide_more")
    val hideMore: Boolean?,
    @SerializedName(value = "hook_share")
    val hookShare: Boolean?,
    @SerializedName(value = "tags")
    val fundTags: ArrayList<String>?,
    @SerializedName(value = "share_img_grey")
    val isGrey: Boolean?,
    @SerializedName(value = "article_bean")
    val articleBean: ArticleInfo?,
    @SerializedName(value = "hide_status_bar")
    val hideStatusBar: Boolean?,
    @SerializedName(value = "mini_program_name")
    val miniName: String?,
    @SerializedName(value = "mini_program_path")
    val miniPath: String?
)
