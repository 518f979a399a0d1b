package cn.com.talbetec.common.model.stock

/**
 * Nests MatchGaoshouLevel, so copy() shares the same level instance between copies.
 */
data class MatchGaoshouPerson(
    val userName: String,//	string	×	股神昵称
    val url: String,//	string	×	股神主页Url
    val rank: Int,//	int	×	股神名次
    val level: MatchGaoshouLevel,//	GsLevel
    val shouyi: Float//	string	×	股神总收益
)
