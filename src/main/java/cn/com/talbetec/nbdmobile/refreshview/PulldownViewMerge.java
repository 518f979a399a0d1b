/*
 * Refresh header whose Lottie animation is scrubbed by the pull distance instead of being played.
 * The layout is inflated into this view at construction. Each drag event passes the offset to
 * setDistance and chooses the pull or release label by comparing it with threshold. Refresh and
 * completion only change the label, and a reset hides the animation with a zero-scale image
 * matrix.
 */
package cn.com.talbetec.nbdmobile.refreshview;

import android.content.Context;
import android.graphics.Matrix;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

import com.airbnb.lottie.LottieAnimationView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

public class PulldownViewMerge extends ConstraintLayout implements SwipeTrigger, SwipeRefreshTrigger {
    public LottieAnimationView animationView;
    public TextView textView;
    public int threshold;
    public float distance;

    public PulldownViewMerge(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pulldown_head, this, true);
        animationView = (LottieAnimationView) findViewById(R.id.loading_lottie);
        textView = (TextView) findViewById(R.id.head_text);
    }

    /**
     * Clamps the offset at threshold and divides by twice threshold, so progress tops out at 0.5;
     * with threshold 200, y 150 gives 150 / 400 = 0.375, and y 300 is clamped to 200, giving 0.5.
     */
    private void setDistance(int y) {
        distance = y;
        if (distance > threshold) {
            distance = threshold;
        }

        float progress = distance / (threshold * 2);
        animationView.setProgress(progress);


    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int currentY, boolean isUpState, boolean isAuto) {
        if (!isUpState)
        {
            setDistance(currentY);
            // Strictly greater than, so an offset exactly equal to threshold still shows the pull
            // label.
            if (currentY > threshold) {
                textView.setText(R.string.p2refresh_release_refresh);
            } else {
                textView.setText(R.string.p2refresh_pull_to_refresh);
            }
        }
    }

    @Override
    public void onRefresh() {
        textView.setText(R.string.p2refresh_doing_head_refresh);
    }

    /**
     * 完成刷新
     */
    @Override
    public void onComplete() {
        textView.setText(R.string.p2refresh_complete_refresh);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onReset() {
        // A zero scale collapses the drawn image to nothing until another matrix is set.
        Matrix matrix=new Matrix();
        matrix.postScale(0,0);
        animationView.setImageMatrix(matrix);
    }
}
