// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the slices of a pie.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Slice space stays raw; MPAndroidChart clamps it to 0–20 dp, in pixels.
 */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace, selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF(0, 0);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public void setIconsOffset(MPPointF offset) {
        iconsOffset = offset;
    }
}
