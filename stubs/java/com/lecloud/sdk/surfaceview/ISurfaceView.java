/*
 * Stand-in for the LeCloud video SDK's ISurfaceView (vendor SDK, not served): the surface a
 * player draws on.
 */
package com.lecloud.sdk.surfaceview;

public interface ISurfaceView {
}
