// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: draws the slices of its
// PieData around a hole with the centre text, and highlights a tapped slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Lays out slices clockwise from rotationAngle, each sweeping its share of the total of absolute
 * values. The translucent ring, the hole and the wrapped centre text are drawn on top, and a tap's
 * angle is mapped back to a slice. The legend is never drawn and rotationEnabled is only stored,
 * so a drag never turns the pie as it does in MPAndroidChart.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues, drawHole = true, drawCenterText = true, rotationEnabled = true, drawEntryLabels = true;
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private int entryLabelColor = Color.WHITE;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f, entryLabelTextSize = 13f;
    private CharSequence centerText = "";
    private Typeface centerTextTypeface, entryLabelTypeface;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean hasData() {
        return mData != null && !mData.getDataSet().getValues().isEmpty();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setDrawSliceText(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    private float total() {
        float sum = 0;
        for (PieEntry e : mData.getDataSet().getValues()) sum += Math.abs(e.getValue());
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) return;
        PieDataSet set = mData.getDataSet();
        List<PieEntry> values = set.getValues();
        float cx = (extraLeft + getWidth() - extraRight) / 2f, cy = (extraTop + getHeight() - extraBottom) / 2f;
        float radius = Math.min(getWidth() - extraLeft - extraRight, getHeight() - extraTop - extraBottom) / 2f;
        float sum = total(), angle = rotationAngle;
        for (int i = 0; i < values.size(); i++) {
            float sweep = sum == 0 ? 0 : Math.abs(values.get(i).getValue()) / sum * 360f;
            // The highlighted slice is pushed outward by a fixed 6dp, whereas MPAndroidChart draws
            // it larger by the data set's selection shift.
            float shift = highlight != null && (int) highlight.getX() == i ? 6 * density : 0;
            double mid = Math.toRadians(angle + sweep / 2);
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && sum != 0 ? Math.abs(values.get(i).getValue()) / sum * 100f : values.get(i).getValue();
                float r = radius * (drawHole ? (1 + holeRadius / 100f) / 2 : 0.6f);
                paint.setColor(mData.getValueTextColor());
                paint.setTextSize(mData.getValueTextSize() * density);
                paint.setTypeface(mData.getValueTypeface());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mData.getValueFormatter().getFormattedValue(value), cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r, paint);
            }
            if (drawEntryLabels && values.get(i).getLabel() != null) {
                float r = radius * 0.8f;
                paint.setColor(entryLabelColor);
                paint.setTextSize(entryLabelTextSize * density);
                paint.setTypeface(entryLabelTypeface);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(values.get(i).getLabel(), cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r, paint);
            }
            angle += sweep;
        }
        paint.setTypeface(null);
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(12 * density);
            textPaint.setTypeface(centerTextTypeface);
            int width = (int) Math.max(1, radius * holeRadius / 100f * 1.4f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData() || !highlightPerTap) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            // A tap picks a slice by its angle alone, even outside the circle, and tapping the
            // highlighted slice again keeps it selected. MPAndroidChart ignores taps beyond the
            // radius and clears a repeated selection.
            double deg = Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx));
            float angle = (float) (((deg - rotationAngle) % 360 + 360) % 360), sum = total(), at = 0;
            List<PieEntry> values = mData.getDataSet().getValues();
            for (int i = 0; i < values.size(); i++) {
                at += sum == 0 ? 0 : Math.abs(values.get(i).getValue()) / sum * 360f;
                if (angle <= at) {
                    highlight = new Highlight(i, values.get(i).getValue(), event.getX(), event.getY(), 0);
                    if (selectionListener != null) selectionListener.onValueSelected(values.get(i), highlight);
                    invalidate();
                    break;
                }
            }
        }
        return true;
    }
}
