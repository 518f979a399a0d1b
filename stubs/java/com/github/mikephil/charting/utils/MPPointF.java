// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a point.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
