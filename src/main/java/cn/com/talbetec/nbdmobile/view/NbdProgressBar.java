/*
 * Draws a ProgressBar as one horizontal line: a filled segment in fillColor from the left up to
 * the progress point, then the remainder in barColor, with gap pixels between them. The
 * constructor sets dp-based defaults and lets layout attributes override them. onMeasure takes the
 * width from the spec, works out the height from paddings and stroke widths, and stores barWidth,
 * the content width that onDraw scales progress against.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import cn.com.talbetec.nbdmobile.R;

public class NbdProgressBar extends ProgressBar {

    public int trackColor;
    public int barColor;               //未划过区域颜色
    public int barWidth;               //ProgressBar的真实宽

    public int gap;                    //左右线段间的水平距离
    public int barStrokeWidth;         //线条宽度
    public int fillColor;              //确立线颜色
    public int fillStrokeWidth;        //确立线宽

    public Paint paint;

    public NbdProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NbdProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //初始化参数
        spToPx(10);
        // These defaults hold only where the layout gives no attribute, since readAttributes runs
        // last.
        this.trackColor = 0xFFFFAABB;
        this.barColor = 0xFFFFBBCC;
        this.barStrokeWidth = dpToPx(2);
        this.fillColor = 0xFFFFCCDD;
        this.fillStrokeWidth = dpToPx(2);
        this.gap = dpToPx(0);

        //初始化画笔
        this.paint = new Paint();

        //读取自定义的属性
        readAttributes(attrs);
    }

    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // The origin moves to the left padding and vertical centre, so both lines are drawn at y =
        // 0.
        canvas.translate(getPaddingLeft(), getHeight() / 2);

        boolean clipFlag = false;

        // Progress 30 of max 100 with barWidth 200 gives ratio 0.3 and clipX 60; progress above
        // max clamps clipX to barWidth and the remaining line is not drawn.
        float progressRatio = getProgress() * 1.0f / getMax();
        float clipX = barWidth * progressRatio;

        if (clipX > barWidth) {
            clipX = barWidth;
            clipFlag = true;
        }

        //绘制左侧确定线
        float vertLineX = progressRatio * barWidth - gap / 2;
        if (vertLineX > 0) {
            paint.setColor(fillColor);
            paint.setStrokeWidth(fillStrokeWidth);
            canvas.drawLine(0, 0, vertLineX, 0, paint);
        }

        paint.setColor(trackColor);
        float textHeight = (paint.descent() + paint.ascent());

        //绘制右侧未划过的线
        if (clipFlag == false) {
            paint.setColor(barColor);
            paint.setStrokeWidth(barStrokeWidth);
            canvas.drawLine(clipX + gap / 2, 0, barWidth, 0, paint);
        }

        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = measureHeight(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);

        // onDraw depends on barWidth, so before the first measure it is 0.
        barWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    public final int measureHeight(int measureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // EXACTLY takes the spec size; otherwise height is vertical padding plus the thicker
        // stroke, capped under AT_MOST: paddings 4 and 4 with strokes 4 and 6 give 14.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = getPaddingTop() + getPaddingBottom() + Math.max(fillStrokeWidth, barStrokeWidth);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    public final void readAttributes(AttributeSet attrs) {
        // Attributes are read by position in the SelfProgress array, so 5, 6, 0 and 1 must match
        // its declared order; absent ones keep the defaults, and recycle hands the array back
        // after reading.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SelfProgress);

        barColor = typedArray.getColor(5, barColor);
        barStrokeWidth = (int) typedArray.getDimension(6, barStrokeWidth);
        fillColor = typedArray.getColor(0, fillColor);
        fillStrokeWidth = (int) typedArray.getDimension(1, fillStrokeWidth);

        typedArray.recycle();
    }


}
