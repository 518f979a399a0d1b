/*
 * Draws a semicircular gauge: a background band of thickness margin over the top half of a circle
 * with rounded ends, and over it a gradient band covering the first percent of the half turn from
 * the left end. onSizeChanged fixes radius and centre and setPercent stores the fraction; both
 * drop the cached SweepGradient. onDraw rebuilds both paths on every frame and paints the
 * background band before the progress band.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import c.h.a.a.p.DensityUtil;

public class HalfCircleView extends View {
    public int viewWidth;
    public int viewHeight;
    /**
     * 底色弧
     */
    public Path arcPath;
    public Path progressPath;

    /**
     * 半径
     */
    public int radius;
    public Paint basePaint;
    public Paint gradientPaint;
    public Paint solidPaint;
    /**
     * 宽度
     */
    public int margin;
    public SweepGradient sweepGradient;
    /**
     * 原点X位置
     */
    public int centerX;
    /**
     * 百分比
     */
    public float percent;

    public HalfCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 两个闭合的弧形
     */
    public final void buildPaths() {
        // Angles start at 3 o'clock and grow clockwise with y down, and the origin is on the
        // baseline, so 180 is the left end and 270 the top. The outline is a downward cap of
        // diameter margin at the left end, the inner circle clockwise over the top, a cap at the
        // right end, then the outer circle back counterclockwise.
        arcPath = new Path();
        arcPath.moveTo(centerX - radius, 0);
        RectF fillRectF = new RectF(centerX - radius, -margin / 2, centerX - radius + margin, margin / 2);
        arcPath.arcTo(fillRectF, 180, -180);

        RectF fillRectF2 = new RectF(centerX - radius + margin, -radius + margin, centerX + radius - margin, radius - margin);
        arcPath.arcTo(fillRectF2, 180, 180);

        RectF fillRectF3 = new RectF(centerX + radius - margin, -margin / 2, centerX + radius, margin / 2);
        arcPath.arcTo(fillRectF3, 180, -180);

        RectF fillRectF4 = new RectF(centerX - radius, -radius, centerX + radius, radius);
        arcPath.arcTo(fillRectF4, 360, -180);
        arcPath.close();

        // Progress in degrees over the half turn, e.g. percent 0.25 gives 45; the inner edge is
        // walked clockwise by that amount.
        float lastProg = percent * 180;
        progressPath = new Path();
        progressPath.moveTo(centerX - radius, 0);
        progressPath.arcTo(fillRectF, 180, -180);
        progressPath.arcTo(fillRectF2, 180, lastProg);

        if (lastProg == 180) {
            progressPath.arcTo(fillRectF3, 180, -180);
            progressPath.arcTo(fillRectF4, 180 + lastProg, -lastProg);
            progressPath.close();
        } else {
            int lineX = 0;
            int lineY = 0;
            // Short of a full half turn, the end is squared off at the outer-circle point lastProg
            // degrees from the left end. For 45: lineX = w/2 − 0.707·radius, lineY =
            // −0.707·radius. Above 90 the angle is measured from the right end, and exactly 90 is
            // the top.
            if (lastProg > 90) {
                double lastProgArc = Math.PI * (180 - lastProg) / 180;
                lineX = viewWidth / 2 + (int) (radius * Math.cos(lastProgArc));
                lineY = (int) -(radius * Math.sin(lastProgArc));

            } else if (lastProg < 90) {
                double lastProgArc = Math.PI * lastProg / 180;
                lineX = viewWidth / 2 - (int) (radius * Math.cos(lastProgArc));
                lineY = (int) -(radius * Math.sin(lastProgArc));
            } else {
                lineX = viewWidth / 2;
                lineY = -radius;
            }

            // When x is 0 or less the explicit line is skipped; arcTo still adds a straight
            // segment to the arc start, so the outline stays connected.
            if (lineX > 0) {
                progressPath.lineTo(lineX, lineY);
            }
            progressPath.arcTo(fillRectF4, 180 + lastProg, -lastProg);
            progressPath.close();
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        margin = DensityUtil.dp2px(context, 8.f);
        initPaints();
    }

    public final void initPaints() {
        basePaint = new Paint();
        gradientPaint = new Paint();
        solidPaint = new Paint();
        /**
         * 底色
         */
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setAntiAlias(true);
        basePaint.setColor(0xFFE7F1FC);
        /**
         * 渐变色
         */
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setAntiAlias(true);

        solidPaint.setStyle(Paint.Style.FILL);
        solidPaint.setAntiAlias(true);
        solidPaint.setColor(0xFFE7F1FC);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The baseline sits margin/2 above the bottom so the end caps stay inside the view.
        canvas.translate(0, viewHeight - margin / 2);
        // The negated test also rejects NaN; at zero or below nothing is drawn, background
        // included.
        if (!(percent > 0)) {
            return;
        }
        buildPaths();
        // The gradient is built once and built again after a percent or size change, so the
        // midpoint stop and centre follow the current values.
        if (sweepGradient == null) {
            int[] colors = new int[]{0xFF1A75DF, 0xFFCADCF0, 0xFF1A75DF};
            float[] positions = new float[]{0.0f, percent / 2.0f, 1.0f};
            // Centred on the circle centre, so colour changes with angle along the band.
            sweepGradient = new SweepGradient(viewWidth / 2, 0, colors, positions);
            gradientPaint.setShader(sweepGradient);
        }
        canvas.drawPath(arcPath, solidPaint);
        canvas.drawPath(progressPath, gradientPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewHeight = h;
        viewWidth = w;
        // The radius must fit both the height above the baseline and half the width: w=400, h=180,
        // margin=16 gives min(172, 200) = 172.
        radius = Math.min(viewHeight - margin / 2, viewWidth / 2);
        centerX = viewWidth / 2;
        sweepGradient = null;
        postInvalidate();
    }

    /**
     * 0-1
     */
    public void setPercent(float percent) {
        this.percent = percent;
        sweepGradient = null;
        invalidate();
    }
}
