// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a line series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();
}
