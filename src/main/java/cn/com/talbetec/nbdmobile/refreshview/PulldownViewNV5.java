/*
 * Refresh header meant to come from XML inflation, which inflates no layout of its own. The
 * animationView and textView fields must be assigned before the library's callbacks arrive,
 * because none of the constructors set them. Drag events choose the pull or release label by
 * comparing the offset with threshold. Starting a refresh plays the Lottie animation and
 * completion cancels it, while release and reset leave everything as it is.
 */
package cn.com.talbetec.nbdmobile.refreshview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

import com.airbnb.lottie.LottieAnimationView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

public class PulldownViewNV5 extends ConstraintLayout implements SwipeTrigger, SwipeRefreshTrigger {
    public LottieAnimationView animationView;
    public TextView textView;
    public int threshold;

    protected PulldownViewNV5() {
        super(null);
    }

    public PulldownViewNV5(Context context) {
        super(context);
    }

    public PulldownViewNV5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int currentY, boolean isUpState, boolean isAuto) {
        if (!isUpState)
        {
            // threshold defaults to 0 unless assigned, in which case any positive pull shows the
            // release label.
            if (currentY > threshold) {
                textView.setText(R.string.p2refresh_release_refresh);
            } else {
                textView.setText(R.string.p2refresh_pull_to_refresh);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Playback starts only once the refresh begins, and only the following onComplete cancels
        // it, since onReset here does nothing.
        animationView.playAnimation();
        textView.setText(R.string.p2refresh_doing_head_refresh);
    }

    /**
     * 完成刷新
     */
    @Override
    public void onComplete() {
        animationView.cancelAnimation();
        textView.setText(R.string.p2refresh_complete_refresh);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }
}
