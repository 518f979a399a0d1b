package cn.com.talbetec.common.model.stock

/**
 * 功能描述：颜色配置
 */
data class ColorConfig(val qushi:String,val color:String)
