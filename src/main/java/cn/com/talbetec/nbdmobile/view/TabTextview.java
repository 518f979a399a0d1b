/*
 * Draws a red outline 5 pixels thick around the tab title, then lets ScaleTransitionPagerTitleView
 * draw its content on top of it.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cn.com.talbetec.nbdmobile.widget.ScaleTransitionPagerTitleView;

public class TabTextview extends ScaleTransitionPagerTitleView {
    public TabTextview(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int contentTop = getContentTop();
        Paint paint=new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5);
        // The right and bottom lines sit 5 pixels inside the view's size, while the top and left
        // lines run along the origin.
        canvas.drawLine(0,0,getWidth()-5,0,paint);
        canvas.drawLine(0,0,0,getHeight()-5,paint);
        canvas.drawLine(getWidth()-5,0,getWidth()-5,getHeight()-5,paint);
        canvas.drawLine(0,getHeight()-5,getWidth()-5,getHeight()-5,paint);
        super.onDraw(canvas);
    }

}
