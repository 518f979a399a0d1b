/*
 * Over-flip effect contract: calculate takes a flip distance with its bounds, and draw renders
 * onto a Canvas.
 */
package cn.com.talbetec.common.weight.views.flipview

import android.graphics.Canvas

internal interface OverFlipper {
    fun calculate(flipDistance: Float, minFlipDistance: Float, maxFlipDistance: Float): Float
    fun overFlipEnded()
    val totalOverFlip: Float
    fun draw(c: Canvas): Boolean
}
