/*
 * Shows and hides a centred, indeterminate progress circle inside a frame. showLoading makes both
 * the frame and the circle visible. stopLoading and stop both go through hideLoading, which hides
 * both. stopAnimation hides only the circle.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Loading indicator shown over a list while its data loads: a spinning progress circle.
 */
public class LoadingFlashView extends FrameLayout {

    private final ProgressBar mProgress;

    public LoadingFlashView(Context context) {
        this(context, null);
    }

    public LoadingFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        mProgress.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        // The circle is hidden before the frame, and showLoading turns both back on, so the view
        // can be shown and hidden any number of times.
        mProgress.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void stopLoading() {
        hideLoading();
    }

    public void stop() {
        hideLoading();
    }

    /**
     * Leaves the frame visible, so whatever it covers stays covered until hideLoading runs.
     */
    public void stopAnimation() {
        mProgress.setVisibility(GONE);
    }
}
