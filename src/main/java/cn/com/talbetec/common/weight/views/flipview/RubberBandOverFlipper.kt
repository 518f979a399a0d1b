package cn.com.talbetec.common.weight.views.flipview

import android.graphics.Canvas

/** Over-flip that lets the page follow the finger a little way past the end, with resistance. */
internal class RubberBandOverFlipper : OverFlipper {

    override var totalOverFlip = 0f
        private set

    override fun calculate(flipDistance: Float, minFlipDistance: Float, maxFlipDistance: Float): Float {
        val bound = if (flipDistance < minFlipDistance) minFlipDistance else maxFlipDistance
        totalOverFlip = (flipDistance - bound) * RESISTANCE
        return bound + totalOverFlip
    }

    override fun overFlipEnded() {
        totalOverFlip = 0f
    }

    override fun draw(c: Canvas): Boolean = false

    private companion object {
        const val RESISTANCE = 0.3f
    }
}
