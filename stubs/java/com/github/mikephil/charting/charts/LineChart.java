// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: draws the lines of its
// LineData against a left axis and an x axis, shows a window of the x range when zoomed (moved
// with moveViewToX or by dragging), and highlights the entry nearest a tap with its marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws each set as a path through pixel positions from px and py. Those come from computeFrame,
 * which uses the view size, the axis ranges and the left edge of the shown window. Taps and drags
 * go through highlightAt and select, which set the shared highlight. Unlike MPAndroidChart, it
 * never draws the right axis, value texts or the legend, and it has no pinch or double-tap zoom.
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private float viewLeftX = Float.NaN, lastTouchX;
    private float left, top, right, bottom, xMin, xMax, visibleMin, visibleRange;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected boolean hasData() {
        if (mData == null) return false;
        for (ILineDataSet set : mData.getDataSets()) if (!set.getValues().isEmpty()) return true;
        return false;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        if (mData != null) for (ILineDataSet set : mData.getDataSets()) max = Math.max(max, ((LineDataSet) set).getYMax());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    private float getYMin() {
        float min = Float.MAX_VALUE;
        if (mData != null) for (ILineDataSet set : mData.getDataSets()) min = Math.min(min, ((LineDataSet) set).getYMin());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    /** Puts x at the left edge of the shown window (as far as the range allows). */
    public void moveViewToX(float x) {
        viewLeftX = x;
        invalidate();
    }

    /** Highlights the entry at x of the given data set, as a tap on it would. */
    public void highlightValue(float x, int dataSetIndex) {
        // An index out of range leaves the current highlight as it is, whereas MPAndroidChart
        // clears it and tells the listener that nothing is selected.
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSets().size()) return;
        Entry found = null;
        for (Entry e : mData.getDataSets().get(dataSetIndex).getValues()) {
            if (found == null || Math.abs(e.getX() - x) < Math.abs(found.getX() - x)) found = e;
        }
        if (found != null) select(found, dataSetIndex);
    }

    private void computeFrame() {
        float labelSpace = 12 * density;
        left = getPaddingLeft() + extraLeft + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? 36 * density : 0);
        right = getWidth() - getPaddingRight() - extraRight;
        top = getPaddingTop() + extraTop + 8 * density;
        bottom = getHeight() - getPaddingBottom() - extraBottom - (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? labelSpace + 8 * density : 0);
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
            }
        }
        xAxis.calculate(dataXMin, dataXMax);
        // The y range is the exact data extremes, without the top and bottom space that
        // MPAndroidChart adds. The labels split this range evenly rather than at rounded steps.
        axisLeft.calculate(getYMin(), getYMax());
        xMin = xAxis.mAxisMinimum;
        xMax = xAxis.mAxisMaximum;
        visibleRange = (xMax - xMin) / getViewPortHandler().getScaleX();
        float start = Float.isNaN(viewLeftX) ? xMin : viewLeftX;
        visibleMin = Math.max(xMin, Math.min(start, xMax - visibleRange));
    }

    private float px(float x) {
        return left + (x - visibleMin) / visibleRange * (right - left);
    }

    private float py(float y) {
        return bottom - (y - axisLeft.mAxisMinimum) / (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData() || getWidth() == 0) return;
        computeFrame();
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        drawAxes(canvas);
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        List<ILineDataSet> sets = mData.getDataSets();
        for (ILineDataSet s : sets) drawSet(canvas, (LineDataSet) s);
        canvas.restore();
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        if (highlight != null && highlight.getDataSetIndex() < sets.size()) {
            LineDataSet set = (LineDataSet) sets.get(highlight.getDataSetIndex());
            float x = px(highlight.getX()), y = py(highlight.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(density);
            paint.setColor(set.getHighLightColor());
            // Only the vertical highlight line is drawn, while MPAndroidChart also draws a
            // horizontal one by default.
            canvas.drawLine(x, top, x, bottom, paint);
            if (marker != null) {
                for (Entry e : set.getValues()) {
                    if (e.getX() == highlight.getX()) {
                        marker.refreshContent(e, new Highlight(e.getX(), e.getY(), x, y, highlight.getDataSetIndex()));
                        break;
                    }
                }
                marker.draw(canvas, x, y);
            }
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) return;
        Path path = new Path();
        // STEPPED mode is drawn as straight lines here, and CUBIC_BEZIER uses fixed midpoint
        // control points. MPAndroidChart draws steps and bends CUBIC_BEZIER by the set's cubic
        // intensity.
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        float prevX = px(values.get(0).getX()), prevY = py(values.get(0).getY());
        path.moveTo(prevX, prevY);
        for (int i = 1; i < values.size(); i++) {
            float x = px(values.get(i).getX()), y = py(values.get(i).getY());
            if (cubic) path.cubicTo((prevX + x) / 2, prevY, (prevX + x) / 2, y, x, y);
            else path.lineTo(x, y);
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() == null ? axisLeft.mAxisMinimum : set.getFillFormatter().getFillLinePosition(set, this);
            Path fill = new Path(path);
            fill.lineTo(prevX, py(fillY));
            fill.lineTo(px(values.get(0).getX()), py(fillY));
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        paint.setPathEffect(set.getDash() == null ? null : new DashPathEffect(set.getDash(), 0));
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry e : values) canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * density, paint);
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density / 2);
        paint.setColor(0xFFD0D0D0);
        int yCount = axisLeft.getLabelCount();
        for (int i = 0; i < yCount; i++) {
            float value = axisLeft.mAxisMinimum + (axisLeft.mAxisMaximum - axisLeft.mAxisMinimum) * i / (yCount - 1);
            float y = py(value);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setPathEffect(axisLeft.getGridDash() == null ? null : new DashPathEffect(axisLeft.getGridDash(), 0));
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                drawText(canvas, axisLeft.getValueFormatter().getFormattedValue(value), left - 4 * density, y, Paint.Align.RIGHT, axisLeft.getTextColor(), axisLeft.getTextSize());
            }
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFB0B0B0);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        if (!xAxis.isEnabled()) return;
        // The x labels always sit below the plot, whereas MPAndroidChart places the x axis at the
        // top by default.
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, bottom, right, bottom, paint);
        int xCount = xAxis.getLabelCount();
        for (int i = 0; i < xCount; i++) {
            float value = visibleMin + visibleRange * i / (xCount - 1);
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(0xFFD0D0D0);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                Paint.Align align = i == 0 ? Paint.Align.LEFT : i == xCount - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER;
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, bottom + 12 * density);
                drawText(canvas, xAxis.getValueFormatter().getFormattedValue(value), x, bottom + 12 * density, align, xAxis.getTextColor(), xAxis.getTextSize());
                canvas.restore();
            }
        }
    }

    private void drawLimitLines(Canvas canvas) {
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = py(line.getLimit());
            if (line.getLineWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.getLineWidth() * density);
                paint.setColor(line.getLineColor());
                canvas.drawLine(left, y, right, y, paint);
            }
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                boolean leftSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                // Labels go just above the line for every position, while MPAndroidChart puts
                // LEFT_BOTTOM and RIGHT_BOTTOM labels below it.
                drawText(canvas, line.getLabel(), leftSide ? left : right, y - 2 * density,
                        leftSide ? Paint.Align.LEFT : Paint.Align.RIGHT, line.getTextColor(), line.getTextSize());
            }
        }
    }

    private void drawText(Canvas canvas, String text, float x, float y, Paint.Align align, int color, float sizeDp) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(color);
        paint.setTextSize(sizeDp * density);
        paint.setTextAlign(align);
        canvas.drawText(text == null ? "" : text, x, y - (paint.ascent() + paint.descent()) / 2, paint);
    }

    private void select(Entry entry, int dataSetIndex) {
        if (getWidth() > 0) computeFrame();
        highlight = new Highlight(entry.getX(), entry.getY(), visibleRange == 0 ? 0 : px(entry.getX()),
                visibleRange == 0 ? 0 : py(entry.getY()), dataSetIndex);
        if (selectionListener != null) selectionListener.onValueSelected(entry, highlight);
        invalidate();
    }

    private void highlightAt(float touchX) {
        if (!hasData()) return;
        computeFrame();
        float x = visibleMin + (touchX - left) / (right - left) * visibleRange;
        List<ILineDataSet> sets = mData.getDataSets();
        // Takes the nearest entry of the first highlight-enabled set that has entries, not the
        // nearest point across all sets as MPAndroidChart does.
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = (LineDataSet) sets.get(i);
            if (!set.isHighlightEnabled() || set.getValues().isEmpty()) continue;
            Entry found = null;
            for (Entry e : set.getValues()) {
                if (found == null || Math.abs(e.getX() - x) < Math.abs(found.getX() - x)) found = e;
            }
            select(found, i);
            return;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (highlightPerDrag && !dragEnabled) {
                    highlightAt(event.getX());
                } else if (dragEnabled && visibleRange < xMax - xMin) {
                    float dx = (event.getX() - lastTouchX) / (right - left) * visibleRange;
                    viewLeftX = visibleMin - dx;
                    invalidate();
                } else if (highlightPerDrag) {
                    highlightAt(event.getX());
                }
                lastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // ACTION_UP highlights even after a drag, whereas MPAndroidChart highlights only
                // on a confirmed single tap.
                if (highlightPerTap) highlightAt(event.getX());
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
}
