/*
 * Draws a pie chart from a list of EduCommonInt values. setChartBeans stores the list and its
 * count and calls computeAngles, which sums the values, turns each into degrees of a full turn and
 * measures each name with textPaint. onMeasure sizes the height from padding, labelGap and rows of
 * three items. onDraw calls drawPie only while chartCount is positive, drawing one coloured slice
 * per value clockwise from 3 o'clock.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;

import java.util.ArrayList;
import java.util.List;

/**
 * 分值占比图
 * 1、将传入的数据转成角度
 * 2、根据索引位置绘制扇形
 */
public class NbdPieCircle extends View {
    //图表数据集合
    public List<EduCommonInt> chartBeans;
    //图表间距
    public float padding, rowGap, labelGap;
    //图表数量
    public int chartCount;
    public int viewWidth;
    //计算各图表对应的角度
    public List<Float> angles;
    //分值文字及名称文字
    public TextPaint textPaint;

    public List<Integer> textWidths;//各名称文字的宽度
    public Rect textBounds;//测量文字用的边界

    public Paint paint;

    public NbdPieCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 测量各名称文字宽度，并计算图表每项所占角度大小
     */
    public final void computeAngles() {
        // Lists are created once and cleared on each call, so textWidths and angles stay
        // index-aligned with chartBeans. textPaint must be set before this runs on a non-null
        // list.
        if (textBounds == null) {
            textBounds = new Rect();
        }
        if (textWidths == null) {
            textWidths = new ArrayList<>();
        } else {
            textWidths.clear();
        }
        if (angles == null) {
            angles = new ArrayList<>();
        } else {
            angles.clear();
        }
        if (chartBeans != null) {
            float totalValue = 0;
            for (int i = 0; i < chartBeans.size(); i++) {
                //1、计算图表内容总值
                totalValue += chartBeans.get(i).getValue();
                //2、测量文字宽度
                String name = chartBeans.get(i).getName();
                textPaint.getTextBounds(name, 0, name.length(), textBounds);
                textWidths.add(textBounds.width());
            }
            //3、设置各图形所占角度
            if (totalValue > 0) {
                for (int i = 0; i < chartBeans.size(); i++) {
                    angles.add((chartBeans.get(i).getValue() / totalValue) * 360);
                }
            }
        }
    }

    /**
     * 绘制扇形
     */
    public final void drawPie(Canvas canvas) {
        // radius + padding equals viewWidth / 2, so the rect is a square of side 2·padding centred
        // horizontally with its top at labelGap: viewWidth 600 and padding 100 give x from 200 to
        // 400.
        int radius = (int) ((viewWidth - padding * 2) / 2);
        float startAngle = 0f;
        RectF rectF = new RectF(radius, (int) labelGap, (int) (radius + padding * 2), (int) (labelGap + padding * 2));
        //1、根据传递的颜色值给paint设置颜色
        for (int i = 0; i < chartCount; i++) {
            // Each colour string must be one Color.parseColor accepts, or it throws.
            if (chartBeans != null && chartBeans.size() > i && angles != null && angles.size() > i) {
                int color = Color.parseColor(chartBeans.get(i).getColor());
                paint.setColor(color);
                //2、绘制各图表扇形
                canvas.drawArc(rectF, startAngle, angles.get(i), true, paint);
                startAngle += angles.get(i);
            }
        }

    }

    public final void drawLabels(Canvas canvas) {

    }

    public final void drawTitle(Canvas canvas) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (chartCount > 0) {
            drawPie(canvas);
            drawTitle(canvas);
            drawLabels(canvas);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (chartCount > 0) {
            // Rows of three, rounded up: 4 items give 2 rows, so height = 2·padding + 3·labelGap +
            // 2·rowGap; width is the spec size in any mode.
            float lineNum = chartCount % 3 > 0 ? (chartCount / 3 + 1) * rowGap : (chartCount / 3) * rowGap;
            int useHeight = (int) (padding * 2 + labelGap * 3 + lineNum);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), useHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        postInvalidate();
    }

    public void setChartBeans(List<EduCommonInt> chartBeans) {
        this.chartBeans = chartBeans;
        // A null list leaves chartCount 0, which skips drawing and hands measuring to the
        // superclass. Only invalidate is called, so a changed height from onMeasure applies at the
        // next layout pass.
        chartCount = 0;
        if (null != chartBeans) {
            chartCount = chartBeans.size();
            computeAngles();
        }
        invalidate();
    }
}
