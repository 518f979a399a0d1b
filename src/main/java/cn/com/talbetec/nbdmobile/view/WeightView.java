/*
 * Plots two series as filled areas over a grid: weights measured up from 75 and reference values
 * measured up from 15, each rising 10 units across the plot height. onDraw moves the origin to the
 * bottom-left, draws the grid and labels, then computes the scales and fills both areas. Sample 0
 * sits at the right edge, and -1 marks a missing value.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import c.h.a.a.p.DensityUtil;

public class WeightView extends View {
  public Paint   labelPaint1;
  public Paint   fillPaint1;
  public Paint   boldPaint1;
  public Paint   labelPaint2;
  public Paint   fillPaint2;
  public Paint   boldPaint2;
  public Paint   gridPaint;
  public float[] values;
  public float[] references;
  public int     sampleCount;
  public int      textSize;
  public int halfStroke;
  public float    xStep      ;
  public float height;
  public float width;
  public float yScale1;
  public float yScale2;

  /**
   * Counts horizontal grid levels including the base line. With 3, the lines fall at the base,
   * middle and top, labelled 75/80/85 and 15/20/25.
   */
  public int sectionCount = 3;

  public float bottomMargin;
  public float leftMargin;

  public WeightView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public final void init(Context context, AttributeSet attrs) {
    initPaints();
  }

  public final void initPaints() {
    labelPaint1 = new Paint();
    boldPaint1 = new Paint();

    fillPaint1 = new Paint();

    labelPaint2 = new Paint();
    boldPaint2 = new Paint();

    fillPaint2  = new Paint();
    gridPaint = new Paint();
    // Takes the integer half of one dp in pixels. At 3 px per dp this is 1, giving a 2 px grid
    // stroke, while halfStroke / 2 rounds to 0, which Android draws as a hairline.
    halfStroke =DensityUtil.dp2px(getContext(),1)/2;
    gridPaint.setStyle(Paint.Style.STROKE);
    gridPaint.setStrokeWidth(halfStroke*2);
    gridPaint.setAntiAlias(true);
    gridPaint.setColor(Color.BLACK);
    textSize=DensityUtil.sp2px(getContext(),9);
    labelPaint1.setStyle(Paint.Style.STROKE);
    labelPaint1.setTextSize(textSize);
    labelPaint1.setAntiAlias(true);
    labelPaint1.setColor(0xFFF38181);

    fillPaint1.setTextSize(textSize);
    fillPaint1.setStyle(Paint.Style.FILL);
    fillPaint1.setStrokeWidth(halfStroke/2);
    fillPaint1.setAntiAlias(true);
    fillPaint1.setColor(0xFFF38181);

    boldPaint1.setTextSize(textSize);
    boldPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
    boldPaint1.setStrokeWidth(halfStroke/2);
    boldPaint1.setAntiAlias(true);
    boldPaint1.setColor(0xFFF38181);
    textSize=DensityUtil.sp2px(getContext(),9);
    labelPaint2.setStyle(Paint.Style.STROKE);
    labelPaint2.setTextSize(textSize);
    labelPaint2.setAntiAlias(true);
    labelPaint2.setColor(0xFF95E1D3);

    fillPaint2.setTextSize(textSize);
    fillPaint2.setStyle(Paint.Style.FILL);
    fillPaint2.setStrokeWidth(halfStroke/2);
    fillPaint2.setAntiAlias(true);
    fillPaint2.setColor(0xFF95E1D3);

    boldPaint2.setTextSize(textSize);
    boldPaint2.setStyle(Paint.Style.FILL_AND_STROKE);
    boldPaint2.setStrokeWidth(halfStroke/2);
    boldPaint2.setAntiAlias(true);
    boldPaint2.setColor(0xFF95E1D3);

  }

  /**
   * The arrays are stored by reference. references must be at least as long as weights, because
   * both are read with the same index.
   */
  public void setData(float[] weights, float[] fats ,int sampleCount,int maxWeight, int minWeight) {
    this.values = weights;
    this.references = fats;
    this.sampleCount = sampleCount;
    for (int i = 0; i < values.length; i++) {
      String  s = "show weight" + values[i];
    }
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.translate(0, height);
    // drawGrid must run before computeScale, because drawGrid sets the margins that the scales
    // use.
    drawGrid(canvas);
    computeScale();
    drawData(canvas);
  }

  public void computeScale() {
    // For width 1080, leftMargin 120 and 90 samples, the step is about 10.67 px. A sampleCount of
    // 0 makes the step non-finite.
    xStep = (width - leftMargin) / sampleCount;
    // The plot height spans 10 weight units and 10 reference units.
    yScale1 = (height - bottomMargin) / 10;
    yScale2 = (height - bottomMargin) / 10;
  }

  public final float getX(int j) {
    // Sample sampleCount lands on leftMargin. With the numbers above, sample 45 falls at 1080 -
    // 480 = 600.
    return width - j * xStep;
  }

  public void drawData(Canvas canvas) {
    Path path1 = new Path();
    Path path2=new Path();
    Path path3=new Path();
    if (null != values && values.length > 0) {
      // The first point is placed whatever its value. Later samples are joined only when they are
      // positive and not -1.
      path1.moveTo(getX(0), getY(0));
      path2.moveTo(getX(0),getSecondaryY(0));
      for (int i = 1; i < values.length; i++) {
        if(values[i]>0){
          if (getY(i) != -1) {
            path1.lineTo(getX(i), getY(i));
          }
          if(getSecondaryY(i)!=-1){
            path2.lineTo(getX(i),getSecondaryY(i));
          }
        }
      }
      // Dropping to the base line at both plot edges and then closing back to the first point
      // turns each line into a region that the fill paint covers.
      path1.lineTo(leftMargin, -bottomMargin);
      path1.lineTo(width, -bottomMargin);
      path1.close();

      path2.lineTo(leftMargin, -bottomMargin);
      path2.lineTo(width, -bottomMargin);
      path2.close();

      canvas.drawPath(path1, fillPaint1);
      canvas.drawPath(path2, fillPaint2);
    }
  }

  public final float getY(int j) {
    if(values[j]==-1){
      return -1;
    }else {
      // With a 600 px plot, yScale1 is 60, so a weight of 80 (5 above base) sits 300 px up, on the
      // middle grid line.
      float base = values[j] - 75;
      return -bottomMargin - base * yScale1;
    }
  }
  public final float getSecondaryY(int j){
    if(references[j]==-1){
      return -1;
    }else {
      float base = references[j] - 15;
      return -bottomMargin - base * yScale2;
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    width = w;
    height = h;
    postInvalidate();
  }

  public final void drawGrid(Canvas canvas) {
    leftMargin = DensityUtil.dp2px(getContext(), 40);
    bottomMargin = DensityUtil.dp2px(getContext(), 40);
    // 横轴
    canvas.drawLine(leftMargin, -bottomMargin,
        width, -bottomMargin, gridPaint);
    canvas.drawText("75", leftMargin / 2,
        -bottomMargin , labelPaint1);
    canvas.drawText("15", leftMargin,
        -bottomMargin , labelPaint2);
    float sectionHeight = (height - bottomMargin)
        / (sectionCount - 1);
    Path path = new Path();
    for (int i = 1; i < sectionCount; i++) {
      path.moveTo(leftMargin, -bottomMargin - i
          * sectionHeight);
      path.lineTo(width,
          -bottomMargin - i * sectionHeight);
      canvas.drawPath(path, gridPaint);
      // Weight labels sit halfway into the left margin, and reference labels start at the plot's
      // left edge.
      canvas.drawText(i*5+75+"", leftMargin / 2,
          -bottomMargin - i * sectionHeight,
          labelPaint1);
      canvas.drawText(i*5+15+"", leftMargin,
          -bottomMargin - i * sectionHeight,
          labelPaint2);

    }
    // 左边空白分割线
    canvas.drawLine(leftMargin, -bottomMargin,
        leftMargin, -height, gridPaint);
    // sampleCount / 30 is integer division, so 90 samples give 3 columns. Below 30 samples the
    // divisor is 0, the distance becomes non-finite and the loop draws nothing.
    float xSectionDistance = (width - leftMargin)
        / (sampleCount / 30);
    // 每30个样本一条竖线
    for (int i = 1; i < sampleCount / 30; i++) {
      canvas.drawLine(leftMargin + i
              * xSectionDistance,
          -bottomMargin, leftMargin + i
              * xSectionDistance, -height,
          gridPaint);
    }
    // 最右边的秃线
    canvas.drawLine(width, -bottomMargin, width,
        -height, gridPaint);
  }


}
