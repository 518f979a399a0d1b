package cn.com.talbetec.fund.data.bean.post

/**
 * @Description:饼图
 */
data class PieBean(val value: Double, val name: String, val colorRes: Int)
