/*
 * Refresh header whose Lottie animation runs only while a refresh is in progress; dragging changes
 * the label alone. The layout is inflated into this view at construction. Drag events compare the
 * pull offset with threshold to choose between pull and release labels. Starting a refresh plays
 * the animation with a refreshing label, and both completion and reset cancel it.
 */
package cn.com.talbetec.nbdmobile.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

import com.airbnb.lottie.LottieAnimationView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

public class PulldownViewN extends LinearLayout implements SwipeTrigger, SwipeRefreshTrigger {
    public LottieAnimationView animationView;
    public LayoutInflater inflater;
    public LinearLayout container;
    public TextView textView;
    public int threshold;

    public PulldownViewN(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulldownViewN(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Inflating with attachToRoot true returns this header, so container is this view and the
     * lookups below find views inside the inflated layout.
     */
    public final void initViews(Context context) {
        inflater = LayoutInflater.from(context);
        container = (LinearLayout) inflater.inflate(R.layout.pulldown_head, this, true);
        animationView= (LottieAnimationView) container.findViewById(R.id.loading_lottie);
        ImageView plusView = (ImageView) container.findViewById(R.id.head_plus);

        textView = (TextView) container.findViewById(R.id.head_text);
    }


    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int currentY, boolean isUpState, boolean isAuto) {
        if (!isUpState)
        {
            // The check is strict: with threshold 150, currentY 150 still shows the pull label and
            // 151 shows release.
            if (currentY > threshold) {
                textView.setText(R.string.p2refresh_release_refresh);
            } else {
                textView.setText(R.string.p2refresh_pull_to_refresh);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The animation starts only here, so it never moves during the drag itself.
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
        // Cancelling here as well leaves the animation stopped after a reset, whichever callback
        // came before it.
        animationView.cancelAnimation();
    }
}
