/*
 * Draws a ring chart: each EduCommonInt becomes a slice whose value is a percentage of a full
 * turn, filled with its parsed colour. A disc of half the radius is then painted over the centre.
 * Nothing is drawn while the list is null or empty.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;

import java.util.List;

public class RingCircleView extends View {

    public Paint        arcPaint;
    public Paint        centerPaint;
    public int          height;
    public int          width;
    public int          radius;
    public int          centerRadius;
    public int          padding;
    public List<EduCommonInt> percents;

    public RingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float startAngle = 0;
        // Moving the origin to the bottom edge makes the y values below negative, so -height / 2
        // is the view's vertical centre.
        canvas.translate(0, height);
        if (percents != null && percents.size() > 0) {
            RectF oval = new RectF(
                width / 2 - radius,
                -height / 2 - radius,
                width / 2 + radius,
                -height / 2 + radius);
            for (int i = 0; i < percents.size(); i++) {
                EduCommonInt data = percents.get(i);
                // A value of 25 sweeps 90 degrees. Slices follow one another clockwise from the 3
                // o'clock position, and values totalling more than 100 overlap earlier slices.
                float sweepAngle = data.getValue() / 100.0F * 360.0F;
                // The colour string must be one that Color.parseColor accepts, or it throws
                // IllegalArgumentException.
                arcPaint.setColor(Color.parseColor(data.getColor()));
                canvas.drawArc(oval, startAngle, sweepAngle, true, arcPaint);
                startAngle += sweepAngle;
            }
            canvas.drawCircle(width / 2, -height / 2, centerRadius, centerPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        height = h;
        width = w;
        // For w = 400, h = 300 and padding = 10, the radius is min(140, 200) = 140 and the centre
        // disc's radius is 70.
        radius = Math.min(h / 2 - padding, w / 2);
        centerRadius = radius / 2;
        postInvalidate();
    }

    public void setPercent(List<EduCommonInt> percent) {
        percents = percent;
        invalidate();
    }
}
