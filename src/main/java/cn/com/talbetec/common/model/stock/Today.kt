/*
 * Holds one point with a string x, a numeric y, and qushi and color strings.
 */
package cn.com.talbetec.common.model.stock

data class Today(
	val qushi: String,
	val color: String,
	val x: String,
	val y: Double
)
