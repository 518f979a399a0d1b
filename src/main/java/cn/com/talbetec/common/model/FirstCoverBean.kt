package cn.com.talbetec.common.model

/**
 * A popup cover for one main tab (position SHENDU100, VIDEO, SIRENDINGZHI or FUND); the first
 * cover carries the other tabs' covers in popupWindows.
 */
data class FirstCoverBean(
    val id: String,
    val position: String?,
    val imgUrl: String?,
    val redirectUrl: String?,
    val shareInfo: ShareInfo?,
    val popupWindows: ArrayList<FirstCoverBean>?
) {
    data class ShareInfo(val title: String?, val introduction: String?, val thumbnail: String?)
}
