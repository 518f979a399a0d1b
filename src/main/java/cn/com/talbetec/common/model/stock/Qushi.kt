/*
 * Immutable value holding a qushi string, its color string, a string x and a numeric y.
 */
package cn.com.talbetec.common.model.stock

data class Qushi(val qushi: String, val color: String, val x: String, val y: Double) {

}
