/*
 * Turns an over-flip distance into EdgeEffect pulls: the top glow for drags below minFlipDistance,
 * the bottom glow past maxFlipDistance, each as a fraction of the FlipView's height. calculate
 * clamps to the bound that was passed, overFlipEnded releases both glows, and draw returns true
 * while a glow is still animating so FlipView redraws.
 */
package cn.com.talbetec.common.weight.views.flipview

import android.graphics.Canvas
import android.widget.EdgeEffect

/** Over-flip shown as the platform's edge glow at the top or bottom of the FlipView. */
internal class GlowOverFlipper(private val v: FlipView) : OverFlipper {

    private val topEdge = EdgeEffect(v.context)
    private val bottomEdge = EdgeEffect(v.context)
    override var totalOverFlip = 0f
        private set

    override fun calculate(flipDistance: Float, minFlipDistance: Float, maxFlipDistance: Float): Float {
        // Example: with bound 1000 and flipDistance 1100, delta is 100, and on a 500 px view the
        // bottom glow is pulled by 0.2.
        val delta = flipDistance - if (flipDistance < minFlipDistance) minFlipDistance else maxFlipDistance
        totalOverFlip += delta
        if (delta > 0) bottomEdge.onPull(delta / v.height) else if (delta < 0) topEdge.onPull(-delta / v.height)
        return if (flipDistance < minFlipDistance) minFlipDistance else maxFlipDistance
    }

    override fun overFlipEnded() {
        topEdge.onRelease()
        bottomEdge.onRelease()
        totalOverFlip = 0f
    }

    override fun draw(c: Canvas): Boolean {
        var more = false
        if (!topEdge.isFinished) {
            topEdge.setSize(v.width, v.height)
            more = topEdge.draw(c)
        }
        if (!bottomEdge.isFinished) {
            val save = c.save()
            // The bottom glow is the top glow drawn upside down about the view's center.
            c.rotate(180f, v.width / 2f, v.height / 2f)
            bottomEdge.setSize(v.width, v.height)
            more = bottomEdge.draw(c) || more
            c.restoreToCount(save)
        }
        return more
    }
}
