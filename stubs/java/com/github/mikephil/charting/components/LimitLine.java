// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a horizontal line at a
// value, with its label.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * setLineWidth keeps the width as given, where MPAndroidChart clamps it to 0.2–12 and converts it
 * from dp to pixels; enableDashedLine ignores the phase.
 */
public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);
    private float[] dash;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public boolean isDashedLineEnabled() {
        return dash != null;
    }

    /** A zero line length means a solid line. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = lineLength > 0 ? new float[]{lineLength, spaceLength} : null;
    }

    public void disableDashedLine() {
        dash = null;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        labelPosition = position;
    }
}
