/*
 * Draws a centred row of circles, one per page, with the active index in dark grey. Each setter
 * stores its value and calls invalidate so that onDraw repaints with it.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots, the active one filled dark, the others light.
 */
public class PageIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPageNumber;
    private int mActivePage;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
        invalidate();
    }

    public void setActivePage(int activePage) {
        mActivePage = activePage;
        invalidate();
    }

    public int getActivePageIndex() {
        return mActivePage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is a quarter of the height and the centres sit one height apart, so
        // neighbouring dots are one diameter apart. With height 20, width 100 and 3 pages: radius
        // 5, step 20, start 30, giving centres at 30, 50 and 70.
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float start = (getWidth() - step * (mPageNumber - 1)) / 2f;
        for (int i = 0; i < mPageNumber; i++) {
            mPaint.setColor(i == mActivePage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, mPaint);
        }
    }
}
