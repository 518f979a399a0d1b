/*
 * Draws a six-spoke radar chart: the grey outline, the spokes, a translucent shape through the
 * values and the names. setPointValue and setPointName only store the lists, so refresh must be
 * called afterwards to redraw.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A radar chart: a regular polygon with one corner per value (0..1 from the centre out), its
 * name written beyond the corner.
 */
public class PolygonView extends View {

    private static final int EAGE_COUNT = 6;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Values and names are read by corner index; a missing value counts as 0 and names past the
     * list's end are left out, so short lists still draw.
     */
    private List<Float> mPointValue = new ArrayList<>();
    private List<String> mPointName = new ArrayList<>();

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.GRAY);
        mValuePaint.setColor(Color.argb(128, 255, 79, 120));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(24);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getEageCount() {
        return EAGE_COUNT;
    }

    public void setPointValue(List<Float> pointValue) {
        mPointValue = pointValue;
    }

    public void setPointName(List<String> pointName) {
        mPointName = pointName;
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is 0.7 of half the smaller side, leaving room for the names at 1.2 times the
        // radius: a 400 by 300 view gives a radius of 105 and names 126 px from the centre.
        float radius = Math.min(cx, cy) * 0.7f;
        Path outline = new Path();
        Path values = new Path();
        for (int i = 0; i < EAGE_COUNT; i++) {
            // Subtracting a quarter turn puts corner 0 straight up, and the corners go clockwise
            // on screen: corner 1 sits at -30 degrees, up and to the right.
            double angle = Math.PI * 2 * i / EAGE_COUNT - Math.PI / 2;
            float x = (float) Math.cos(angle);
            float y = (float) Math.sin(angle);
            // A value scales the radius directly, so 1 reaches the outline, 0 the centre, and
            // anything above 1 goes beyond the outline.
            float value = i < mPointValue.size() ? mPointValue.get(i) : 0f;
            if (i == 0) {
                outline.moveTo(cx + x * radius, cy + y * radius);
                values.moveTo(cx + x * radius * value, cy + y * radius * value);
            } else {
                outline.lineTo(cx + x * radius, cy + y * radius);
                values.lineTo(cx + x * radius * value, cy + y * radius * value);
            }
            canvas.drawLine(cx, cy, cx + x * radius, cy + y * radius, mLinePaint);
            if (i < mPointName.size()) {
                // The paint centres the text across the point, but the point is the text's
                // baseline, so the name stands just above it.
                canvas.drawText(mPointName.get(i), cx + x * radius * 1.2f, cy + y * radius * 1.2f, mTextPaint);
            }
        }
        // Closing joins the last corner back to corner 0.
        outline.close();
        values.close();
        canvas.drawPath(outline, mLinePaint);
        // The value shape is drawn last, so it lies half transparent over the outline and the
        // spokes.
        canvas.drawPath(values, mValuePaint);
    }
}
