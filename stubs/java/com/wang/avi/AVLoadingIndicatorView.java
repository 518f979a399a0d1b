// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves: three bars that
// bounce in turn while the view is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The real library's indicator name and colour attributes are ignored here, and this always
     * draws three white bars.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = getWidth() / 5f, height = getHeight();
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            double phase = ((now + i * 200) % 900) / 900.0 * 2 * Math.PI;
            float scale = 0.3f + 0.7f * (float) (0.5 + 0.5 * Math.sin(phase));
            float left = barWidth * (2 * i);
            canvas.drawRect(left, height * (1 - scale), left + barWidth, height, paint);
        }
        if (isShown()) postInvalidateDelayed(50);
    }
}
