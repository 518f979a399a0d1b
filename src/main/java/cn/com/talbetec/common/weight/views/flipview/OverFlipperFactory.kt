/*
 * Maps each OverFlipMode to its effect: GLOW gets a GlowOverFlipper bound to the FlipView, and
 * RUBBER_BAND gets a RubberBandOverFlipper without it.
 */
package cn.com.talbetec.common.weight.views.flipview

internal object OverFlipperFactory {
    internal fun create(v: FlipView, mode: OverFlipMode): OverFlipper {
        return when (mode) {
            OverFlipMode.GLOW -> GlowOverFlipper(v)
            OverFlipMode.RUBBER_BAND -> RubberBandOverFlipper()
        }
    }
}
