/*
 * Carries a digest, image, title and URL for sharing; any of them may be null.
 */
package cn.com.talbetec.webview.data.bean

data class ShareBean(
    val shareDigest: String?,
    val shareImage: String?,
    val shareTitle: String?,
    val shareUrl: String?
)
