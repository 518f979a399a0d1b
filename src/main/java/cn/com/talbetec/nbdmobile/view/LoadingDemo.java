/*
 * Reports its width and height fields as its measured size.
 */
package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoadingDemo extends View {
    public float height;
    public float width;

    public LoadingDemo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The superclass result is replaced; both fields are 0 until assigned.
        setMeasuredDimension((int) width, (int) height);

    }

}
