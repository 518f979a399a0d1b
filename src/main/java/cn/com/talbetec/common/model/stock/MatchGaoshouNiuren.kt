package cn.com.talbetec.common.model.stock

/**
 * All three fields are non-nullable; shouyi is held as a Float, not text.
 */
data class MatchGaoshouNiuren(
    val userName: String,//	string	×	股神用户名
    val url: String,//	string	×	股神牛人Url
    val shouyi: Float//	string	×	股神收益（小数点后2位）
)
