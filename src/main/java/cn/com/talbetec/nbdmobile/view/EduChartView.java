/*
 * Draws horizontal bars from a list of name and value items. setChartBeans swaps in the list and
 * asks for both a new measure and a redraw, because the height depends on how many rows there are;
 * onDraw scales each bar against the largest value.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;

/**
 * A bar chart: one row per item, its name, a bar as long as its share of the largest value, and
 * the value.
 */
public class EduChartView extends View {

    private static final int ROW_HEIGHT = 60;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Held by reference; it must not be null, because both measuring and drawing read its size.
     */
    private List<EduCommonInt> mChartBeans = new ArrayList<>();

    public EduChartView(Context context) {
        this(context, null);
    }

    public EduChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setColor(Color.rgb(255, 79, 120));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(28);
    }

    public void setChartBeans(List<EduCommonInt> chartBeans) {
        mChartBeans = chartBeans;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores the parent's spec: 60 px a row, so five items give 300 and an empty
        // list gives 0.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                ROW_HEIGHT * mChartBeans.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starting at 1 keeps the divisor positive when the list is empty or every value is 0 or
        // less.
        int max = 1;
        for (EduCommonInt bean : mChartBeans) {
            max = Math.max(max, bean.getValue());
        }
        float nameWidth = getWidth() / 3f;
        // The left third holds the names and 120 px on the right is kept for the value; at a width
        // of 600, names take 200 and bars up to 280.
        float barSpace = getWidth() - nameWidth - 120;
        for (int i = 0; i < mChartBeans.size(); i++) {
            EduCommonInt bean = mChartBeans.get(i);
            float top = i * ROW_HEIGHT;
            float baseline = top + ROW_HEIGHT * 0.65f;
            canvas.drawText(bean.getName() == null ? "" : bean.getName(), 0, baseline, mTextPaint);
            // At that width, a value of 5 against a largest of 10 ends the bar at 200 + 140 = 340,
            // and its label starts at 350.
            float right = nameWidth + barSpace * bean.getValue() / max;
            // The bar fills the middle half of the row, from 15 to 45 px down a 60 px row.
            canvas.drawRect(nameWidth, top + ROW_HEIGHT * 0.25f, right, top + ROW_HEIGHT * 0.75f, mBarPaint);
            canvas.drawText(String.valueOf(bean.getValue()), right + 10, baseline, mTextPaint);
        }
    }
}
