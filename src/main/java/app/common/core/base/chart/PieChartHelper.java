package app.common.core.base.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/** Fills a pie chart of the college pages: slices, their colours, sizes and the centre hole. */
public class PieChartHelper {

    private final PieChart chart;

    public PieChartHelper(PieChart chart) {
        this.chart = chart;
    }

    /**
     * size: the chart's side (px); valueTextSize and valuePadding: the values' text size and
     * the slices' spacing (px); labelTextSize: the slice names' text size, 0 for no names;
     * holeRadius: the centre hole (px), 0 for none.
     */
    public void setData(List<PieEntry> entries, List<Integer> colors, int size, int valueTextSize, int valuePadding,
                        int labelTextSize, int holeRadius) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setSliceSpace(valuePadding / 10f);
        PieData data = new PieData(dataSet);
        data.setValueTextSize(valueTextSize);
        chart.setDrawEntryLabels(labelTextSize > 0);
        if (labelTextSize > 0) {
            chart.setEntryLabelTextSize(labelTextSize);
        }
        chart.setDrawHoleEnabled(holeRadius > 0);
        if (holeRadius > 0 && size > 0) {
            chart.setHoleRadius(Math.min(100f, 100f * holeRadius / size));
        }
        chart.setData(data);
        chart.invalidate();
    }
}
