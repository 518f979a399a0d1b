package cn.com.talbetec.common.model.stock

/**
 * Data-class equality compares level name, score and image together.
 */
data class MatchGaoshouLevel(
    val level: String,//	string	×	等级名称
    val score: Int,//	int	×	等级积分
    val img: String//	string	×	勋章图片
)
