package cn.com.talbetec.common.weight.views.flipview

/**
 * Picks which OverFlipper OverFlipperFactory.create builds for a FlipView.
 */
enum class OverFlipMode {
    /**
     * The *glow* over-flip effect.
     */
    GLOW,

    /**
     * The *rubber band* over-flip effect.
     */
    RUBBER_BAND
}
